/*
 * Presents a bottom sheet with a four-column grid of the seven weekdays, Monday to Sunday, which
 * the user can toggle on and off. setData must be called before the view is created, because
 * onCreateView builds the list from that string and marks a day selected when its name appears
 * anywhere in it. Tapping a cell flips its flag in the shared list and redraws only that cell. The
 * confirm button hands the same list, with its current flags, to the registered callback, and the
 * close icon dismisses the dialog.
 */
package com.beldenor.business.ui.ticket.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldenor.business.R;
import com.beldenor.business.ui.ticket.adapter.TicketDayAdapter;
import com.beldenor.business.ui.ticket.bean.HoursDayBean;

import java.util.LinkedList;
import java.util.List;

/**
 * 作用：选择票通的日期  弹窗
 */
public class TicketTimeDialog extends DialogFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.tv_sure)
    TextView tvSure;
    private TicketDayAdapter ticketDayAdapter;
    /**
     * Backing list for the adapter. Item clicks change its beans in place, and this same list
     * object is what confirm passes to the listener.
     */
    private List<HoursDayBean> hoursBeanList = new LinkedList<>();
    /**
     * Set by setData; when null or empty, every day starts unselected.
     */
    private String chooseWeek;
    private Context mContext;

    private CallBackListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_ticket_day, container, false);
        Dialog dialog = getDialog();
        // Dropping the title has to be requested before the dialog's content is set, which happens
        // after onCreateView returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉dialog的title
        dialog.setCanceledOnTouchOutside(true);
        ButterKnife.bind(this, view);
        init(getActivity());
        return view;

    }

    public void init(Context context) {
        initData();

        ticketDayAdapter = new TicketDayAdapter(hoursBeanList);
        recyclerView.setAdapter(ticketDayAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);//设置为一个4列的纵向网格布局
        recyclerView.setNestedScrollingEnabled(false);//禁止嵌套滑动
        ticketDayAdapter.notifyDataSetChanged();

        // Each tap flips the bean's flag and notifies only that position, so the other cells keep
        // their state and the grid is not fully rebound.
        ticketDayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //切换选中状态


                if (hoursBeanList.get(position).isChoose()) {
                    hoursBeanList.get(position).setChoose(false);
                    ticketDayAdapter.notifyItemChanged(position);
                } else {

                    hoursBeanList.get(position).setChoose(true);
                    ticketDayAdapter.notifyItemChanged(position);
                }


            }
        });
    }

    /**
     * Appends seven beans in a fixed order, numbered 1 for 周一 through 7 for 周日. For example,
     * chooseWeek "周一,周三" starts Monday and Wednesday selected and the other five unselected.
     * Matching uses contains, so the separator and order in the string do not matter. The list is
     * not cleared first, so this expects it to be empty.
     */
    public void initData() {

        if (!TextUtils.isEmpty(chooseWeek)) {
            if (chooseWeek.contains("周一")) {
                hoursBeanList.add(new HoursDayBean("周一", 1, true));
            } else {
                hoursBeanList.add(new HoursDayBean("周一", 1, false));
            }

            if (chooseWeek.contains("周二")) {
                hoursBeanList.add(new HoursDayBean("周二", 2, true));
            } else {
                hoursBeanList.add(new HoursDayBean("周二", 2, false));
            }

            if (chooseWeek.contains("周三")) {
                hoursBeanList.add(new HoursDayBean("周三", 3, true));
            } else {
                hoursBeanList.add(new HoursDayBean("周三", 3, false));
            }

            if (chooseWeek.contains("周四")) {
                hoursBeanList.add(new HoursDayBean("周四", 4, true));
            } else {
                hoursBeanList.add(new HoursDayBean("周四", 4, false));
            }

            if (chooseWeek.contains("周五")) {
                hoursBeanList.add(new HoursDayBean("周五", 5, true));
            } else {
                hoursBeanList.add(new HoursDayBean("周五", 5, false));
            }

            if (chooseWeek.contains("周六")) {
                hoursBeanList.add(new HoursDayBean("周六", 6, true));
            } else {
                hoursBeanList.add(new HoursDayBean("周六", 6, false));
            }

            if (chooseWeek.contains("周日")) {
                hoursBeanList.add(new HoursDayBean("周日", 7, true));
            } else {
                hoursBeanList.add(new HoursDayBean("周日", 7, false));
            }
        } else {


            hoursBeanList.add(new HoursDayBean("周一", 1, false));
            hoursBeanList.add(new HoursDayBean("周二", 2, false));
            hoursBeanList.add(new HoursDayBean("周三", 3, false));
            hoursBeanList.add(new HoursDayBean("周四", 4, false));
            hoursBeanList.add(new HoursDayBean("周五", 5, false));
            hoursBeanList.add(new HoursDayBean("周六", 6, false));
            hoursBeanList.add(new HoursDayBean("周日", 7, false));
        }


    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();//获取window对象
        window.setBackgroundDrawable(new ColorDrawable(0));//设置window背景
        DisplayMetrics dm = new DisplayMetrics();//创建Dis对象来获取宽高
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);//为获取屏幕宽高
        WindowManager.LayoutParams lp = window.getAttributes();//获取window的LayoutParams对象
        lp.gravity = Gravity.BOTTOM;//设置对齐方式
        lp.width = -1;//设置宽度
        window.setAttributes(lp);
    }

    @OnClick({R.id.iv_close, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            // Confirm does not dismiss the dialog here, and when no listener is set the tap has no
            // effect.
            case R.id.tv_sure:
                if (listener != null) {
                    listener.returnSelectValue(hoursBeanList);
                }
                break;
        }
    }

    /**
     * The listener is read only when confirm is tapped, so it can be set at any point before that.
     */
    public void setCallbackListener(CallBackListener listener) {
        this.listener = listener;
    }

    public interface CallBackListener {
        //回调方法，用于接收修改后的值
        void returnSelectValue(List<HoursDayBean> hoursBeanList);
    }

    /**
     * Must be called before the view is created. A later call only updates the field and does not
     * rebuild the grid.
     */
    public void setData(String chooseWeek) {
        this.chooseWeek = chooseWeek;

    }

}

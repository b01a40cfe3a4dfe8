/*
 * Shows the duty roster for one date in a list, starting with the current date. initView builds
 * the empty adapter and writes the date label, initEvent sends the first request, and confirming a
 * date in BottomDateDialog repeats that request through onConfirm. The presenter reports results
 * to dutyListSuccess, which replaces the list contents.
 */
package com.beldenor.business.ui.manager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.manager.adapter.OnDutyAdapter;
import com.beldenor.business.ui.manager.bean.OnDutyBean;
import com.beldenor.business.ui.manager.request.OnDutyListContract;
import com.beldenor.business.ui.manager.request.OnDutyListPresent;
import com.beldenor.business.view.dialog.BottomDateDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 值班人员：按日期查看各停车场的值班安排，默认今天
 */
public class OnDutyListActivity extends IBaseActivity<OnDutyListContract.Presenter>
        implements OnDutyListContract.View, BottomDateDialog.OnCallBackListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private OnDutyAdapter onDutyAdapter;
    /**
     * Date string sent to the presenter and shown in tvDate; the default is year, month and day
     * joined by hyphens, and a dialog pick replaces it with whatever string onConfirm receives.
     */
    private String mDate;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_on_duty_list;
    }

    @Override
    protected void initView() {
        super.initView();
        // Starts with no data; rows appear once dutyListSuccess delivers results.
        onDutyAdapter = new OnDutyAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(onDutyAdapter);
        mDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        tvDate.setText(mDate);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Requests the roster for whatever mDate holds at this point.
        mPresenter.dutyList(mDate);
    }

    @OnClick({R.id.iv_back, R.id.tv_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_date:
                new BottomDateDialog(this, this).show();
                break;
        }
    }

    @Override
    public void onConfirm(String date) {
        // Stored before requesting so the label and the request show the same date.
        mDate = date;
        tvDate.setText(mDate);
        mPresenter.dutyList(mDate);
    }

    @Override
    public void dutyListSuccess(List<OnDutyBean> userInfo) {
        onDutyAdapter.setNewData(userInfo);
    }

    @Override
    public void setPresenter(OnDutyListContract.Presenter presenter) {
        // Builds its own presenter with this activity as the view that receives results; the
        // argument is not used.
        mPresenter = new OnDutyListPresent(this, this);
    }
}

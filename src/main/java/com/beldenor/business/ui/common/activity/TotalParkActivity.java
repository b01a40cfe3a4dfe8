/*
 * Shows a paged list of parks together with today's count, today's earnings and total earnings.
 * Tab selection and keyboard search update mStatus and mKeyWord and then call refreshData().
 * onLoadData() passes those two values and the base page number to the presenter, and
 * parkListSuccess() fills the summary and the list. In edit mode, item taps open the park's
 * opening hours. The operate dialog's callbacks send status and top-flag updates, and a successful
 * update is shown as a toast and followed by a reload.
 */
package com.beldenor.business.ui.common.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListActivity;
import com.beldenor.business.ui.common.adapter.TotalParkAdapter;
import com.beldenor.business.ui.common.bean.TotalParkBean;
import com.beldenor.business.ui.common.bean.TotalParkResultBean;
import com.beldenor.business.ui.common.request.TotalParkContract;
import com.beldenor.business.ui.common.request.TotalParkPresent;
import com.beldenor.business.ui.manager.activity.MangeParkingActivity;
import com.beldenor.business.ui.manager.activity.MangeTimeActivity;
import com.beldenor.business.view.dialog.OperateDialog;

/**
 * 停车场列表：搜索、按状态筛选，从管理进入（isEdit）时可置顶、开放/关闭、查看开放时段
 */
public class TotalParkActivity extends IBaseListActivity<TotalParkContract.Presenter, TotalParkBean>
        implements TotalParkContract.View, OperateDialog.OnCallBackListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_switch)
    TextView tvSwitch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_day_count)
    TextView tvDayCount;
    @BindView(R.id.tv_day_earn)
    TextView tvDayEarn;
    @BindView(R.id.tv_total_earn)
    TextView tvTotalEarn;
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;

    /**
     * Parallel arrays, where entry i is a tab's label and its status filter: "" for all, "10" for
     * open, "11" for closed. The loop in initView indexes both with the same i, so tabStatus needs
     * at least as many entries as tabNames.
     */
    private String[] tabNames = {"全部", "开放", "关闭"};
    private String[] tabStatus = {"", "10", "11"};

    private boolean isEdit;
    /**
     * Starts as "", which matches the first tab. mKeyWord stays null until the first keyboard
     * search, so early loads pass a null keyword.
     */
    private String mStatus = "";
    private String mKeyWord;
    /**
     * Holds the most recently opened dialog; the onClose, onOpen and onStick callbacks dismiss it
     * through this field.
     */
    OperateDialog operateDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_total_park;
    }

    @Override
    protected BaseQuickAdapter<TotalParkBean, BaseViewHolder> getQuickAdapter() {
        // Starts with no data; rows arrive later through onSetAdapter in parkListSuccess.
        TotalParkAdapter adapter = new TotalParkAdapter(null);
        adapter.setEdit(isEdit);
        return adapter;
    }

    @Override
    protected void initView() {
        // Read before super.initView() because getQuickAdapter() copies isEdit into the adapter,
        // so the flag has to be set before the adapter is built.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        super.initView();
        for (int i = 0; i < tabNames.length; i++) {
            XTabLayout.Tab tab = tabLayout.newTab();
            tab.setText(tabNames[i]);
            tab.setTag(tabStatus[i]);
            tabLayout.addTab(tab);
        }
        // Only a change of tab reloads; tapping the tab that is already selected does nothing.
        tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // The tag is the status string set in the loop above, for example "10" for the
                // second tab.
                mStatus = (String) tab.getTag();
                refreshData();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        quickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_operate) {
                    // location[1] is the tapped icon's vertical position in the window; it is
                    // passed to showDialog. Every tap builds a new dialog for that row's bean and
                    // replaces the field.
                    int[] location = new int[2];
                    view.getLocationInWindow(location);
                    operateDialog = new OperateDialog(TotalParkActivity.this, quickAdapter.getItem(position), TotalParkActivity.this);
                    operateDialog.showDialog(location[1]);
                }
            }
        });
        // Row taps are handled only in edit mode; otherwise only the operate icon reacts.
        if (isEdit) {
            //停车场的开放时段
            quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(TotalParkActivity.this, MangeTimeActivity.class);
                    intent.putExtra("parkId", quickAdapter.getItem(position).getParkId());
                    // isPark set to true, along with the row's park id, tells MangeTimeActivity
                    // which park's opening hours to show.
                    intent.putExtra("isPark", true);
                    startActivity(intent);
                }
            });
        }

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyword is taken untrimmed, and an empty field searches with "". The
                    // keyboard is then toggled closed, and returning true consumes the action.
                    mKeyWord = etSearch.getText().toString();
                    refreshData();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_switch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_switch:
                //切换当前停车场
                startActivity(new Intent(this, MangeParkingActivity.class));
                break;
        }
    }

    @Override
    public void onLoadData() {
        // page comes from the base list class; the status and keyword are the latest values from
        // the tabs and the search box.
        mPresenter.parkList(mStatus, page, mKeyWord);
    }

    @Override
    public void parkListSuccess(TotalParkResultBean response) {
        // A null response changes nothing. A response with a null list updates the three totals
        // but keeps the rows already shown.
        if (response != null) {
            tvDayCount.setText(response.getTodayParkingNumberAll());
            tvDayEarn.setText(response.getTodaysumAllProfitAll());
            tvTotalEarn.setText(response.getSumAllProfitAll());
            if (response.getList() != null) {
                onSetAdapter(response.getList());
            }
        }
    }

    @Override
    public void updateParkSuccess(String response) {
        ToastUtils.showShort(response);
        refreshData();
    }

    @Override
    public void modifyStatusParkSuccess(String response) {
        // Only shows the message; unlike updateParkSuccess, it does not reload the list.
        ToastUtils.showShort(response);
    }

    @Override
    public void onClose(TotalParkBean totalParkBean) {
        operateDialog.dismiss();
        // Closing sends status "11" and keeps the current top flag; for example, an isTop of 10 is
        // sent as "10".
        mPresenter.updatePark(totalParkBean.getParkId(), "11", String.valueOf(totalParkBean.getIsTop()));
    }

    @Override
    public void onOpen(TotalParkBean totalParkBean) {
        operateDialog.dismiss();
        mPresenter.updatePark(totalParkBean.getParkId(), "10", String.valueOf(totalParkBean.getIsTop()));
    }

    @Override
    public void onStick(TotalParkBean totalParkBean) {
        operateDialog.dismiss();
        // Pinning keeps the park's current status, for example 10 sent as "10", and sets the top
        // flag to "10".
        mPresenter.updatePark(totalParkBean.getParkId(), String.valueOf(totalParkBean.getStatus()), "10");
    }

    @Override
    public void setPresenter(TotalParkContract.Presenter presenter) {
        // The argument is ignored; a new TotalParkPresent is built with this activity passed for
        // both constructor parameters.
        mPresenter = new TotalParkPresent(this, this);
    }
}

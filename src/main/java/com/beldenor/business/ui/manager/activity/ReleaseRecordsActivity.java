/*
 * Shows a paged list of release records filtered by shop name, car code and a begin/end time
 * range. The four filter fields are shared state. The search box sets only the car code, while the
 * bottom filter dialog replaces all four, and both then call refreshData. onLoadData then sends
 * the current filters and page to the presenter. Results come back through releaseRecordsSuccess
 * into the list adapter.
 */
package com.beldenor.business.ui.manager.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListActivity;
import com.beldenor.business.ui.manager.adapter.ReleaseRecordsAdapter;
import com.beldenor.business.ui.manager.bean.ReleaseRecordsBean;
import com.beldenor.business.ui.manager.request.ReleaseRecordsContract;
import com.beldenor.business.ui.manager.request.ReleaseRecordsPresent;
import com.beldenor.business.view.dialog.ManageBottomChooseDialog;

import java.util.List;

/**
 * 优惠明细（商户抵扣放行记录）
 */
public class ReleaseRecordsActivity extends IBaseListActivity<ReleaseRecordsContract.Presenter, ReleaseRecordsBean>
        implements ReleaseRecordsContract.View, ManageBottomChooseDialog.OnCallBackListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_choose)
    ImageView ivChoose;

    /**
     * A new dialog is built on every filter-icon tap. This activity is passed as its listener, so
     * the user's choices arrive in onSelect.
     */
    ManageBottomChooseDialog manageBottomChooseDialog; //筛选弹框

    /**
     * All four filters start null and are sent as they are until the user sets them.
     */
    private String mShopName;
    private String mCarCode;
    private String mBeginTime;
    private String mEndTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_records;
    }

    @Override
    protected BaseQuickAdapter<ReleaseRecordsBean, BaseViewHolder> getQuickAdapter() {
        // The adapter starts with no data; rows are added later through onSetAdapter.
        return new ReleaseRecordsAdapter(null);
    }

    @Override
    protected void initView() {
        super.initView();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Only the car code changes here. The shop name and time range from an earlier
                    // dialog choice are kept.
                    mCarCode = etSearch.getText().toString();
                    refreshData();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // The keyboard is open while the search key is pressed, so toggling it hides
                    // it. Returning true consumes the action.
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_choose:
                //显示商户名称筛选
                manageBottomChooseDialog = new ManageBottomChooseDialog(this, true, this);
                manageBottomChooseDialog.show();
                break;
        }
    }

    @Override
    public void onLoadData() {
        mPresenter.releaseRecords(mShopName, mCarCode, page, mBeginTime, mEndTime);
    }

    @Override
    public void releaseRecordsSuccess(List<ReleaseRecordsBean> list) {
        // A null list leaves the adapter unchanged rather than clearing it.
        if (list != null) {
            onSetAdapter(list);
        }
    }

    @Override
    public void onSelect(String startTime, String endTime, String code, String storeName) {
        mBeginTime = startTime;
        mEndTime = endTime;
        mCarCode = code;
        mShopName = storeName;
        // All four filters are overwritten, so a blank value from the dialog replaces the earlier
        // one. The box is then filled with the code so it shows the filter now in force.
        refreshData();
        etSearch.setText(mCarCode);
    }

    @Override
    public void setPresenter(ReleaseRecordsContract.Presenter presenter) {
        // The presenter argument is not used. A new ReleaseRecordsPresent bound to this activity
        // is created instead.
        mPresenter = new ReleaseRecordsPresent(this, this);
    }
}

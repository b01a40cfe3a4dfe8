/*
 * Lists whitelist entries page by page, filtered by a car-code search. onLoadData asks the
 * presenter for type "11" with the current page and search code, and the results arrive in
 * getReportListSuccess. Each row's more icon opens an EditDialog beside that row. Edit starts
 * AddWhiteActivity with the row's bean, while delete calls deleteReport, and deleteReportSuccess
 * then reloads the list. The top-right button starts AddWhiteActivity with no data, and an event
 * with code 1005 reloads the list.
 */
package com.beldenor.business.ui.manager.activity;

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

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.app.EventCenter;
import com.beldenor.business.ui.base.improve.IBaseListActivity;
import com.beldenor.business.ui.manager.adapter.WhiteReportAdapter;
import com.beldenor.business.ui.manager.bean.BlackReportBean;
import com.beldenor.business.ui.manager.bean.BlackReportResultBean;
import com.beldenor.business.ui.manager.request.BlackReportContract;
import com.beldenor.business.ui.manager.request.BlackReportPresent;
import com.beldenor.business.view.dialog.EditDialog;

/**
 * 白名单列表（与黑名单同一接口，类型11）：搜索、新增、编辑、删除
 */
public class WhiteReportActivity extends IBaseListActivity<BlackReportContract.Presenter, BlackReportBean>
        implements BlackReportContract.View {

    /**
     * A fixed type code sent with every list request; nothing in this screen changes it.
     */
    private String mType = "11";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Null until the first search, so the first load is sent without a car code.
     */
    private String mCarCode;
    EditDialog editDialog;

    @Override
    protected void initView() {
        super.initView();
        quickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_more) {
                    int[] location = new int[2];
                    // The row's position in the window is read so the dialog can be shown at its
                    // vertical offset, location[1].
                    view.getLocationInWindow(location);
                    BlackReportBean bean = quickAdapter.getItem(position);
                    // A new dialog is built on every tap and stored in editDialog so its callbacks
                    // can dismiss it.
                    editDialog = new EditDialog(WhiteReportActivity.this, new EditDialog.OnCallBackListener() {
                        @Override
                        public void onEdit() {
                            Intent intent = new Intent(WhiteReportActivity.this, AddWhiteActivity.class);
                            // The bean travels as the "data" extra. The add button below starts
                            // the same screen with no extra.
                            intent.putExtra("data", bean);
                            startActivity(intent);
                            editDialog.dismiss();
                        }

                        @Override
                        public void onDelete() {
                            // The list is not refreshed here; deleteReportSuccess reloads it once
                            // the presenter reports success.
                            mPresenter.deleteReport(bean.getRosId());
                            editDialog.dismiss();
                        }
                    });
                    editDialog.showDialog(location[1]);
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // The typed text replaces mCarCode, and refreshData restarts the list with it.
                    mCarCode = etSearch.getText().toString();
                    refreshData();
                    //关闭虚拟键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // The keyboard is open while the search key is pressed, so toggling it hides
                    // it.
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected BaseQuickAdapter<BlackReportBean, BaseViewHolder> getQuickAdapter() {
        return new WhiteReportAdapter(null);
    }

    @OnClick({R.id.iv_back, R.id.tv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_share:
                startActivity(new Intent(this, AddWhiteActivity.class));
                break;
        }
    }

    @Override
    public void onLoadData() {
        mPresenter.getReportList(mType, page, mCarCode);
    }

    @Override
    public void getReportListSuccess(BlackReportResultBean data) {
        // A null result or a null list leaves the current rows unchanged.
        if (data != null && data.getList() != null) {
            onSetAdapter(data.getList());
        }
    }

    @Override
    public void deleteReportSuccess(String data) {
        // The message returned by the presenter is shown as it is before the reload.
        ToastUtils.showShort(data);
        refreshData();
    }

    @Override
    public void setPresenter(BlackReportContract.Presenter presenter) {
        // The presenter argument is not used. A BlackReportPresent bound to this activity is
        // created here.
        mPresenter = new BlackReportPresent(this, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_white_report;
    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        // The base handling runs first; any other event code does nothing more here.
        super.eventBusArrived(eventCenter);
        //新增、编辑白名单后刷新
        if (eventCenter.getEventCode() == 1005) {
            refreshData();
        }
    }
}

/*
 * Lets the user search abnormal records by plate number and shows the results in a paged list
 * supplied to the list base activity through getQuickAdapter. Tapping the search icon and pressing
 * the keyboard's search action both copy the field text into mCarCode and call refreshData.
 * onLoadData then builds the request from that plate and the base class's page. The success
 * callback hands the returned list to onSetAdapter. A child button on each row opens the blacklist
 * screen with that row's plate.
 */
package com.beldenor.business.ui.common.activity;

import android.content.Context;
import android.content.Intent;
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
import com.beldenor.business.ui.common.adapter.ErrorRecordAdapter;
import com.beldenor.business.ui.common.bean.HomeErrorBean;
import com.beldenor.business.ui.common.bean.HomePageBean;
import com.beldenor.business.ui.common.bean.TotalParkBean;
import com.beldenor.business.ui.common.request.ErrorRecordContract;
import com.beldenor.business.ui.common.request.ErrorRecordPresent;
import com.beldenor.business.ui.manager.activity.BlackListActivity;
import com.beldenor.business.utils.CacheUtils;

import java.util.List;

/**
 * 异常记录按车牌号搜索
 */
public class ErrorRecordSearchActivity extends IBaseListActivity<ErrorRecordContract.Presenter, HomePageBean> implements ErrorRecordContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;

    /**
     * Plate used as the search filter. It is null until the first search and is read every time
     * onLoadData runs, so later pages keep the plate searched last, not whatever is typed in the
     * field now.
     */
    private String mCarCode;
    /**
     * Created with null data, so the list starts empty. The same instance goes to the base list
     * through getQuickAdapter and to the row click handler, so getItem(position) reads the rows
     * the list is showing.
     */
    ErrorRecordAdapter errorRecordAdapter = new ErrorRecordAdapter(null);

    @OnClick({R.id.iv_back, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                // The text is taken as typed, without trimming, and an empty field still runs a
                // search with an empty plate.
                mCarCode = etSearch.getText().toString();
                refreshData();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_error_record_search;
    }

    @Override
    protected BaseQuickAdapter<HomePageBean, BaseViewHolder> getQuickAdapter() {
        return errorRecordAdapter;
    }

    @Override
    protected void initView() {
        super.initView();
        // The keyboard's search action does the same as the search icon and then hides the soft
        // keyboard. It returns true only for IME_ACTION_SEARCH, so any other editor action keeps
        // its default handling.
        etSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mCarCode = etSearch.getText().toString();
                refreshData();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                handled = true;
            }
            return handled;
        });
        errorRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_add_black) {//加入黑名单
                    Intent intent = new Intent(ErrorRecordSearchActivity.this, BlackListActivity.class);
                    // The row's own plate is sent under the extra key carCode.
                    intent.putExtra("carCode", errorRecordAdapter.getItem(position).getCarCode());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onLoadData() {
        // The install flag saved at login is read from the cache, falling back to "11" when
        // absent. The four empty strings fill the parameters between the page and the plate.
        mPresenter.abnormalFindCarAll(CacheUtils.getString("user_is_install", "11"),//是否安装
                page,//页码
                "",
                "",
                "",
                "",
                mCarCode//车牌号
        );
    }

    @Override
    public void abnormalFindCarAllSuccess(HomeErrorBean data) {
        // A null response or a null list leaves the rows already shown untouched.
        if (data != null && data.getList() != null) {
            onSetAdapter(data.getList());
        }
    }

    @Override
    public void getParkListSuccess(List<TotalParkBean> data) {

    }

    @Override
    public void setPresenter(ErrorRecordContract.Presenter presenter) {
        // The argument is ignored, and a new presenter is built with this activity passed for both
        // constructor arguments.
        mPresenter = new ErrorRecordPresent(this, this);
    }
}

/*
 * Searches records by typed text and shows the results with the same adapter as
 * NormalRecordActivity. The text is read from etSearch either when the search icon is tapped or
 * when the keyboard's search action fires. It is stored in mCarCode and followed by a reload.
 * onLoadData then calls the shared presenter with every other filter blank and the base class's
 * page, and results reach the adapter through normalRecordSuccess.
 */
package com.beldenor.business.ui.common.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListActivity;
import com.beldenor.business.ui.common.adapter.HomePageAdapter;
import com.beldenor.business.ui.common.bean.HomePageBean;
import com.beldenor.business.ui.common.bean.TotalParkBean;
import com.beldenor.business.ui.common.request.NormalRecordContract;
import com.beldenor.business.ui.common.request.NormalRecordPresent;

import java.util.List;

public class NormalRecordSearchActivity extends IBaseListActivity<NormalRecordContract.Presenter, HomePageBean> implements NormalRecordContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;

    /**
     * Null until the first search, so a load before then sends null as the search text.
     */
    private String mCarCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                // Reads the text at tap time; an empty box is sent as an empty string.
                mCarCode = etSearch.getText().toString();
                refreshData();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal_record_search;
    }

    @Override
    protected BaseQuickAdapter<HomePageBean, BaseViewHolder> getQuickAdapter() {
        return new HomePageAdapter(null);
    }

    @Override
    protected void initView() {
        super.initView();
        etSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            boolean handled = false;
            // Only the search action is consumed; returning false for any other action leaves it
            // to the default editor handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mCarCode = etSearch.getText().toString();
                refreshData();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the soft keyboard after submitting; HIDE_NOT_ALWAYS leaves it open if the
                // user opened it explicitly.
                imm.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
                handled = true;
            }
            return handled;
        });
    }

    @Override
    public void onLoadData() {
        // Date, park, car type and pay style are all sent empty, so mCarCode is the only filter
        // carrying a value.
        mPresenter.normalRecord("", "", "", "", page, mCarCode);
    }

    @Override
    public void normalRecordSuccess(List<HomePageBean> data) {
        // A null result is ignored and the current list stays as it is.
        if(data!=null){
            onSetAdapter(data);
        }
    }

    @Override
    public void getParkListSuccess(List<TotalParkBean> data) {

    }

    @Override
    public void setPresenter(NormalRecordContract.Presenter presenter) {
        // Ignores the passed presenter and builds its own on this activity.
        mPresenter = new NormalRecordPresent(this,this);
    }
}

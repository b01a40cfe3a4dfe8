/*
 * Shows a paged, searchable list of charge records. Typing a car code and pressing the keyboard's
 * search key stores it in mCarCode and calls refreshData. onLoadData sends that code with the base
 * class's page to the presenter, and getChargeListSuccess passes non-null results to the adapter.
 */
package com.beldenor.business.ui.manager.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListActivity;
import com.beldenor.business.ui.manager.adapter.ChargeMangeAdapter;
import com.beldenor.business.ui.manager.bean.ChargeManageBean;
import com.beldenor.business.ui.manager.request.ChargeManageContract;
import com.beldenor.business.ui.manager.request.ChargeManagePresent;

import java.util.List;

public class ChargeManageActivity extends IBaseListActivity<ChargeManageContract.Presenter, ChargeManageBean> implements ChargeManageContract.View{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_choose)
    ImageView ivChoose;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Null until the first search, so the first load sends no code.
     */
    String mCarCode;

    @Override
    protected BaseQuickAdapter<ChargeManageBean, BaseViewHolder> getQuickAdapter() {
        // Empty at first; rows arrive through onSetAdapter.
        return new ChargeMangeAdapter(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key runs a query; returning true keeps the system from also
                // handling it, while other actions return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty box gives an empty code rather than null.
                    mCarCode = etSearch.getText().toString();
                    refreshData();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // Closes the soft keyboard after the search starts.
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_manage;
    }

    @OnClick({R.id.iv_back, R.id.iv_choose})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                // Back finishes the activity.
                finish();
                break;
            case R.id.iv_choose:
                break;
        }
    }

    @Override
    public void onLoadData() {
        // page is kept by the base list activity.
        mPresenter.getChargeList(mCarCode,page);
    }

    @Override
    public void getChargeListSuccess(List<ChargeManageBean> bean) {
        // Null results are skipped, leaving the shown list unchanged.
        if(bean!=null){
            onSetAdapter(bean);
        }
    }

    @Override
    public void setPresenter(ChargeManageContract.Presenter presenter) {
        // Creates the presenter here, with this activity for both constructor arguments.
        mPresenter = new ChargeManagePresent(this,this);
    }
}

/*
 * Lists a merchant's recharge records in pages, with an optional phone-number filter submitted
 * from the keyboard's search action. A search stores the typed text in mPhone and calls
 * refreshData; onLoadData sends mPhone and the inherited page to the presenter, whose results come
 * back to rechargeListSuccess and reach the list through onSetAdapter.
 */
package com.beldenor.business.ui.manager.activity;

import android.view.KeyEvent;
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
import com.beldenor.business.ui.manager.adapter.RechargeListAdapter;
import com.beldenor.business.ui.manager.bean.RechargeListBean;
import com.beldenor.business.ui.manager.request.RechargeListContract;
import com.beldenor.business.ui.manager.request.RechargeListPresent;

import java.util.List;

/**
 * 充值明细（商户充值记录）
 */
public class RechargeListActivity extends IBaseListActivity<RechargeListContract.Presenter, RechargeListBean>
        implements RechargeListContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * Stays null until the first search; the text is taken untrimmed, so an empty box sends an
     * empty string.
     */
    private String mPhone;//按手机号搜索

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_list;
    }

    @Override
    protected BaseQuickAdapter<RechargeListBean, BaseViewHolder> getQuickAdapter() {
        return new RechargeListAdapter(null);
    }

    @Override
    protected void initView() {
        super.initView();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPhone = etSearch.getText().toString();
                    refreshData();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // Toggling the keyboard while it is open for the search hides it.
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    // true marks the search action as handled; any other action returns false for
                    // default handling.
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadData() {
        mPresenter.rechargeList(mPhone, page);
    }

    @Override
    public void rechargeListSuccess(List<RechargeListBean> list) {
        // A null list is ignored, leaving the shown rows unchanged.
        if (list != null) {
            onSetAdapter(list);
        }
    }

    @Override
    public void setPresenter(RechargeListContract.Presenter presenter) {
        // The presenter is built here with this activity as its view; the argument is not used.
        mPresenter = new RechargeListPresent(this, this);
    }
}

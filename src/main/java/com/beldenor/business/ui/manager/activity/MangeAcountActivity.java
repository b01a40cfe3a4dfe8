/*
 * Lists sub-accounts a page at a time and lets the user delete one or open the add-account screen.
 * Tapping a row opens a dialog positioned at that row. The dialog's delete action asks the
 * presenter to remove the account, and a successful delete shows a toast and reloads the list.
 * Returning from the add screen always reloads, so a new account appears without the add screen
 * having to report anything.
 */
package com.beldenor.business.ui.manager.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListActivity;
import com.beldenor.business.ui.manager.adapter.MangeAcountAdapter;
import com.beldenor.business.ui.manager.bean.AcountListBean;
import com.beldenor.business.ui.manager.bean.BlackReportResultBean;
import com.beldenor.business.ui.manager.request.MangeAcountContract;
import com.beldenor.business.ui.manager.request.MangeAcountPresent;
import com.beldenor.business.view.dialog.ModifyDialog;

/**
 * 账号管理：子账号列表，添加、删除
 */
public class MangeAcountActivity extends IBaseListActivity<MangeAcountContract.Presenter, AcountListBean>
        implements MangeAcountContract.View {

    /**
     * Request code for the add-account screen; onActivityResult matches on this value alone.
     */
    private final static int REQUEST_ADD_ACOUNT = 0x101;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_share)
    TextView tvShare;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mange_acount;
    }

    @Override
    protected BaseQuickAdapter<AcountListBean, BaseViewHolder> getQuickAdapter() {
        return new MangeAcountAdapter(null);
    }

    @Override
    protected void initView() {
        super.initView();
        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AcountListBean bean = quickAdapter.getItem(position);
                // Reads the row's position in the window so the dialog can open at the row.
                // location[1] is the row's y coordinate.
                int[] location = new int[2];
                view.getLocationInWindow(location);
                //子账号只能删除
                new ModifyDialog(MangeAcountActivity.this, new ModifyDialog.OnCallBackListener() {
                    @Override
                    public void onModify() {
                    }

                    @Override
                    public void onDelete() {
                        // Deletes by the row's shop id. The list is refreshed only after the
                        // presenter reports success.
                        mPresenter.deleteAcount(bean.getShopId());
                    }
                }).showDialog(location[1]);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_share})
    public void onViewClicked(View view) {
        // Both bound views share this handler, so it switches on the view id.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_share:
                startActivityForResult(new Intent(this, AddAcountActivity.class), REQUEST_ADD_ACOUNT);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //添加页不返回结果，回来即刷新
        if (requestCode == REQUEST_ADD_ACOUNT) {
            refreshData();
        }
    }

    @Override
    public void onLoadData() {
        // Only the page number is sent; this list has no filter.
        mPresenter.getAcountList(page);
    }

    @Override
    public void deleteAcountSuccess(String result) {
        ToastUtils.showShort(result);
        refreshData();
    }

    @Override
    public void getAcountListSuccess(BlackReportResultBean resultBean) {
        //列表由Presenter直接交给onSetAdapter
    }

    @Override
    public void setPresenter(MangeAcountContract.Presenter presenter) {
        mPresenter = new MangeAcountPresent(this, this);
    }
}

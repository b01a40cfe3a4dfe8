/*
 * Promotion screen with a summary header and a paged detail list split by two tabs. initView
 * builds the tabs, each tagged with its type (0 or 1), and requests the summary once. Selecting a
 * tab stores that type, passes it to the adapter and reloads; onLoadData then sends the type and
 * page to rewardDetails. Detail results update the count on each tab label and fill the list.
 * Sharing needs the invite link that comes from the summary.
 */
package com.beldenor.business.ui.ticket.activity;

import android.text.TextUtils;
import android.view.View;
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
import com.beldenor.business.ui.ticket.adapter.ExtensionAdapter;
import com.beldenor.business.ui.ticket.bean.ExtensionBean;
import com.beldenor.business.ui.ticket.bean.ExtensionEntity;
import com.beldenor.business.ui.ticket.bean.MineRewardBean;
import com.beldenor.business.ui.ticket.dialog.ShareExtensionDialog;
import com.beldenor.business.ui.ticket.request.MineRewardContract;
import com.beldenor.business.ui.ticket.request.MineRewardPresent;
import com.beldenor.business.utils.CacheUtils;

/**
 * 推广：邀请人数、累计红包，推广明细（在路上 / 已赚到），分享推广码
 */
public class MyExtensionNewActivity extends IBaseListActivity<MineRewardContract.Presenter, ExtensionBean> implements MineRewardContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_invitation_num)
    TextView tvInvitationNum;//邀请人数
    @BindView(R.id.tv_red_total)
    TextView tvRedTotal;//累计红包
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;

    /**
     * Assigned in getQuickAdapter; the tab listener calls setType on it, so getQuickAdapter must
     * have run before any tab is selected.
     */
    private ExtensionAdapter extensionAdapter;
    /**
     * 0 在路上，1 已赚到
     */
    private int type = 0;
    /**
     * Null until mineRewardSuccess receives non-null data; the share button checks it before
     * opening the dialog.
     */
    private MineRewardBean mineRewardBean;
    private XTabLayout.Tab onTheWayTab;
    private XTabLayout.Tab toEarnTab;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_extension_new;
    }

    @Override
    protected BaseQuickAdapter<ExtensionBean, BaseViewHolder> getQuickAdapter() {
        extensionAdapter = new ExtensionAdapter(null);
        return extensionAdapter;
    }

    @Override
    protected void initView() {
        super.initView();
        onTheWayTab = tabLayout.newTab();
        onTheWayTab.setText("在路上");
        // The tag holds the type as an Integer, which onTabSelected unboxes back into type.
        onTheWayTab.setTag(0);
        tabLayout.addTab(onTheWayTab);
        toEarnTab = tabLayout.newTab();
        toEarnTab.setText("已赚到");
        toEarnTab.setTag(1);
        tabLayout.addTab(toEarnTab);
        tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // The cast unboxes the Integer set as the tag; a tab without an int tag would fail
                // here.
                type = (int) tab.getTag();
                extensionAdapter.setType(type);
                refreshData();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        // The summary is requested only here, so a refresh reloads only the detail list.
        mPresenter.mineReward();
    }

    @OnClick({R.id.iv_back, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_share:
                // Sharing stops with a toast if the summary has not arrived or has no invite URL.
                if (mineRewardBean == null || TextUtils.isEmpty(mineRewardBean.getInviteUrl())) {
                    ToastUtils.showShort("暂无推广链接");
                    return;
                }
                // The dialog gets the invite URL, the store name cached under "sp_business_name"
                // (or "" if none), the invite text, and an empty string.
                new ShareExtensionDialog(mineRewardBean.getInviteUrl(), CacheUtils.getString("sp_business_name", ""),
                        mineRewardBean.getInviteWriting(), "").show(getSupportFragmentManager(), "");
                break;
        }
    }

    @Override
    public void onLoadData() {
        // type is the value from the selected tab, or 0 before any selection.
        mPresenter.rewardDetails(type, page);
    }

    @Override
    public void mineRewardSuccess(MineRewardBean data) {
        // A null summary leaves the header and mineRewardBean unchanged.
        if (data != null) {
            mineRewardBean = data;
            tvInvitationNum.setText(String.valueOf(data.getInvitationNum()));
            tvRedTotal.setText(data.getRedTotal());
        }
    }

    @Override
    public void rewardDetailsSuccess(ExtensionEntity data) {
        // A null result leaves the tab labels and the list unchanged.
        if (data == null) {
            return;
        }
        //标签上显示各自的条数
        onTheWayTab.setText("在路上(" + data.getOnTheWay() + ")");
        toEarnTab.setText("已赚到(" + data.getToEarn() + ")");
        // A null list leaves the current rows in place.
        if (data.getOnTheWayList() != null) {
            onSetAdapter(data.getOnTheWayList());
        }
    }

    @Override
    public int getEmptyIcon() {
        return R.mipmap.tg_empty;
    }

    @Override
    public int getEmptyInfo() {
        return R.string.empty_data;
    }

    /**
     * The presenter argument is not used; a new presenter is built with this activity as both its
     * context and its view.
     */
    @Override
    public void setPresenter(MineRewardContract.Presenter presenter) {
        mPresenter = new MineRewardPresent(this, this);
    }
}

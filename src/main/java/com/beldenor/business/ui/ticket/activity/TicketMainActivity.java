/*
 * Shows one of three tab fragments in a single container and swaps the visible one when a bottom
 * tab is tapped. It also runs an app-version check, and the result may lead to an update download.
 * initEvent attaches all three fragments in one transaction and then shows the first. Each tap
 * resets every tab's icon and text to the idle look, highlights the tapped tab, hides all
 * fragments and shows the chosen one. checkVersionSuccess keeps the version result and opens a
 * dialog whose update button runs update(), which checks permissions before starting the download
 * service with the stored URL.
 */
package com.beldenor.business.ui.ticket.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beldenor.business.R;
import com.beldenor.business.app.EventCenter;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.common.bean.CheckVersionBean;
import com.beldenor.business.ui.ticket.bean.ActivityBean;
import com.beldenor.business.ui.ticket.bean.CouponBean;
import com.beldenor.business.ui.ticket.bean.SumBean;
import com.beldenor.business.ui.ticket.bean.TicketOrderEntity;
import com.beldenor.business.ui.ticket.bean.TicketTotalEneity;
import com.beldenor.business.ui.ticket.fragment.TicketMaiaFragment;
import com.beldenor.business.ui.ticket.fragment.TicketManageFragment;
import com.beldenor.business.ui.ticket.fragment.TicketMineFragment;
import com.beldenor.business.ui.ticket.request.TicketMainContract;
import com.beldenor.business.ui.ticket.request.TicketMainPresent;
import com.beldenor.business.utils.CacheUtils;
import com.beldenor.business.utils.NXVersionUtil;
import com.beldenor.business.utils.NotificationUtils;
import com.beldenor.business.utils.download.UpdateService;
import com.beldenor.business.view.dialog.UpdateDialog;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class TicketMainActivity extends IBaseActivity<TicketMainContract.Presenter> implements TicketMainContract.View {
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.iv_manage)
    ImageView ivManage;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.ll_manage)
    LinearLayout llManage;
    @BindView(R.id.iv_mine)
    ImageView ivMine;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.ll_mine)
    LinearLayout llMine;
    @BindView(R.id.ly_tab_menu)
    LinearLayout lyTabMenu;

    /**
     * Holds only the transaction used to attach the fragments in initEvent; setTabChoice opens its
     * own local transaction on every call.
     */
    private FragmentTransaction transaction;
    private FragmentManager manager;

    /**
     * The three tab fragments are assigned in initEvent, and hideFragments and setTabChoice act on
     * whatever these fields hold at the time.
     */
    TicketMaiaFragment ticketMaiaFragment;
    TicketManageFragment ticketManageFragment;
    TicketMineFragment ticketMineFragment;

    UpdateDialog updateDialog;
    /**
     * Keeps the last non-null version result so that update() can read its download URL when the
     * dialog callback fires.
     */
    CheckVersionBean mCheckVersionBean;

    @Override
    public void checkVersionSuccess(CheckVersionBean data) {
        // A null result leaves any earlier dialog and stored bean untouched and shows nothing.
        if (data != null) {
            mCheckVersionBean = data;
            String version = NXVersionUtil.getAPKVersionName(this);
            String releaseVersion = data.getVersion();
            // The dialog opens only when compareVersion(installed, released) is negative; an equal
            // or positive result, or a null released version, shows nothing.
            if (releaseVersion != null && NXVersionUtil.compareVersion(version, releaseVersion) < 0) {
                // The dialog's update callback goes through update(), so the permission checks
                // always run before any download.
                updateDialog = new UpdateDialog(TicketMainActivity.this, new UpdateDialog.onCallBackListener() {
                    @Override
                    public void onUpdate() {
                        update();
                    }
                }, mCheckVersionBean);
                updateDialog.show();

            }
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Posts an event with code 3004 to the default EventBus before the tabs are built.
        EventBus.getDefault().post(new EventCenter<>(3004));

        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        // All three fragments are resolved through findOrAddFragment within the same transaction,
        // so they are all attached to fl_content before the single commit below.
        ticketMaiaFragment = findOrAddFragment(transaction, R.id.fl_content, TicketMaiaFragment.class);
        ticketManageFragment = findOrAddFragment(transaction, R.id.fl_content, TicketManageFragment.class);
        ticketMineFragment = findOrAddFragment(transaction, R.id.fl_content, TicketMineFragment.class);
        // commitAllowingStateLoss lets the commit go ahead even after the activity state has been
        // saved, at the risk of losing this change on restore.
        transaction.commitAllowingStateLoss();

        // The tab is shown in a later transaction than the one that attached the fragments. The
        // home icon is set by hand here because onViewClicked, which normally sets it, does not
        // run at startup.
        setTabChoice(0);
        ivHome.setImageResource(R.mipmap.wuyeduan_shouye_shouye02);
    }

    @Override
    protected void initView() {
        super.initView();
        // Posts an event with code 3002 to the default EventBus.
        EventBus.getDefault().post(new EventCenter<>(3002));
        // Logs the stored int under sp_user_login_first, which reads 0 when nothing is stored.
        Log.e("ddddddddd++", CacheUtils.getInt("sp_user_login_first", 0)+"");
        // The answer comes back through checkVersionSuccess.
        mPresenter.checkVersion();


    }

    /**
     * Hides every fragment and shows the one for index 0, 1 or 2. Any other index commits an empty
     * transaction, so nothing changes on screen.
     */
    private void setTabChoice(int tab) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (tab) {
            case 0:
                hideFragments(transaction);
                transaction.show(ticketMaiaFragment);
                break;
            case 1:
                hideFragments(transaction);
                transaction.show(ticketManageFragment);
                break;
            case 2:
                hideFragments(transaction);
                transaction.show(ticketMineFragment);
                break;
        }
        transaction.commitAllowingStateLoss();
    }

    @OnClick({R.id.ll_home, R.id.ll_manage, R.id.ll_mine})
    public void onViewClicked(View view) {
        // Clearing all three tabs first means only the tapped tab ends up highlighted, whatever
        // was selected before.
        resetState();
        switch (view.getId()) {
            case R.id.ll_home:
                ivHome.setImageResource(R.mipmap.wuyeduan_shouye_shouye02);
                tvHome.setTextColor(getResources().getColor(R.color.text_theme));
                setTabChoice(0);
                break;
            case R.id.ll_manage:
                ivManage.setImageResource(R.mipmap.wuyeduan_shouye_guanli02);
                tvManage.setTextColor(getResources().getColor(R.color.text_theme));
                setTabChoice(1);
                break;
            case R.id.ll_mine:
                ivMine.setImageResource(R.mipmap.wuyeduan_shouye_wode02);
                tvMine.setTextColor(getResources().getColor(R.color.text_theme));
                setTabChoice(2);
                break;
        }
    }

    /**
     * 重置状态
     */
    private void resetState() {
        ivHome.setImageResource(R.mipmap.wuyeduan_shouye_shouye01);
        ivManage.setImageResource(R.mipmap.wuyeduan_shouye_guanli01);
        ivMine.setImageResource(R.mipmap.wuyeduan_shouye_wode01);
        tvHome.setTextColor(getResources().getColor(R.color.text_66));
        tvManage.setTextColor(getResources().getColor(R.color.text_66));
        tvMine.setTextColor(getResources().getColor(R.color.text_66));
    }


    /**
     * 隐藏所有fragment
     */
    private void hideFragments(FragmentTransaction transaction) {
        // The null checks skip any fragment that is not assigned yet. Callers add show() after
        // this call in the same transaction, so the chosen fragment ends up visible.
        if (ticketMaiaFragment != null) {
            transaction.hide(ticketMaiaFragment);
        }
        if (ticketManageFragment != null) {
            transaction.hide(ticketManageFragment);
        }
        if (ticketMineFragment != null) {
            transaction.hide(ticketMineFragment);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the tab click handler through
        // TicketMainActivity_ViewBinding, which looks the views up in the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    public void listCountSuccess(TicketTotalEneity data) {

    }

    @Override
    public void ticketOrderListSuccess(TicketOrderEntity data) {

    }

    @Override
    public void todaySum(SumBean data) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_main;
    }

    public void update() {
        // RxPermissions emits a single true only if both storage permissions are granted. On false
        // nothing happens and the dialog stays open.
        new RxPermissions(TicketMainActivity.this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new io.reactivex.Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            // Without notification permission the user is sent to settings and no
                            // download starts; tapping update again repeats every check.
                            if (!NotificationUtils.isPermissionOpen(TicketMainActivity.this)) {
                                NotificationUtils.openPermissionSetting(TicketMainActivity.this);
                            } else {

                                // From Android O the app must also be allowed to install packages
                                // from unknown sources before the download starts.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    boolean b = getPackageManager().canRequestPackageInstalls();
                                    if (b) {
                                        if (updateDialog != null) {
                                            updateDialog.dismiss();
                                        }
                                        Intent intent = new Intent(TicketMainActivity.this, UpdateService.class);
                                        // The URL comes from the bean saved in checkVersionSuccess
                                        // and is passed to UpdateService under the apkUrl key.
                                        intent.putExtra("apkUrl", mCheckVersionBean.getVersionUrl());
                                        startService(intent);
                                        Log.e("tingger", "getVersionUrl: " + mCheckVersionBean.getVersionUrl());

                                    } else {
                                        //请求安装未知应用来源的权限
                                        Uri packageURI = Uri.parse("package:" + getPackageName());
                                        // Opens the system unknown-sources setting for this
                                        // package. The download branch is reached only on a later
                                        // update() call, once canRequestPackageInstalls returns
                                        // true.
                                        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                                        startActivityForResult(intent, 10086);
                                    }
                                } else {
                                    // Below Android O no install permission is checked, so the
                                    // dialog closes and the download starts at once.
                                    if (updateDialog != null) {
                                        updateDialog.dismiss();
                                    }
                                    Intent intent = new Intent(TicketMainActivity.this, UpdateService.class);
                                    intent.putExtra("apkUrl", mCheckVersionBean.getVersionUrl());
                                    startService(intent);

                                }
                            }

                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void setPresenter(TicketMainContract.Presenter presenter) {
        // The argument is not used. A new TicketMainPresent bound to this view is created and
        // stored in mPresenter, which initView uses for checkVersion.
        mPresenter = new TicketMainPresent(this, this);
    }


    @Override
    public void mainCouponCountSuccess(CouponBean data) {

    }

    @Override
    public void expireActivitySuccess(ActivityBean data) {

    }
}

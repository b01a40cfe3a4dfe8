/*
 * Property-side home screen with a bottom bar of four tabs. The tabs switch among fragments that
 * all live in one container, and a version check runs at startup. initEvent attaches all four
 * fragments in one transaction. Each tab tap then resets every tab's icon and color, highlights
 * the tapped tab, hides all fragments and shows the chosen one. The presenter's version callback
 * compares the installed version name with the released one and may show an update dialog. The
 * dialog's button goes through storage permission, NotificationUtils' check and, from Android O,
 * install consent before starting the download service with the release URL.
 */
package com.beldenor.business.ui.common.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseActivity;
import com.beldenor.business.ui.common.bean.CheckVersionBean;
import com.beldenor.business.ui.common.fragment.HomeFragment;
import com.beldenor.business.ui.common.fragment.HomePageFragment;
import com.beldenor.business.ui.common.fragment.ManageFragment;
import com.beldenor.business.ui.common.fragment.MineFragment;
import com.beldenor.business.ui.common.request.MainContract;
import com.beldenor.business.ui.common.request.MainPresent;
import com.beldenor.business.utils.NXVersionUtil;
import com.beldenor.business.utils.NotificationUtils;
import com.beldenor.business.utils.download.UpdateService;
import com.beldenor.business.view.dialog.UpdateDialog;

import io.reactivex.disposables.Disposable;

/**
 * @ Describe:物业端首页：首页 / 车辆 / 管理 / 我的
 */
public class MainActivity extends IBaseActivity<MainContract.Presenter> implements MainContract.View {
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.tv_car)
    TextView tvCar;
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
     * 版本检查的来源平台
     */
    private static final String VERSION_FROM = "Android";

    /**
     * Used only for the first transaction in initEvent. setTabChoice opens a new transaction on
     * each call because a committed transaction cannot be reused.
     */
    private FragmentTransaction transaction;
    private FragmentManager manager;

    /**
     * Tab index to fragment, as setTabChoice uses them: 0 homePageFragment, 1 manageFragment, 2
     * mineFragment, 3 homeFragment.
     */
    HomePageFragment homePageFragment;
    HomeFragment homeFragment;
    ManageFragment manageFragment;
    MineFragment mineFragment;

    UpdateDialog updateDialog;
    /**
     * Kept from the last version check so startDownload can read its download URL after the
     * dialog's button is tapped.
     */
    CheckVersionBean mCheckVersionBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void setPresenter(MainContract.Presenter presenter) {
        mPresenter = new MainPresent(this, this);
    }

    @Override
    protected void initView() {
        super.initView();
        mPresenter.checkVersion(VERSION_FROM);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        // All four fragments are attached in one commit, and setTabChoice relies on each of them
        // being set before it shows one.
        homePageFragment = findOrAddFragment(transaction, R.id.fl_content, HomePageFragment.class);
        manageFragment = findOrAddFragment(transaction, R.id.fl_content, ManageFragment.class);
        mineFragment = findOrAddFragment(transaction, R.id.fl_content, MineFragment.class);
        homeFragment = findOrAddFragment(transaction, R.id.fl_content, HomeFragment.class);
        // commitAllowingStateLoss does not throw when the state is already saved, but the change
        // can be lost in that case.
        transaction.commitAllowingStateLoss();

        // onViewClicked is not called at startup, so tab 0 is shown and its icon and text are
        // highlighted directly here.
        setTabChoice(0);
        ivHome.setImageResource(R.mipmap.wuyeduan_shouye_shouye02);
        tvHome.setTextColor(getResources().getColor(R.color.text_theme));
    }

    @Override
    public void checkVersionSuccess(CheckVersionBean data) {
        if (data != null) {
            mCheckVersionBean = data;
            String version = NXVersionUtil.getAPKVersionName(this);
            String releaseVersion = data.getVersion();
            // A missing release version skips the comparison. A negative result from
            // compareVersion(installed, release) shows the dialog; zero or positive does nothing.
            if (releaseVersion != null && NXVersionUtil.compareVersion(version, releaseVersion) < 0) {
                updateDialog = new UpdateDialog(MainActivity.this, new UpdateDialog.onCallBackListener() {
                    @Override
                    public void onUpdate() {
                        update();
                    }
                }, mCheckVersionBean);
                updateDialog.show();
            }
        }
    }

    /**
     * Any tab value outside 0 to 3 commits an empty transaction and leaves the visible fragment
     * unchanged.
     */
    private void setTabChoice(int tab) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (tab) {
            case 0:
                hideFragments(transaction);
                transaction.show(homePageFragment);
                break;
            case 1:
                hideFragments(transaction);
                transaction.show(manageFragment);
                break;
            case 2:
                hideFragments(transaction);
                transaction.show(mineFragment);
                break;
            case 3:
                hideFragments(transaction);
                transaction.show(homeFragment);
                break;
        }
        transaction.commitAllowingStateLoss();
    }

    @OnClick({R.id.ll_home, R.id.tv_car, R.id.ll_manage, R.id.ll_mine})
    public void onViewClicked(View view) {
        // Every tab is reset to its unselected icon and color first, so after the switch only the
        // tapped tab is highlighted.
        resetState();
        switch (view.getId()) {
            case R.id.ll_home:
                ivHome.setImageResource(R.mipmap.wuyeduan_shouye_shouye02);
                tvHome.setTextColor(getResources().getColor(R.color.text_theme));
                setTabChoice(0);
                break;
            // The car tab has only a text label, so only its color changes, and it shows tab 3,
            // homeFragment.
            case R.id.tv_car:
                tvCar.setTextColor(getResources().getColor(R.color.text_theme));
                setTabChoice(3);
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
        tvCar.setTextColor(getResources().getColor(R.color.text_66));
        tvManage.setTextColor(getResources().getColor(R.color.text_66));
        tvMine.setTextColor(getResources().getColor(R.color.text_66));
    }

    /**
     * 隐藏所有fragment
     */
    private void hideFragments(FragmentTransaction transaction) {
        // The null checks let hiding run even when a fragment field was never assigned.
        if (homePageFragment != null) {
            transaction.hide(homePageFragment);
        }
        if (manageFragment != null) {
            transaction.hide(manageFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
    }

    /**
     * 下载新版本安装包
     */
    public void update() {
        // RxPermissions emits a single true only when both storage permissions are granted; on
        // false nothing further happens.
        new RxPermissions(MainActivity.this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new io.reactivex.Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            // When NotificationUtils reports the permission closed, its settings
                            // page opens and no download starts. Tapping update again repeats
                            // every check.
                            if (!NotificationUtils.isPermissionOpen(MainActivity.this)) {
                                NotificationUtils.openPermissionSetting(MainActivity.this);
                            } else {
                                // From Android O the app needs consent to install packages.
                                // Without it, the system page for this package opens with request
                                // code 10086 and the download is not started from here.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    boolean b = getPackageManager().canRequestPackageInstalls();
                                    if (b) {
                                        startDownload();
                                    } else {
                                        //请求安装未知应用来源的权限
                                        Uri packageURI = Uri.parse("package:" + getPackageName());
                                        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                                        startActivityForResult(intent, 10086);
                                    }
                                } else {
                                    // Below O no install consent is requested before downloading.
                                    startDownload();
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

    /**
     * 关闭弹框，启动下载服务
     */
    private void startDownload() {
        // The null check lets this run even when no dialog was created.
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
        Intent intent = new Intent(MainActivity.this, UpdateService.class);
        // mCheckVersionBean is always set when this is reached through the dialog, because the
        // dialog is created only after that field is assigned.
        intent.putExtra("apkUrl", mCheckVersionBean.getVersionUrl());
        startService(intent);
    }
}

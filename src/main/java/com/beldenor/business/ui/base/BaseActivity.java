/*
 * Base for screens. onCreate sets the layout, adjusts for a navigation bar, hides the action bar
 * and styles the status bar. It then binds views with ButterKnife, calls the initView and
 * initEvent hooks, and registers with EventBus, so both hooks already see bound views. onDestroy
 * undoes the binding and the registration. The camera file and its target type survive recreation
 * through the saved-state bundle, and getResources pins font scaling to the default.
 */
package com.beldenor.business.ui.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.gyf.immersionbar.ImmersionBar;
import com.beldenor.business.R;
import com.beldenor.business.app.EventCenter;
import com.beldenor.business.utils.AndroidWorkaround;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;

/**
 * 所有界面的基类，用于处理沉浸式状态、加入EventBus以及Butterknife
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set in onCreate. onDestroy calls unbind on it, so it must be assigned before the activity is
     * destroyed.
     */
    private Unbinder unbinder;

    /**
     * 拍照时写入的文件：界面被系统回收重建后，拍照结果回来时还要用它
     */
    protected File cameraFile;

    /**
     * 这张照片拍给哪一处（如营业执照或许可证）：和 cameraFile 一起保存、恢复
     */
    protected int selectType;

    /**
     * Stays null until the first getImageLoader call, so subclasses should read it through that
     * method.
     */
    protected RequestManager mImageLoader;

    /**
     * 绑定布局资源
     */
    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must exist before ButterKnife binds and before the navigation bar workaround
        // looks up android.R.id.content.
        setContentView(getLayoutId());
        //View加载之后一些事件
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            View content = this.findViewById(android.R.id.content);
            AndroidWorkaround.assistActivity(content);
        }
        //去除APP自带的标题栏
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        //沉浸式状态栏
        this.initStatusBar();
        //绑定黄油刀
        unbinder = ButterKnife.bind(this);
        //初始化控件
        initView();
        //初始化Event
        initEvent();
        //注册EventBus事件
        if (isBindEventBus()) {
            // Registered only after initView and initEvent, so a delivered event finds views
            // ready. isBindEventBus is checked again in onDestroy, so it should return the same
            // value both times.
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onRestoreInstanceState.
        outState.putSerializable("camera_file", cameraFile);
        outState.putInt("select_type", selectType);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs only when the activity is recreated, and after onCreate, so initView still sees the
        // default values of these fields.
        cameraFile = (File) savedInstanceState.getSerializable("camera_file");
        selectType = savedInstanceState.getInt("select_type");
    }

    /**
     * 系统重建界面时找回它恢复的 Fragment，没有才新建一个加进 containerId
     */
    protected <F extends Fragment> F findOrAddFragment(FragmentTransaction transaction, int containerId, Class<F> cls) {
        // The class name serves as the tag, so each fragment class is added at most once through
        // this method. Fragment.instantiate needs a public no-argument constructor. The
        // transaction is only added to, and the caller must commit it.
        F fragment = cls.cast(getSupportFragmentManager().findFragmentByTag(cls.getName()));
        if (fragment == null) {
            fragment = cls.cast(Fragment.instantiate(this, cls.getName()));
            transaction.add(containerId, fragment, cls.getName());
        }
        return fragment;
    }

    /**
     * 初始化View控件
     */
    protected void initView() {
    }

    /**
     * 事件监听，设置
     */
    protected void initEvent() {
    }

    /**
     * 设置沉浸式状态栏
     */
    protected void initStatusBar() {
        //状态栏颜色
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }

    /**
     * 接收EventBus
     *
     * @param center 传递对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventCenter center) {
        if (center != null) {
            eventBusArrived(center);
        }
    }

    @SuppressWarnings("ConstantConditions")
    protected RequestManager getImageLoader() {
        // Glide.with(this) ties requests to this activity's lifecycle.
        if (mImageLoader == null) {
            mImageLoader = Glide.with(this);
        }
        return mImageLoader;
    }

    /**
     * 处理EventBus传递过来的参数，如需使用需重写，在其中处理传递过来的事件
     *
     * @param center 传递对象
     */
    protected void eventBusArrived(EventCenter center) {
    }

    /**
     * 是否绑定EventBus(默认绑定Event)
     *
     * @return true 绑定，false不绑定
     */
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解绑黄油刀
        unbinder.unbind();
        if (isBindEventBus()) {
            //解绑EventBus
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }


    /**
     * 禁止app字体大小跟随系统字体大小调节
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Any scale other than 1, for example 1.3 after the user enlarges system text, is replaced
        // by a default Configuration so text keeps its designed size. This check runs on every
        // getResources call.
        if (resources.getConfiguration().fontScale != 1) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Re-applies the default scale before the framework handles the change.
        if (newConfig.fontScale != 1) {//非默认值
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }
}

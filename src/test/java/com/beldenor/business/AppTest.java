package com.beldenor.business;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.beldenor.business.http.RetrofitManager;
import com.beldenor.business.ui.common.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.robolectric.Shadows.shadowOf;

/**
 * 测试基类：每个测试在本机空闲端口起一个后台替身，App 的服务器地址设置指向它；网络请求在测试线程上同步完成
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    public static final String MANAGER_PHONE = "13800000001";
    public static final String MANAGER_PASSWORD = "123456";
    public static final String MERCHANT_PHONE = "13900000001";
    public static final String STAFF_PHONE = "13900000002";

    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        server = BackendServer.start(0);
        RetrofitManager.setBaseUrl(server.baseUrl());
    }

    @After
    public void stopBackend() {
        server.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, null);
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(cls) : Robolectric.buildActivity(cls, intent);
        T activity = controller.setup().get();
        idle();
        return activity;
    }

    /**
     * 打开下一个被启动的界面
     */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertNotNull("no screen was started from " + from.getClass().getSimpleName(), intent);
        org.junit.Assert.assertEquals(expected.getName(), intent.getComponent().getClassName());
        return start(expected, intent);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        org.junit.Assert.assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * 最近一次提示（ToastUtils 用的是自定义 View 的 Toast）
     */
    protected static String lastToast() {
        idle();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView message = toast.getView().findViewById(android.R.id.message);
        return message == null ? ShadowToast.getTextOfLatestToast() : message.getText().toString();
    }

    /**
     * 物业端账号密码登录，返回登录后打开的主界面的 Intent 所在的登录界面
     */
    protected LoginActivity signInAsManager() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_property);
        type(login, R.id.edt_phone, MANAGER_PHONE);
        type(login, R.id.edt_password, MANAGER_PASSWORD);
        click(login, R.id.tv_login);
        return login;
    }

    /**
     * 商户端验证码登录（验证码取自后台替身发出的短信）
     */
    protected LoginActivity signInAsMerchant(String phone, boolean staff) {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_merchant);
        if (staff) {
            click(login, R.id.cb_staff);
        }
        type(login, R.id.edt_phone, phone);
        click(login, R.id.tv_get_code);
        type(login, R.id.edt_code, BackendServer.lastSmsCode(phone));
        click(login, R.id.tv_login);
        return login;
    }
}

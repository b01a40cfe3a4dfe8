/*
 * Runs each test against a local BackendServer on a free port, with RxJava schedulers swapped for
 * trampoline so requests finish on the test thread, and resets that state afterwards. Helpers
 * drive screens the way a user would. start launches an activity and drains the main looper, next
 * and forResult follow the intents an activity started, and click lays out the window and checks
 * that the target is visible, large enough and showing something before it clicks. The sign-in
 * helpers chain these to log in as manager or merchant, and the list, dialog and toast helpers
 * read back what is on screen.
 */
package com.beldenor.business;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenor.business.http.RetrofitManager;
import com.beldenor.business.ui.common.activity.LoginActivity;
import com.beldenor.business.ui.common.activity.MainActivity;
import com.beldenor.business.ui.common.fragment.ManageFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.util.ReflectionHelpers;

import backend.BackendServer;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 测试基类：每个测试在本机空闲端口起一个后台替身，App 的服务器地址设置指向它；网络请求在测试线程上同步完成。
 * 用真实的图形库排版（文字按字形量宽），点击前的检查才像人眼看到的一样
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {

    /**
     * Seed accounts the BackendServer answers for. The manager signs in with a password, and the
     * merchant-side phones sign in with an SMS code.
     */
    public static final String MANAGER_PHONE = "13800000001";
    public static final String MANAGER_PASSWORD = "123456";
    public static final String MERCHANT_PHONE = "13900000001";
    public static final String STAFF_PHONE = "13900000002";

    /**
     * Created fresh in startBackend for every test; RetrofitManager is pointed at its baseUrl.
     */
    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        // Trampoline runs each scheduled task immediately on the calling thread, so a request made
        // during a click has completed before click returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // Port 0 lets the system pick a free port, so tests never clash on a fixed one.
        server = BackendServer.start(0);
        RetrofitManager.setBaseUrl(server.baseUrl());
    }

    @After
    public void stopBackend() {
        server.stop();
        // 上一个测试留下的界面还登记在 EventBus 上（Robolectric 不销毁它们），换一个新的总线
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // Removes the trampoline handlers so the next test's startBackend installs its own on
        // default plugins.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    protected static void idle() {
        // Runs the tasks queued on the main looper that are due now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, null);
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(cls) : Robolectric.buildActivity(cls, intent);
        // setup drives the activity through create, start, post-create, resume and visible; idle
        // then runs whatever those callbacks posted.
        T activity = controller.setup().get();
        idle();
        return activity;
    }

    /**
     * 打开下一个被启动的界面
     */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Consumes the recorded intent, so a second call looks at the start that came after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertNotNull("no screen was started from " + from.getClass().getSimpleName(), intent);
        org.junit.Assert.assertEquals(expected.getName(), intent.getComponent().getClassName());
        return start(expected, intent);
    }

    /**
     * 打开 parent 为结果启动的下一个界面
     */
    protected static <T extends Activity> T forResult(Activity parent, Class<T> expected) {
        // A for-result start is also recorded as a plain start. Consuming it on the next line
        // keeps a later next() from opening the same screen again.
        Intent intent = shadowOf(parent).getNextStartedActivityForResult().intent;
        org.junit.Assert.assertEquals(expected.getName(), intent.getComponent().getClassName());
        shadowOf(parent).getNextStartedActivity();
        return start(expected, intent);
    }

    /**
     * 把 child 结束时给的结果交回用 forResult 打开它的 parent
     */
    protected static void backTo(Activity parent, Activity child) {
        // The child must already have called finish. Its result code and data are then delivered
        // to parent's onActivityResult, matched by the child's own launch intent.
        assertTrue(child.getClass().getSimpleName() + " still open", child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /**
     * 子页面结束时把结果交回为结果打开它（还没取走启动记录）的 caller
     */
    protected static void returnResult(Activity caller, Activity child) {
        assertTrue(child.isFinishing());
        // Unlike backTo, the request intent is taken from caller's for-result record, which is
        // consumed here. Use this when the child was not opened through forResult.
        shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivityForResult().intent,
                shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        // Fails with the id's resource name when the view is missing from this activity's layout.
        org.junit.Assert.assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        click(view);
    }

    /**
     * Sets the text directly, with no click or idle, so work queued on the looper only runs at the
     * next idle.
     */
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
        // Idles first so that a toast posted to the main looper has been shown.
        idle();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // A plain Toast has no custom view, so its text comes from the shadow. The same fallback
        // covers a custom view that lacks the standard message id.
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
        // The mode tab is tapped before typing. The login request runs synchronously inside the
        // last click, so on return the next started activity is already recorded.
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
        // Requesting the code makes the BackendServer record it for this phone, and lastSmsCode
        // reads it back. That is why the typing of the code must follow this click.
        click(login, R.id.tv_get_code);
        type(login, R.id.edt_code, BackendServer.lastSmsCode(phone));
        click(login, R.id.tv_login);
        return login;
    }

    // 像人一样点一个 View（不能为空）：先把窗口排成 1080x1920，它须显示着、每边至少 16dp、有文字或图片；再让主线程把排队的事做完
    protected static void click(View view) {
        assertNotNull(view);
        // Views without an id are named by toString in failure messages.
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        View root = view.getRootView();
        // Measuring and laying out the whole root first gives real sizes even when nothing has
        // been drawn yet.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // 16 dp converted to pixels; for example, at density 3.0 the view must be at least 48x48
        // px.
        float finger = 16 * view.getResources().getDisplayMetrics().density;
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " is " + view.getWidth() + "x" + view.getHeight() + " px", view.getWidth() >= finger && view.getHeight() >= finger);
        assertTrue(name + " shows neither text nor an image", showsSomething(view));
        // performClick runs the listener synchronously, and idle then drains whatever it posted.
        view.performClick();
        idle();
    }

    private static boolean showsSomething(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // An empty TextView still counts if it has a hint, and any CompoundButton counts even with
        // no text.
        if (view instanceof TextView && (((TextView) view).getText().length() > 0 || ((TextView) view).getHint() != null)
                || view instanceof android.widget.ImageView && ((android.widget.ImageView) view).getDrawable() != null
                || view instanceof android.widget.CompoundButton) {
            return true;
        }
        // Otherwise a container passes if any visible descendant shows something.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsSomething(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    // 点最近弹出的对话框（须正在显示）里的一个 View
    protected static void clickInDialog(int id) {
        // The most recently shown dialog. After a sheet opens a picker, this is the picker.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(id));
    }

    // 界面上 R.id.recycler_view 列表的行数
    protected static int count(Activity activity) {
        // Counts adapter items rather than laid-out rows, so rows off screen are included.
        return ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }

    // 界面上 R.id.recycler_view 列表第 position 行的 View
    protected static View row(Activity activity, int position) {
        return row((RecyclerView) activity.findViewById(R.id.recycler_view), position);
    }

    // 列表第 position 行的 View（先把列表排版成 1080x6000）
    protected static View row(RecyclerView list, int position) {
        // The tall 6000 px layout gets rows further down bound so the holder lookup can find them.
        // A row beyond that height still comes back null and fails the assertion.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    // 界面上 R.id.recycler_view 列表第 position 行里某个 TextView 的文字
    protected static String rowText(Activity activity, int position, int id) {
        return ((TextView) row(activity, position).findViewById(id)).getText().toString();
    }

    // 列表第 position 行里某个 TextView 的文字
    protected static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    // 在界面的搜索框（R.id.et_search）里输入关键字并按键盘上的"搜索"
    protected static void search(Activity activity, String keyword) {
        EditText search = activity.findViewById(R.id.et_search);
        search.setText(keyword);
        // Fires the editor action directly, as the keyboard's search key would, without showing a
        // keyboard.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    // 上拉加载下一页（直接调用 R.id.refresh_layout 的加载更多监听）
    protected static void loadMore(Activity activity) {
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);
        // Reads SmartRefreshLayout's private listener field by reflection, bypassing any drag
        // gesture.
        OnLoadMoreListener listener = ReflectionHelpers.getField(refresh, "mLoadMoreListener");
        listener.onLoadMore(refresh);
        idle();
    }

    // 在 view 及其子 View 里找文字正好是 text 的 TextView，没有则返回 null
    protected static View findText(View view, String text) {
        // Matches the whole string exactly and searches depth-first, so the first match in child
        // order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // 在 view 及其子 View 里找日期选择器，没有则返回 null
    protected static DatePicker findDatePicker(View view) {
        // Searches depth-first and returns the first DatePicker in child order.
        if (view instanceof DatePicker) {
            return (DatePicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DatePicker found = findDatePicker(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // 物业端登录后切到主界面的"管理"页，返回这个页面
    protected ManageFragment manageTab() {
        // next asserts that the login started MainActivity before the tab is clicked.
        MainActivity main = next(signInAsManager(), MainActivity.class);
        click(main, R.id.ll_manage);
        // Only fragments currently added to the manager are searched.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ManageFragment) {
                return (ManageFragment) fragment;
            }
        }
        throw new AssertionError("no ManageFragment");
    }
}

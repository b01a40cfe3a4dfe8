/*
 * Checks three manager areas opened from the manage tab: charging orders of all parks, the current
 * park's monthly, recharge and card records, and a park's opening time slots. The slot tests add,
 * edit and delete through AddTimeActivity and EditeTimeActivity, hand each result back with
 * returnResult so the slot list reloads, and also check form validation and the overlap rejection
 * against the entries held by the test server's store. Day and hour ranges are set on NumberPicker
 * dialogs, and tabs are tapped as plain views inside the tab layout.
 */
package com.beldenor.business.ui.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenor.business.AppTest;
import com.beldenor.business.R;
import com.beldenor.business.http.RetrofitManager;
import com.beldenor.business.ui.common.activity.TotalParkActivity;
import com.beldenor.business.ui.common.fragment.ManageFragment;
import com.beldenor.business.ui.manager.activity.AddTimeActivity;
import com.beldenor.business.ui.manager.activity.ChargeManageActivity;
import com.beldenor.business.ui.manager.activity.EditeTimeActivity;
import com.beldenor.business.ui.manager.activity.MangeTimeActivity;
import com.beldenor.business.ui.manager.activity.ParkMonthActivity;
import com.beldenor.business.ui.manager.bean.MangeTimeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 充电桩订单、收费管理（月租车/充值车/月卡记录）和停车场开放时段（新增、修改、删除、重叠 4001）
 */
public class FeesAndTimesTest extends AppTest {

    @Test
    public void chargeOrdersOfAllParksNewestFirstSearchAndPage() {
        ChargeManageActivity charges = open(manageTab(), R.id.ll_shoufei_guanli, ChargeManageActivity.class);
        assertEquals(10, count(charges));
        assertEquals("车牌号码：粤B3HC61", rowText(charges, 0, R.id.tv_car_code));
        assertEquals("付款方式：支付宝", rowText(charges, 0, R.id.tv_type));
        // 海岸城 20.00 元：手续费 0.12，物业 75%
        assertEquals("分成:¥14.91", rowText(charges, 0, R.id.tv_price));
        assertEquals("普通车", rowText(charges, 0, R.id.tv_identity));

        loadMore(charges);
        assertEquals(14, count(charges));

        // A plate prefix matches two orders; an unused prefix matches none.
        search(charges, "粤B3");
        assertEquals(2, count(charges));
        assertEquals("车牌号码：粤B3C54H", rowText(charges, 1, R.id.tv_car_code));
        search(charges, "粤Z");
        assertEquals(0, count(charges));
    }

    /**
     * 列表页的状态：查不到时显示空布局，断网时显示错误布局，点重试后恢复
     */
    @Test
    public void listShowsEmptyThenNetworkErrorThenRecoversOnRetry() {
        ChargeManageActivity charges = open(manageTab(), R.id.ll_shoufei_guanli, ChargeManageActivity.class);
        search(charges, "粤Z");
        // The empty layout must actually be visible, which shows checks down the whole view tree.
        assertTrue(shows(charges.findViewById(R.id.multiple_status_view), "暂无数据"));

        // 连不上服务器（地址设置指向本机一个没人监听的端口）
        RetrofitManager.setBaseUrl("http://127.0.0.1:1/");
        // An empty search forces a reload, which now fails against the unreachable address.
        search(charges, "");
        View error = charges.findViewById(R.id.multiple_status_view);
        assertTrue(shows(error, "加载失败，点击重试"));

        // The real server address is restored before the retry so the reload succeeds.
        RetrofitManager.setBaseUrl(server.baseUrl());
        // The last child of the status view is taken as the error layout and tapped to retry.
        click(((ViewGroup) error).getChildAt(((ViewGroup) error).getChildCount() - 1));
        assertEquals(10, count(charges));
        assertFalse(shows(error, "加载失败，点击重试"));
    }

    private static boolean shows(View view, String text) {
        // An invisible view hides its whole subtree, so nothing below it counts as shown.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        // Depth-first search of the children; the first visible match ends it.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void monthlyRechargeAndCardRecordsOfTheCurrentPark() {
        ParkMonthActivity fees = open(manageTab(), R.id.ll_shoufei_guanli_2, ParkMonthActivity.class);
        // 月租车：阳光花园的续费记录，最新在前
        assertEquals(10, count(fees));
        assertEquals("车牌号码：粤BCF338", rowText(fees, 0, R.id.tv_car_code));
        assertEquals("月租车充值", rowText(fees, 0, R.id.tv_car_type));
        loadMore(fees);
        // The second page adds one row for 11.
        assertEquals(11, count(fees));

        search(fees, "粤BCF");
        assertEquals(2, count(fees));

        // Search text is cleared before switching tabs, so tab 1 is counted without the 粤BCF
        // filter.
        search(fees, "");
        selectTab(fees, 1);
        assertEquals(1, count(fees));
        assertEquals("充值车", rowText(fees, 0, R.id.tv_car_type));

        selectTab(fees, 2);
        assertTrue(count(fees) > 0);
        // Rows on the card tab show their limit field.
        assertEquals(View.VISIBLE, row(fees, 0).findViewById(R.id.tv_limit).getVisibility());
    }

    @Test
    public void parkOpeningTimesAddEditAndDelete() {
        TotalParkActivity parks = open(manageTab(), R.id.ll_parking_2, TotalParkActivity.class);
        // Opens the slot page of the first park; it starts with two slots.
        click(row(parks, 0));
        MangeTimeActivity times = next(parks, MangeTimeActivity.class);
        assertEquals(2, count(times));
        assertEquals("07:30-09:30 17:30-19:30", text(times, R.id.tv_gaofeng));
        assertEquals("08:00-20:00", rowText(times, 0, R.id.tv_time));
        assertEquals("全天开放", rowText(times, 1, R.id.tv_time));

        // 周一到周五的晚间时段
        click(times, R.id.tv_add);
        AddTimeActivity add = next(times, AddTimeActivity.class);
        // Days 1 to 5 come back as 周一到周五 on the edit page, and hours 20 to 23 as 20:00-23:00.
        chooseDays(add, 1, 5);
        chooseHours(add, 20, 23);
        type(add, R.id.edt_mney, "6");
        click(add, R.id.tv_save);
        assertEquals("添加成功", lastToast());
        // Passing the result back makes the slot list reload, now with three rows.
        returnResult(times, add);
        assertEquals(3, count(times));
        assertEquals("20:00-23:00", rowText(times, 2, R.id.tv_time));

        // 改收费
        click(row(times, 2));
        EditeTimeActivity edit = next(times, EditeTimeActivity.class);
        assertEquals("周一到周五", text(edit, R.id.tv_day));
        assertEquals("20:00-23:00", text(edit, R.id.tv_time));
        type(edit, R.id.edt_mney, "8");
        click(edit, R.id.tv_save);
        assertEquals("修改成功", lastToast());
        returnResult(times, edit);
        // The pay value is kept as a string, so the new amount reads "8".
        assertEquals("8", timeRows(times).get(2).getPay());

        // 删除
        click(row(times, 2));
        EditeTimeActivity delete = next(times, EditeTimeActivity.class);
        // Delete asks for confirmation in a dialog before the toast.
        click(delete, R.id.ll_del);
        clickInDialog(R.id.tv_positive);
        assertEquals("删除成功", lastToast());
        returnResult(times, delete);
        assertEquals(2, count(times));
    }

    @Test
    public void openingTimeFormChecksDaysHoursMoneyAndOverlap() {
        signInAsManager();
        MangeTimeActivity times = startTimes();
        click(times, R.id.tv_addtime);
        AddTimeActivity add = next(times, AddTimeActivity.class);
        // The form checks days first, then hours, then the amount.
        click(add, R.id.tv_save);
        assertEquals("选择开放日", lastToast());
        chooseDays(add, 1, 5);
        click(add, R.id.tv_save);
        assertEquals("选择开放时段", lastToast());
        chooseHours(add, 20, 23);
        click(add, R.id.tv_save);
        assertEquals("请输入收费金额", lastToast());

        // 与周一到周五 08:00-20:00 重叠：服务器回 4001，弹出说明
        chooseHours(add, 7, 9);
        type(add, R.id.edt_mney, "6");
        click(add, R.id.tv_save);
        assertEquals("该时段与已有的开放时段重叠", lastToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The overlap leaves the form open with its notice dialog.
        assertFalse(add.isFinishing());

        // 全天开放同样与已有时段重叠
        click(add, R.id.iv_switch);
        // The all-day switch hides the hour row, so no hours are needed for this save.
        assertEquals(View.GONE, add.findViewById(R.id.ll_time).getVisibility());
        click(add, R.id.tv_save);
        assertEquals("该时段与已有的开放时段重叠", lastToast());
        // Park 101 still has two type-10 entries on the server, so neither rejected save was
        // stored.
        assertEquals(2, timeCountOnServer());
    }

    // ---------------------------------------------------------------- 步骤

    private static <T extends Activity> T open(ManageFragment manage, int id, Class<T> screen) {
        // Taps the entry in the manage tab and expects the given screen to follow from its
        // activity.
        click(manage.getView().findViewById(id));
        return next(manage.getActivity(), screen);
    }

    /**
     * 停车场列表点停车场时打开的开放时段页
     */
    private static MangeTimeActivity startTimes() {
        // Uses parkId "101", the same park that timeCountOnServer filters on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MangeTimeActivity.class);
        intent.putExtra("parkId", "101");
        intent.putExtra("isPark", true);
        return start(MangeTimeActivity.class, intent);
    }

    private int timeCountOnServer() {
        // Entries without a type count as 0 and are left out.
        return server.store().filter("times", t -> "101".equals(Store.str(t, "parkId"))
                && Store.integer(t, "type", 0) == 10).size();
    }

    private static void chooseDays(Activity activity, int from, int to) {
        // Both week pickers are set, then confirmed in the same dialog.
        click(activity, R.id.ll_day);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.np_start_week)).setValue(from);
        ((NumberPicker) dialog.findViewById(R.id.np_end_week)).setValue(to);
        click(dialog.findViewById(R.id.tv_sure));
    }

    private static void chooseHours(Activity activity, int from, int to) {
        // Both hour pickers are set, then confirmed in the same dialog.
        click(activity, R.id.ll_time);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.np_start_hour)).setValue(from);
        ((NumberPicker) dialog.findViewById(R.id.np_end_hour)).setValue(to);
        click(dialog.findViewById(R.id.tv_sure));
    }

    @SuppressWarnings("unchecked")
    private static List<MangeTimeBean> timeRows(MangeTimeActivity times) {
        // The cast is unchecked; it only reads the adapter's data list to check stored values.
        return ((BaseQuickAdapter<MangeTimeBean, ?>) ((RecyclerView) times.findViewById(R.id.recycler_view)).getAdapter()).getData();
    }

    private static void selectTab(Activity activity, int index) {
        View tabs = activity.findViewById(R.id.tabLayout);
        // The tab layout's first child holds the tab views; the tab at index is tapped.
        click(((ViewGroup) ((ViewGroup) tabs).getChildAt(0)).getChildAt(index));
    }
}

/*
 * Checks two manager lists reached from the manage tab through open(): shop discount release
 * records and shop recharge records. Release records are filtered through a dialog opened by
 * openFilter, where each date field opens its own date-picker dialog and text fields are filled
 * with setText. The tests read row counts, row text and toasts, and the range test also checks
 * that a rejected filter keeps its dialog open.
 */
package com.beldenor.business.ui.manager;

import android.app.Activity;
import android.app.Dialog;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.beldenor.business.AppTest;
import com.beldenor.business.R;
import com.beldenor.business.ui.common.activity.MainActivity;
import com.beldenor.business.ui.common.fragment.ManageFragment;
import com.beldenor.business.ui.manager.activity.RechargeListActivity;
import com.beldenor.business.ui.manager.activity.ReleaseRecordsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 优惠明细（商户抵扣放行记录，按商户、车牌、日期筛选）和商户充值明细（按手机号搜索）
 */
public class DiscountsTest extends AppTest {

    @Test
    public void releaseRecordsNewestFirstAndFilteredByShop() {
        ReleaseRecordsActivity releases = open(R.id.ll_youhui_detail, ReleaseRecordsActivity.class);
        // Pages hold ten rows; loadMore brings in the other four for 14.
        assertEquals(10, count(releases));
        assertEquals("悦容美发", rowText(releases, 0, R.id.tv_shop_name));
        assertEquals("抵扣方式：抵扣金额", rowText(releases, 0, R.id.tv_type));
        assertEquals("抵扣方式：按次收费", rowText(releases, 1, R.id.tv_type));
        loadMore(releases);
        assertEquals(14, count(releases));

        // Filtering on one shop name leaves three rows, all of that shop.
        Dialog filter = openFilter(releases);
        type(filter, R.id.et_store_name, "街角咖啡");
        click(filter.findViewById(R.id.tv_confirm));
        assertEquals(3, count(releases));
        assertEquals("街角咖啡", rowText(releases, 2, R.id.tv_shop_name));
    }

    @Test
    public void rechargeRecordsNewestFirstAndSearchedByPhone() {
        RechargeListActivity recharges = open(R.id.ll_recharge_detail, RechargeListActivity.class);
        assertEquals(10, count(recharges));
        assertEquals("街角咖啡", rowText(recharges, 0, R.id.tv_name));
        assertEquals("+¥750.00", rowText(recharges, 0, R.id.tv_money));
        assertEquals("合作方式：按次收费", rowText(recharges, 0, R.id.tv_balance));
        assertEquals("充值成功", rowText(recharges, 0, R.id.tv_type));

        // A phone search returns both records of that shop, one of them failed; an unknown number
        // returns none.
        search(recharges, "13720000000");
        assertEquals(2, count(recharges));
        assertEquals("充值失败", rowText(recharges, 1, R.id.tv_type));
        search(recharges, "13799999999");
        assertEquals(0, count(recharges));
    }

    @Test
    public void releaseFilterCombinesDatesPlateAndShopAndChecksTheRange() {
        signInAsManager();
        ReleaseRecordsActivity releases = start(ReleaseRecordsActivity.class);
        // Every date is built from the current day, so each range moves with the day the test
        // runs.
        LocalDate today = LocalDate.now();

        Dialog filter = openFilter(releases);
        chooseDate(filter, R.id.tv_start_time, today);
        // An end date five days before the start date is rejected on confirm.
        chooseDate(filter, R.id.tv_end_time, today.minusDays(5));
        click(filter.findViewById(R.id.tv_confirm));
        assertEquals("结束日期不能小于开始日期", lastToast());
        // The dialog stays open, so the next steps set new dates in the same filter.
        assertTrue(filter.isShowing());

        // 近五天
        chooseDate(filter, R.id.tv_start_time, today.minusDays(5));
        chooseDate(filter, R.id.tv_end_time, today);
        click(filter.findViewById(R.id.tv_confirm));
        assertEquals(5, count(releases));

        // 再加商户：近五天街角咖啡只有一笔
        filter = openFilter(releases);
        chooseDate(filter, R.id.tv_start_time, today.minusDays(5));
        chooseDate(filter, R.id.tv_end_time, today);
        type(filter, R.id.et_store_name, "街角咖啡");
        click(filter.findViewById(R.id.tv_confirm));
        assertEquals(1, count(releases));
        assertEquals("车牌号：粤C0A14A", rowText(releases, 0, R.id.tv_car_code));

        // 车牌带到搜索框；重置后全部
        filter = openFilter(releases);
        // The plate filter is also copied into the page search box, as the check on et_search
        // shows.
        type(filter, R.id.et_car_code, "粤B50");
        click(filter.findViewById(R.id.tv_confirm));
        assertEquals(1, count(releases));
        assertEquals("粤B50", text(releases, R.id.et_search));
        filter = openFilter(releases);
        // Reset clears every filter field, so confirming loads the unfiltered first page of ten.
        click(filter.findViewById(R.id.tv_reset));
        click(filter.findViewById(R.id.tv_confirm));
        assertEquals(10, count(releases));
    }

    // ---------------------------------------------------------------- 步骤

    private <T extends Activity> T open(int id, Class<T> screen) {
        // Taps the entry id in each ManageFragment found, then expects the requested screen to
        // follow.
        MainActivity main = next(signInAsManager(), MainActivity.class);
        click(main, R.id.ll_manage);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ManageFragment) {
                click(fragment.getView().findViewById(id));
            }
        }
        return next(main, screen);
    }

    private static Dialog openFilter(Activity activity) {
        click(activity, R.id.iv_choose);
        // The filter is taken as the most recent dialog, which must be showing.
        Dialog filter = ShadowDialog.getLatestDialog();
        assertTrue(filter.isShowing());
        return filter;
    }

    private static void chooseDate(Dialog filter, int field, LocalDate date) {
        click(filter.findViewById(field));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.date_picker)).updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        click(dialog.findViewById(R.id.tv_confirm));
        // The field must show the date as LocalDate.toString gives it, the ISO form yyyy-MM-dd.
        assertEquals(date.toString(), ((TextView) filter.findViewById(field)).getText().toString());
    }

    private static void type(Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }
}

/*
 * Signs in as the manager, switches the main screen to its cars tab, and checks the home figures
 * and car list against what the BackendServer serves. One test compares the default park's name,
 * park count and today's figures with the park list screen, and filters the cars by the last four
 * plate characters. The other narrows the list by period tab, then by a date range and the
 * abnormal status through the filter sheet, and also checks that a reversed range is rejected.
 * List contents are read through ParkOverviewTest's data helper; only the final status label is
 * read from a row's text.
 */
package com.beldenor.business.ui.common;

import android.app.Dialog;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenor.business.AppTest;
import com.beldenor.business.R;
import com.beldenor.business.ui.common.activity.MainActivity;
import com.beldenor.business.ui.common.activity.TotalParkActivity;
import com.beldenor.business.ui.common.bean.TotalParkBean;
import com.beldenor.business.ui.common.fragment.HomeFragment;
import com.beldenor.business.ui.manager.bean.QueryCarBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;

import static com.beldenor.business.ui.common.ParkOverviewTest.clickIn;
import static com.beldenor.business.ui.common.ParkOverviewTest.data;
import static com.beldenor.business.ui.common.ParkOverviewTest.fragment;
import static com.beldenor.business.ui.common.ParkOverviewTest.tab;
import static com.beldenor.business.ui.common.ParkOverviewTest.textIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 首页数字和车辆查询：物业主界面的"车辆"页（默认车场的今日数字、按时间段 / 车牌 / 日期 / 状态查车）→ 停车场列表
 */
public class HomeFiguresTest extends AppTest {

    /**
     * Set by openCars, which each test calls first.
     */
    private MainActivity main;
    private HomeFragment home;

    private void openCars() {
        main = next(signInAsManager(), MainActivity.class);
        click(main, R.id.tv_car);
        home = fragment(main.getSupportFragmentManager(), HomeFragment.class);
        // Confirms the tab click actually brought this fragment to the front.
        assertFalse(home.isHidden());
    }

    private List<QueryCarBean> cars() {
        return data(home.getView().findViewById(R.id.recycler_view));
    }

    /**
     * 打开筛选框，填车牌、起止日期、状态（null 为不动）
     */
    private Dialog filter(String plate, LocalDate start, LocalDate end, Integer status) {
        // The sheet is the latest dialog right after the filter button is clicked. Later pickers
        // replace it as latest, so this reference is kept.
        clickIn(home, R.id.tv_shaixuan);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // null leaves the field untouched; otherwise the plate is typed straight into the field.
        if (plate != null) {
            ((TextView) dialog.findViewById(R.id.et_car_code)).setText(plate);
        }
        pickDate(dialog, R.id.tv_start_time, start);
        pickDate(dialog, R.id.tv_end_time, end);
        // status is a radio button id, for example the abnormal button; null keeps the current
        // choice.
        if (status != null) {
            click(dialog.findViewById(status));
        }
        // Confirm either closes the sheet or, on a reversed range, leaves it open with a toast.
        // The returned dialog lets the caller check which happened.
        click(dialog.findViewById(R.id.tv_confirm));
        return dialog;
    }

    private static void pickDate(Dialog filter, int field, LocalDate date) {
        if (date == null) {
            return;
        }
        // Each date field opens the shared date picker dialog, which becomes the latest dialog.
        click(filter.findViewById(field));
        // The picker's month is 0-based while LocalDate's runs 1 to 12, so March, for example,
        // becomes 2 below.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.date_picker)).updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        // The picker's confirm writes the date into the field that opened it.
        click(picker.findViewById(R.id.tv_confirm));
    }

    @Test
    public void carsTabShowsTheDefaultParkAndFindsACarByPlate() {
        openCars();
        // Expected values come from the BackendServer's seed data: the default park and 3 parks in
        // total.
        assertEquals("阳光花园停车场", textIn(home, R.id.tv_park_name));
        assertEquals("共3个", textIn(home, R.id.tv_total_park_num));
        assertFalse(cars().isEmpty());

        String plate = cars().get(0).getCarCode();
        // Filtering by the last four characters checks that the plate filter matches a suffix, and
        // every result must end with it.
        filter(plate.substring(plate.length() - 4), null, null, null);
        assertFalse(cars().isEmpty());
        for (QueryCarBean car : cars()) {
            assertTrue(car.getCarCode(), car.getCarCode().endsWith(plate.substring(plate.length() - 4)));
        }

        //停车场列表里默认车场的今日数字和首页一致
        String dayCount = textIn(home, R.id.tv_day_park_count);
        // Captured before leaving the screen and compared with the matching park row. Earnings are
        // parsed as numbers so that, for example, 12.5 and 12.50 still match within 0.001.
        String dayEarn = textIn(home, R.id.tv_day_earn);
        clickIn(home, R.id.tv_total_park);
        TotalParkActivity parks = next(main, TotalParkActivity.class);
        List<TotalParkBean> list = data(parks.findViewById(R.id.recycler_view));
        // The same 3 parks as the count shown on the home screen.
        assertEquals(3, list.size());
        boolean found = false;
        for (TotalParkBean park : list) {
            if ("阳光花园停车场".equals(park.getParkName())) {
                found = true;
                assertEquals(dayCount, park.getTodayParkingNumber());
                assertEquals(Double.parseDouble(dayEarn), Double.parseDouble(park.getTodaySumProfit()), 0.001);
            }
        }
        assertTrue(found);
    }

    @Test
    public void periodTabsDateRangeAndStatusNarrowTheCars() {
        openCars();
        LocalDate today = LocalDate.now();
        LocalDate yesterday = today.minusDays(1);

        tab(home.getView().findViewById(R.id.tabLayout), "昨日");
        assertFalse(cars().isEmpty());
        // Every car on the yesterday tab must have entered or left yesterday. outTime may be null
        // for a car that has not left.
        for (QueryCarBean car : cars()) {
            assertTrue(car.getCarCode(), car.getInTime().startsWith(yesterday.toString())
                    || (car.getOutTime() != null && car.getOutTime().startsWith(yesterday.toString())));
        }

        //结束日期早于开始日期：提示，筛选框不关
        Dialog dialog = filter(null, today, yesterday, null);
        // Today to yesterday is a reversed range, so the sheet refuses it and stays open.
        assertEquals("结束日期不能小于开始日期", lastToast());
        assertTrue(dialog.isShowing());
        // Reset clears the dates while the sheet is still open; the sheet is then dismissed by
        // hand.
        click(dialog.findViewById(R.id.tv_reset));
        assertEquals("", ((TextView) dialog.findViewById(R.id.tv_start_time)).getText().toString());
        dialog.dismiss();

        //本月里按进场日期（昨日到今日）且只看异常
        tab(home.getView().findViewById(R.id.tabLayout), "本月");
        // The date range and status are applied after switching to this month, so the tab, the
        // range and the status narrow the list together.
        filter(null, yesterday, today, R.id.rb_error);
        RecyclerView list = home.getView().findViewById(R.id.recycler_view);
        assertFalse(cars().isEmpty());
        for (QueryCarBean car : cars()) {
            // 11 is the status code the sheet sends for the abnormal button.
            assertEquals(11, car.getCarState());
            assertTrue(car.getInTime().startsWith(today.toString()) || car.getInTime().startsWith(yesterday.toString()));
        }
        // The first row's label confirms that the list shows status 11 as the abnormal text.
        assertEquals("异常", ((TextView) ParkOverviewTest.overviewRow(list, 0).findViewById(R.id.tv_status)).getText().toString());
    }
}

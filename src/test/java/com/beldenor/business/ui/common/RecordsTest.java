/*
 * Walks the entry/exit and abnormal record screens as the manager. The tests open them from the
 * home page or directly, narrow them by park, date, car type and payment, search by plate, and
 * check the lists after orders are written straight into the backend. The abnormal path ends by
 * blacklisting an unpaid exit and finding it in the black report list. chooseViolateType hands the
 * violation-type result back by hand. The list helpers from ParkOverviewTest read adapter data, so
 * the checks see what the adapters hold rather than what is drawn.
 */
package com.beldenor.business.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenor.business.AppTest;
import com.beldenor.business.R;
import com.beldenor.business.ui.common.activity.ErrorRecordActivity;
import com.beldenor.business.ui.common.activity.ErrorRecordSearchActivity;
import com.beldenor.business.ui.common.activity.MainActivity;
import com.beldenor.business.ui.common.activity.NormalRecordActivity;
import com.beldenor.business.ui.common.activity.NormalRecordSearchActivity;
import com.beldenor.business.ui.common.activity.ParkingListActivity;
import com.beldenor.business.ui.common.bean.HomePageBean;
import com.beldenor.business.ui.common.bean.ParkingListBean;
import com.beldenor.business.ui.common.fragment.ErrorRecordFragment;
import com.beldenor.business.ui.common.fragment.HomePageFragment;
import com.beldenor.business.ui.common.fragment.InOutRecordFragment;
import com.beldenor.business.ui.manager.activity.BlackListActivity;
import com.beldenor.business.ui.manager.activity.BlackReportActivity;
import com.beldenor.business.ui.manager.activity.ChooseViolateTypeActivity;
import com.beldenor.business.ui.manager.bean.BlackReportBean;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.LocalDate;
import java.util.List;

import static com.beldenor.business.ui.common.ParkOverviewTest.carEnters;
import static com.beldenor.business.ui.common.ParkOverviewTest.choose;
import static com.beldenor.business.ui.common.ParkOverviewTest.clickIn;
import static com.beldenor.business.ui.common.ParkOverviewTest.data;
import static com.beldenor.business.ui.common.ParkOverviewTest.fragment;
import static com.beldenor.business.ui.common.ParkOverviewTest.homePage;
import static com.beldenor.business.ui.common.ParkOverviewTest.on;
import static com.beldenor.business.ui.common.ParkOverviewTest.pullToRefresh;
import static com.beldenor.business.ui.common.ParkOverviewTest.overviewRow;
import static com.beldenor.business.ui.common.ParkOverviewTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 进出记录（首页 → 全部记录 → 筛选 / 按车牌搜索；在场、离场车辆）
 * 异常记录（首页 → 全部异常记录 → 筛选 / 搜索 → 拉黑）
 */
public class RecordsTest extends AppTest {

    /**
     * Every record and search screen uses the same recycler_view id, so one helper serves all of
     * them.
     */
    private static List<HomePageBean> rows(Activity list) {
        return data(list.findViewById(R.id.recycler_view));
    }

    @Test
    public void entryExitRecordsFilterSearchAndParkedCars() {
        MainActivity main = next(signInAsManager(), MainActivity.class);
        HomePageFragment page = homePage(main);
        clickIn(fragment(page.getChildFragmentManager(), InOutRecordFragment.class), R.id.tv_look_more);
        NormalRecordActivity records = next(main, NormalRecordActivity.class);
        assertFalse(rows(records).isEmpty());
        // The park filter opens the same chooser dialog as the home page, so choose works here
        // too.
        click(records, R.id.ll_park);
        choose("海岸城地下停车场");
        assertEquals("海岸城地下停车场", text(records, R.id.tv_park));
        assertFalse(rows(records).isEmpty());
        for (HomePageBean row : rows(records)) {
            assertEquals("海岸城地下停车场", row.getParkName());
        }

        String plate = rows(records).get(0).getCarCode();
        click(records, R.id.iv_search);
        NormalRecordSearchActivity search = next(records, NormalRecordSearchActivity.class);
        // Searches by the last four characters of the first row's plate; every hit must end with
        // them.
        type(search, R.id.et_search, plate.substring(plate.length() - 4));
        click(search, R.id.iv_search);
        assertFalse(rows(search).isEmpty());
        for (HomePageBean row : rows(search)) {
            assertTrue(row.getCarCode(), row.getCarCode().endsWith(plate.substring(plate.length() - 4)));
        }

        //刚进场的车在"在场车辆"里，不在"今日离场"里
        carEnters(server, "101", "粤B·IN001", 13);
        clickIn(page, R.id.tv_zztf);
        ParkingListActivity parked = next(main, ParkingListActivity.class);
        List<ParkingListBean> inPark = data(parked.findViewById(R.id.recycler_view));
        assertEquals("粤B·IN001", inPark.get(0).getCarCode());
        tab(parked.findViewById(R.id.tabLayout), "月卡");
        inPark = data(parked.findViewById(R.id.recycler_view));
        assertEquals("粤B·IN001", inPark.get(0).getCarCode());
        for (ParkingListBean car : inPark) {
            assertEquals(13, car.getCarType());
        }
        // page is still the home fragment under main, so the left-today count opens a second list
        // screen from main.
        clickIn(page, R.id.tv_tfcc);
        ParkingListActivity left = next(main, ParkingListActivity.class);
        List<ParkingListBean> gone = data(left.findViewById(R.id.recycler_view));
        assertFalse(gone.isEmpty());
        for (ParkingListBean car : gone) {
            assertFalse("粤B·IN001".equals(car.getCarCode()));
        }
    }

    @Test
    public void recordFiltersCombineAndUnknownPlateFindsNothing() {
        signInAsManager();
        // Started directly, so none of the home page's park or date choices apply.
        NormalRecordActivity records = start(NormalRecordActivity.class);
        click(records, R.id.ll_date);
        choose("昨日");
        assertEquals("昨日", text(records, R.id.tv_date));
        LocalDate yesterday = LocalDate.now().minusDays(1);
        for (HomePageBean row : rows(records)) {
            assertTrue(row.getCarCode(), on(row, yesterday));
        }
        click(records, R.id.ll_date);
        choose("全年");
        click(records, R.id.ll_status);
        choose("月租车");
        assertFalse(rows(records).isEmpty());
        for (HomePageBean row : rows(records)) {
            assertEquals(13, row.getCarType());
        }
        click(records, R.id.ll_status);
        choose("临时车");
        click(records, R.id.ll_pay_type);
        choose("微信公众号");
        assertFalse(rows(records).isEmpty());
        for (HomePageBean row : rows(records)) {
            assertEquals(14, row.getCarType());
            // Car type 14 and pay style 11 are what the 临时车 and 微信公众号 choices filter to. Both hold
            // on every row, which shows that the filters combine.
            assertEquals("11", row.getPayStyle());
        }

        NormalRecordSearchActivity search = start(NormalRecordSearchActivity.class);
        // A plate fragment absent from the seeded data must give an empty list, not an error.
        type(search, R.id.et_search, "ZZ999");
        click(search, R.id.iv_search);
        assertTrue(rows(search).isEmpty());
    }

    @Test
    public void abnormalRecordReportedToBlackList() {
        MainActivity main = next(signInAsManager(), MainActivity.class);
        clickIn(fragment(homePage(main).getChildFragmentManager(), ErrorRecordFragment.class), R.id.tv_look_more);
        ErrorRecordActivity errors = next(main, ErrorRecordActivity.class);
        click(errors, R.id.ll_park);
        choose("阳光花园停车场");
        // Takes the first row in the chosen park that has an out time but no pay style, i.e. a car
        // that left without paying. The steps below need it to be set.
        String plate = null;
        for (HomePageBean row : rows(errors)) {
            assertEquals("阳光花园停车场", row.getParkName());
            if (plate == null && row.getPayStyle() == null && row.getOutTime() != null) {
                plate = row.getCarCode();
            }
        }

        //按车牌搜到这条未付费就出场的记录，拉黑
        click(errors, R.id.iv_search);
        ErrorRecordSearchActivity search = next(errors, ErrorRecordSearchActivity.class);
        type(search, R.id.et_search, plate);
        click(search, R.id.iv_search);
        assertEquals(plate, rows(search).get(0).getCarCode());
        click(overviewRow(search.findViewById(R.id.recycler_view), 0).findViewById(R.id.tv_add_black));
        BlackListActivity black = next(search, BlackListActivity.class);
        assertEquals("加入黑名单", text(black, R.id.tv_title));
        // The black list form drops the dot and the first two characters of the plate and spreads
        // the rest over five boxes. E.g. 粤B·A1234 becomes 粤BA1234, then A1234 across tv_card_3 to
        // tv_card_7.
        assertEquals(plate.replace("·", "").substring(2), text(black, R.id.tv_card_3) + text(black, R.id.tv_card_4)
                + text(black, R.id.tv_card_5) + text(black, R.id.tv_card_6) + text(black, R.id.tv_card_7));
        chooseViolateType(black);
        click(black, R.id.tv_confirm);
        // The screen finishing after confirm is taken as the report being accepted.
        assertTrue(black.isFinishing());

        BlackReportActivity report = start(BlackReportActivity.class);
        List<BlackReportBean> list = data(report.findViewById(R.id.recycler_view));
        boolean found = false;
        for (BlackReportBean bean : list) {
            // Both plates are compared with the dot removed, so the match doesn't depend on how
            // the report list writes the separator.
            found |= plate.replace("·", "").equals(bean.getCarCode().replace("·", ""));
        }
        assertTrue(plate, found);
    }

    /**
     * 点违规类型 → 违规类型页选第一项 → 结果交回黑名单页
     */
    private static void chooseViolateType(BlackListActivity black) {
        click(black, R.id.ll_type);
        // Robolectric records startActivityForResult without launching anything. The recorded
        // intent is therefore replayed into a real ChooseViolateTypeActivity.
        Intent request = shadowOf(black).getNextStartedActivityForResult().intent;
        ChooseViolateTypeActivity types = start(ChooseViolateTypeActivity.class, request);
        click(overviewRow(types.findViewById(R.id.recycler_view), 0));
        assertTrue(types.isFinishing());
        // Delivers the chosen type back as onActivityResult would; the request code is matched
        // through the recorded intent. idle then lets the black list screen update.
        shadowOf(black).receiveResult(request, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        idle();
    }

    @Test
    public void abnormalCountsFollowTheServerAndBlackListNeedsAType() {
        signInAsManager();
        ErrorRecordActivity errors = start(ErrorRecordActivity.class);
        // Strips every non-digit from the counter label; e.g. 进场抬杆:7次 gives 7.
        int lifted = Integer.parseInt(text(errors, R.id.tv_in).replaceAll("\\D", ""));
        JsonObject order = carEnters(server, "101", "粤B·UP001", 14);
        // Edited after the add. The refresh below is expected to count this order as one more gate
        // lift and to show it first.
        order.addProperty("outType", 10);
        pullToRefresh(errors.findViewById(R.id.refresh_layout));
        assertEquals("进场抬杆:" + (lifted + 1) + "次", text(errors, R.id.tv_in));
        assertEquals("粤B·UP001", rows(errors).get(0).getCarCode());
        //拉黑只给付费前就出场的记录：有进出时间且未支付
        RecyclerView list = errors.findViewById(R.id.recycler_view);
        for (int i = 0; i < rows(errors).size(); i++) {
            HomePageBean row = rows(errors).get(i);
            boolean unpaidOut = row.getInTime() != null && row.getOutTime() != null && row.getPayStyle() == null;
            // For rows that don't qualify, the blacklist button must be INVISIBLE rather than
            // GONE.
            assertEquals(row.getCarCode(), unpaidOut ? View.VISIBLE : View.INVISIBLE,
                    overviewRow(list, i).findViewById(R.id.tv_add_black).getVisibility());
        }

        // Opened directly with only a carCode extra and no violation type chosen, so confirm must
        // refuse and keep the screen open.
        BlackListActivity black = start(BlackListActivity.class,
                new Intent().putExtra("carCode", "粤B·F4D74").setClass(errors, BlackListActivity.class));
        click(black, R.id.tv_confirm);
        assertEquals("请选择违规类型", lastToast());
        assertFalse(black.isFinishing());
    }
}

/*
 * Tests the property home page's park overview and holds static helpers that the other tests in
 * this package import. The helpers find fragments by class, read a RecyclerView's BaseQuickAdapter
 * data, pick an entry in the latest dialog, click a tab by its text, force a list to lay out a
 * given row, drive SmartRefreshLayout refresh and load-more, and write a new parking order
 * straight into the backend store. The tests check that the in/out and abnormal lists follow the
 * chosen park and date, that a pull-to-refresh puts a newly written order first, that paging adds
 * rows without repeats, and that recreating MainActivity leaves exactly one home page fragment.
 */
package com.beldenor.business.ui.common;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenor.business.AppTest;
import com.beldenor.business.R;
import com.beldenor.business.ui.common.activity.MainActivity;
import com.beldenor.business.ui.common.bean.HomePageBean;
import com.beldenor.business.ui.common.bean.TotalParkBean;
import com.beldenor.business.ui.common.fragment.ErrorRecordFragment;
import com.beldenor.business.ui.common.fragment.HomePageFragment;
import com.beldenor.business.ui.common.fragment.InOutRecordFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import backend.BackendServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 车场概况：物业首页的默认车场、选车场 / 选日期、当天的进出和异常记录、下拉刷新、加载更多
 * （这里的几个静态小方法，同包的其他测试也用）
 */
public class ParkOverviewTest extends AppTest {

    /**
     * Returns the first fragment of the given class that the manager holds. When none matches it
     * fails the test rather than returning null.
     */
    static <F extends Fragment> F fragment(FragmentManager manager, Class<F> cls) {
        for (Fragment f : manager.getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    static HomePageFragment homePage(MainActivity main) {
        return fragment(main.getSupportFragmentManager(), HomePageFragment.class);
    }

    @Test
    public void homeRecreatedByTheSystemKeepsOneSetOfTabs() {
        signInAsManager();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // Lets pending main-looper work run so the fragments are attached before the activity is
        // recreated.
        idle();
        home.recreate();
        idle();
        // Counts HomePageFragment instances after recreation; a second one added on top of the
        // restored fragment would make this 2.
        long homePages = home.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomePageFragment).count();
        assertEquals(1, homePages);
    }

    /**
     * 列表第 position 行的 View（先让列表排版到这一行）
     */
    static View overviewRow(RecyclerView list, int position) {
        // Scrolling alone doesn't bind the row here, so a layout pass is forced at a fixed
        // 1080x1920 size. If the position still has no view holder, the lookup returns null and
        // .itemView throws NullPointerException.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @SuppressWarnings("unchecked")
    static <B> List<B> data(RecyclerView list) {
        // Unchecked cast: this works only when the list's adapter is a BaseQuickAdapter. A wrong
        // element type B shows up later as a ClassCastException when an item is read.
        return ((BaseQuickAdapter<B, ?>) list.getAdapter()).getData();
    }

    static List<HomePageBean> rows(Fragment listFragment) {
        return data(listFragment.getView().findViewById(R.id.recycler_view));
    }

    /**
     * 在最近弹出的 HomeChooseDialog 里点名为 name 的一项
     */
    static void choose(String name) {
        // Only the most recent dialog is searched, so choose must run right after the click that
        // opened the picker.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.recycler_view);
        List<TotalParkBean> items = data(list);
        for (int i = 0; i < items.size(); i++) {
            // Date and filter pickers also go through here, so their entries are read as
            // TotalParkBean and matched by park name.
            if (name.equals(items.get(i).getParkName())) {
                click(overviewRow(list, i));
                return;
            }
        }
        throw new AssertionError("no choice " + name);
    }

    static void clickIn(Fragment fragment, int id) {
        click(fragment.getView().findViewById(id));
    }

    static String textIn(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /**
     * 点 XTabLayout 上文字为 name 的标签
     */
    static void tab(View tabLayout, String name) {
        // The tab layout's first child is taken as the strip that holds one TextView per tab.
        // contentEquals compares the CharSequence text without turning it into a String first.
        ViewGroup strip = (ViewGroup) ((ViewGroup) tabLayout).getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            if (name.contentEquals(((TextView) strip.getChildAt(i)).getText())) {
                click(strip.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no tab " + name);
    }

    static void pullToRefresh(SmartRefreshLayout layout) {
        layout.autoRefresh();
        // Moves the main looper forward two seconds of simulated time, so work posted with a delay
        // up to that runs before the caller reads the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    static void loadMore(SmartRefreshLayout layout) {
        layout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * 道闸写进后台的一条停车记录（进场时间为现在）
     */
    static JsonObject carEnters(BackendServer server, String parkId, String carCode, int carType) {
        JsonObject order = new JsonObject();
        order.addProperty("parkId", parkId);
        order.addProperty("carCode", carCode);
        order.addProperty("carType", carType);
        // The in time is the current clock formatted by Store, so the order falls on today's date.
        order.addProperty("inTime", Store.format(LocalDateTime.now()));
        return server.store().add("orders", order);
    }

    static boolean on(HomePageBean row, LocalDate day) {
        // A row belongs to a day when its in or out time text starts with that day's yyyy-MM-dd
        // form (LocalDate.toString). A null side is skipped, and both null gives false.
        return (row.getInTime() != null && row.getInTime().startsWith(day.toString()))
                || (row.getOutTime() != null && row.getOutTime().startsWith(day.toString()));
    }

    @Test
    public void overviewFollowsChosenParkAndDateAndRefreshes() {
        MainActivity main = next(signInAsManager(), MainActivity.class);
        HomePageFragment page = homePage(main);
        InOutRecordFragment inOut = fragment(page.getChildFragmentManager(), InOutRecordFragment.class);
        ErrorRecordFragment errors = fragment(page.getChildFragmentManager(), ErrorRecordFragment.class);
        // Both lists already hold rows for the default park and date, before anything is chosen.
        assertFalse(rows(inOut).isEmpty());
        assertFalse(rows(errors).isEmpty());

        clickIn(page, R.id.iv_choose_park);
        choose("海岸城地下停车场");
        assertEquals("海岸城地下停车场", textIn(page, R.id.tv_park_name));
        clickIn(page, R.id.tv_choose_date);
        choose("昨日");
        assertEquals("昨日", textIn(page, R.id.tv_choose_date));
        LocalDate yesterday = LocalDate.now().minusDays(1);
        assertFalse(rows(inOut).isEmpty());
        for (HomePageBean row : rows(inOut)) {
            assertEquals("海岸城地下停车场", row.getParkName());
            assertTrue(row.getCarCode(), on(row, yesterday));
        }
        for (HomePageBean row : rows(errors)) {
            assertEquals("海岸城地下停车场", row.getParkName());
            assertTrue(row.getCarCode(), on(row, yesterday));
        }

        //一辆车刚进了海岸城，下拉刷新后今日列表的第一行就是它
        clickIn(page, R.id.tv_choose_date);
        choose("今日");
        carEnters(server, "102", "粤B·NEW01", 14);
        // The order was written straight to the backend, so the list must not show it until
        // refreshed; this line checks exactly that.
        assertNotEquals("粤B·NEW01", rows(inOut).get(0).getCarCode());
        pullToRefresh(page.getView().findViewById(R.id.smart_refresh_layout));
        // After the refresh, the newest order is expected at the top of today's list.
        assertEquals("粤B·NEW01", rows(inOut).get(0).getCarCode());
    }

    @Test
    public void allParksChoiceWidensTheListAndAbnormalListPages() {
        MainActivity main = next(signInAsManager(), MainActivity.class);
        HomePageFragment page = homePage(main);
        InOutRecordFragment inOut = fragment(page.getChildFragmentManager(), InOutRecordFragment.class);
        ErrorRecordFragment errors = fragment(page.getChildFragmentManager(), ErrorRecordFragment.class);

        //车场列表 = 全部停车场 + 账号下的车场；选回"全部停车场"又看到多个车场
        clickIn(page, R.id.iv_choose_park);
        // Reads the picker's adapter before choose clicks in the same dialog.
        assertEquals(4, data((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view)).size());
        choose("阳光花园停车场");
        for (HomePageBean row : rows(inOut)) {
            assertEquals("阳光花园停车场", row.getParkName());
        }
        clickIn(page, R.id.iv_choose_park);
        choose("全部停车场");
        clickIn(page, R.id.tv_choose_date);
        // With the widest date range, the all-parks list is expected to mix rows from several
        // parks.
        choose("全年");
        Set<String> parks = new HashSet<>();
        for (HomePageBean row : rows(inOut)) {
            parks.add(row.getParkName());
        }
        assertTrue(parks.toString(), parks.size() > 1);

        //异常记录一页 10 条，上拉加载下一页接在后面，不重复
        assertEquals(10, rows(errors).size());
        // The abnormal list's refresh layout uses a different id from the home page's
        // smart_refresh_layout.
        loadMore(errors.getView().findViewById(R.id.refresh_layout));
        assertTrue(rows(errors).size() > 10);
        Set<String> seen = new HashSet<>();
        for (HomePageBean row : rows(errors)) {
            // Set.add returns false on a repeat, so any row whose plate plus in time was already
            // seen fails here.
            assertTrue(seen.add(row.getCarCode() + row.getInTime()));
        }
    }
}

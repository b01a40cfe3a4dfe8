/*
 * Drives the manager's income card on the home page. openIncome signs in as the manager and
 * locates the income fragment; each test then reads its legend list, pie chart and money figures,
 * and follows its buttons to the share-rule screens, the per-order income list and a month-card
 * split detail. The three fields are set only by openIncome, so each test calls it first. The
 * static helpers from ParkOverviewTest find views and adapters in the live fragment and in the
 * picker dialogs the page opens.
 */
package com.beldenor.business.ui.common;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenor.business.AppTest;
import com.beldenor.business.R;
import com.beldenor.business.ui.common.activity.AllEarnDetailActivity;
import com.beldenor.business.ui.common.activity.EarnDetailActivity;
import com.beldenor.business.ui.common.activity.MainActivity;
import com.beldenor.business.ui.common.fragment.CCSYFragment;
import com.beldenor.business.ui.common.fragment.HomePageFragment;
import com.beldenor.business.ui.manager.activity.EarnSplitDetailActivity;
import com.beldenor.business.ui.manager.activity.RoutingActivity;
import com.beldenor.business.ui.manager.bean.HomeChartBean;
import com.beldenor.business.ui.manager.bean.RoutingBean;

import org.junit.Test;

import java.util.List;

import static com.beldenor.business.ui.common.ParkOverviewTest.choose;
import static com.beldenor.business.ui.common.ParkOverviewTest.clickIn;
import static com.beldenor.business.ui.common.ParkOverviewTest.data;
import static com.beldenor.business.ui.common.ParkOverviewTest.fragment;
import static com.beldenor.business.ui.common.ParkOverviewTest.homePage;
import static com.beldenor.business.ui.common.ParkOverviewTest.overviewRow;
import static com.beldenor.business.ui.common.ParkOverviewTest.tab;
import static com.beldenor.business.ui.common.ParkOverviewTest.textIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * 收益统计：车场收益（饼图 + 图例）→ 分成规则 / 全部车场说明、收益明细 → 月卡分成明细
 */
public class IncomeTest extends AppTest {

    /**
     * Set by openIncome. The income fragment sits in the home page's child fragment manager, not
     * in the activity's.
     */
    private MainActivity main;
    private HomePageFragment page;
    private CCSYFragment income;

    private void openIncome() {
        main = next(signInAsManager(), MainActivity.class);
        page = homePage(main);
        income = fragment(page.getChildFragmentManager(), CCSYFragment.class);
    }

    /**
     * Parses the TextView text as a double, so a figure shown with a currency sign or unit throws
     * NumberFormatException instead of failing an assertion.
     */
    private double figure(int id) {
        return Double.parseDouble(textIn(income, id));
    }

    @Test
    public void incomeOfAParkDownToMonthCardSplits() {
        openIncome();
        // Reads the legend adapter's data directly; the seeded data is expected to give six legend
        // entries.
        List<HomeChartBean> legend = data(income.getView().findViewById(R.id.recycler_view));
        assertEquals(6, legend.size());
        assertNotNull(((com.github.mikephil.charting.charts.PieChart) income.getView().findViewById(R.id.pie_chart)).getData());

        // The park is chosen through the home page's picker, and the income fragment is expected
        // to follow that choice.
        clickIn(page, R.id.iv_choose_park);
        choose("阳光花园停车场");
        clickIn(income, R.id.iv_fencheng_desc);
        EarnDetailActivity rules = next(main, EarnDetailActivity.class);
        // The park chosen above must reach the rules screen as parkId 101.
        assertEquals("101", rules.getIntent().getStringExtra("parkId"));
        assertEquals(2, ((RecyclerView) rules.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertTrue(text(rules, R.id.tv_wy_money).endsWith("%"));

        clickIn(income, R.id.ll_routing);
        RoutingActivity routing = next(main, RoutingActivity.class);
        RecyclerView list = routing.findViewById(R.id.recycler_view);
        List<RoutingBean> orders = data(list);
        assertFalse(orders.isEmpty());
        for (RoutingBean order : orders) {
            assertEquals("阳光花园停车场", order.getParkName());
        }
        tab(routing.findViewById(R.id.tab_order_type), "月卡订单");
        List<RoutingBean> cards = data(list);
        // Index of the first month-card order with a positive share amount; -1 means none, and the
        // loop condition stops as soon as one is found. E.g. share amounts [0, 0, 5.2] give shared
        // = 2.
        int shared = -1;
        for (int i = 0; i < cards.size() && shared < 0; i++) {
            if (cards.get(i).getShareAmount() > 0) {
                shared = i;
            }
        }
        assertTrue(shared >= 0);
        // overviewRow lays the list out first, so the row's view holder exists before its detail
        // link is clicked.
        click(overviewRow(list, shared).findViewById(R.id.tv_look_detail_month));
        EarnSplitDetailActivity splits = next(routing, EarnSplitDetailActivity.class);
        assertTrue(((RecyclerView) splits.findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 0);
    }

    @Test
    public void periodParkAndShareTypeNarrowTheFigures() {
        openIncome();
        double todayWy = figure(R.id.tv_wuye_earn);
        double allTimeWy = figure(R.id.tv_wuye_total_earn);

        //本月含今日；累计不随时间段变
        clickIn(page, R.id.tv_choose_date);
        choose("本月");
        assertTrue(figure(R.id.tv_wuye_earn) >= todayWy);
        // The 0.001 tolerance absorbs rounding differences between two parses of the same shown
        // total.
        assertEquals(allTimeWy, figure(R.id.tv_wuye_total_earn), 0.001);

        //一个车场的累计不超过全部车场
        clickIn(page, R.id.iv_choose_park);
        choose("科技园B区停车场");
        assertTrue(figure(R.id.tv_wuye_total_earn) < allTimeWy);

        //回到全部停车场时，说明页是全部车场的
        clickIn(page, R.id.iv_choose_park);
        choose("全部停车场");
        clickIn(income, R.id.iv_fencheng_desc);
        // Only checks that the all-parks explanation opens from main, rather than the single-park
        // rules screen.
        next(main, AllEarnDetailActivity.class);

        //收益明细的"退款"只列有退款的订单
        clickIn(income, R.id.ll_routing);
        RoutingActivity routing = next(main, RoutingActivity.class);
        tab(routing.findViewById(R.id.tab_share_type), "退款");
        List<RoutingBean> refunds = data(routing.findViewById(R.id.recycler_view));
        assertFalse(refunds.isEmpty());
        for (RoutingBean order : refunds) {
            // The car code is the assertion message, so a failing order is named; a refund amount
            // that isn't numeric throws instead.
            assertTrue(order.getCarCode(), Double.parseDouble(order.getRefundAmount()) > 0);
        }
    }
}

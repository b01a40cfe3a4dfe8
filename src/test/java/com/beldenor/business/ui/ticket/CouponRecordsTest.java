/*
 * Robolectric tests for the coupon screens that open from a shop page. They cover the
 * issued-coupon list with its status filter and per-coupon detail, the received-coupon list with
 * its issuer filter and paging, and the start/end date pickers on both lists. Each test signs in
 * through the shared base and walks the UI by clicking views. It reads rows straight from each
 * list's BaseQuickAdapter data, then checks totals summed from those rows against the figures the
 * screen shows. The helpers at the bottom act on the latest dialog or the list with id
 * recycler_view, and call idle after actions that trigger loading so the asserts see the result.
 */
package com.beldenor.business.ui.ticket;

import android.app.Activity;
import android.app.Dialog;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.beldenor.business.AppTest;
import com.beldenor.business.R;
import com.beldenor.business.ui.ticket.activity.IssueCouponsActivity;
import com.beldenor.business.ui.ticket.activity.MangeShopActivity;
import com.beldenor.business.ui.ticket.activity.MoneyRecordActivity;
import com.beldenor.business.ui.ticket.activity.ReceiptTicketActivity;
import com.beldenor.business.ui.ticket.activity.RecordDetailActivity;
import com.beldenor.business.ui.ticket.activity.TicketDetailActivity;
import com.beldenor.business.ui.ticket.activity.TicketMainActivity;
import com.beldenor.business.ui.ticket.activity.TicketStoreActivity;
import com.beldenor.business.ui.ticket.bean.IssueCouponBean;
import com.beldenor.business.ui.ticket.bean.IssueMoneyBean;
import com.beldenor.business.ui.ticket.bean.MoneyRecordBean;
import com.beldenor.business.ui.ticket.bean.ReceiptTicketBean;
import com.beldenor.business.ui.ticket.fragment.TicketCollectionFragment;
import com.beldenor.business.ui.ticket.fragment.TicketManageFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * 发券和收券：门店的发券合计和列表（按使用状态筛选）→ 发券详情；收券合计和列表（按发券商家筛选）；起止日期
 */
public class CouponRecordsTest extends AppTest {

    /**
     * Shop names exactly as the screens and beans show them; HOME_SHOP is compared with the issuer
     * of coupons under the own-shop filter, and CHAIN_SHOP is looked up by name in the store
     * ranking.
     */
    private static final String HOME_SHOP = "街角咖啡(科技园店)";
    private static final String CHAIN_SHOP = "街角咖啡(海岸城店)";

    /**
     * Checks that used-up coupons account for every unit spent at other shops, and that received
     * coupons filtered to this shop add up to the shown return figure.
     */
    @Test
    public void usedUpCouponsShowWhereTheyWereSpentAndReturnedCouponsAreOurs() {
        MangeShopActivity shop = openShop();
        click(shop, R.id.ll_fq);
        IssueCouponsActivity issued = next(shop, IssueCouponsActivity.class);
        // assertEquals on BigDecimal uses equals, which also compares scale, so the shown figures
        // must share a scale with their sum: 10.00 against 4.00 + 6.00 passes, while 10.0 against
        // the same pair (10.00) fails.
        assertEquals(new BigDecimal(text(issued, R.id.tv_yff)), new BigDecimal(text(issued, R.id.tv_yhx)).add(new BigDecimal(text(issued, R.id.tv_whx))));

        //筛选"已用完"：每张券都没有剩余，详情里各店收下的街券加起来正好是这张券
        click(issued, R.id.iv_shaixuan);
        // Both clicks go to ShadowDialog's latest dialog, so the option must be picked before
        // confirming and before any other dialog opens.
        clickInLatestDialog(R.id.ll_yyw);
        clickInLatestDialog(R.id.tv_sure);
        // rows returns the adapter's current data, so it already reflects the filter applied by
        // the two clicks above.
        List<IssueCouponBean> usedUp = rows(issued);
        assertFalse(usedUp.isEmpty());
        for (IssueCouponBean coupon : usedUp) {
            // Every row under this filter must carry status 2 and surplus exactly "0.00"; the
            // surplus is compared as a string, so "0" or "0.0" would fail.
            assertEquals(2, coupon.getStatus());
            assertEquals("0.00", coupon.getSurplusAmount());
        }
        // Opens the first used-up coupon; its detail list holds one row for each receipt of that
        // coupon.
        click(row(issued.findViewById(R.id.recycler_view), 0));
        TicketDetailActivity detail = next(issued, TicketDetailActivity.class);
        BigDecimal spent = BigDecimal.ZERO;
        for (ReceiptTicketBean use : this.<ReceiptTicketBean>rows(detail)) {
            spent = spent.add(new BigDecimal(use.getCurrentCoupons()));
        }
        // The coupon's businessCoupons must equal the sum of currentCoupons across its detail
        // rows, with the same scale rule as above.
        assertEquals(new BigDecimal(usedUp.get(0).getBusinessCoupons()), spent);

        //收券：筛选"本店发的"，翻完所有页，都是本店发出的券，加起来就是回流
        click(shop, R.id.ll_sq);
        ReceiptTicketActivity received = next(shop, ReceiptTicketActivity.class);
        click(received, R.id.iv_shaixuan);
        clickInLatestDialog(R.id.ll_bdsj);
        clickInLatestDialog(R.id.tv_sure);
        // The full list only exists after every page has loaded, so the size and the sum are taken
        // from loadAll and not from the first page.
        List<ReceiptTicketBean> ours = loadAll(received);
        assertEquals(3, ours.size());
        BigDecimal back = BigDecimal.ZERO;
        for (ReceiptTicketBean use : ours) {
            assertEquals(HOME_SHOP, use.getBusinessName());
            back = back.add(new BigDecimal(use.getCurrentCoupons()));
        }
        // The label is the prefix joined to BigDecimal.toString of the sum, so a sum of 12.50 must
        // appear as "回流12.50"; a label showing 12.5 would not match.
        assertEquals("回流" + back, text(received, R.id.tv_hl));
    }

    @Test
    public void dateRangeNarrowsBothListsAndAnEndBeforeTheStartIsRefused() {
        MangeShopActivity shop = openShop();
        LocalDate day = LocalDate.now().minusDays(1);
        click(shop, R.id.ll_fq);
        IssueCouponsActivity issued = next(shop, IssueCouponsActivity.class);
        // The issued list's start field is tv_time, while the received list below uses
        // tv_start_time; the ids differ between the two screens.
        pickDate(issued, R.id.tv_time, day);
        pickDate(issued, R.id.tv_end_time, day);
        assertFalse(rows(issued).isEmpty());
        for (IssueCouponBean coupon : this.<IssueCouponBean>rows(issued)) {
            assertTrue(coupon.getCreateTime(), coupon.getCreateTime().startsWith(day.toString()));
        }
        // A start one day past the chosen end is expected to be refused with a toast.
        pickDate(issued, R.id.tv_time, day.plusDays(1));
        assertEquals("请选择正确的起止时间", lastToast());

        click(shop, R.id.ll_sq);
        ReceiptTicketActivity received = next(shop, ReceiptTicketActivity.class);
        pickDate(received, R.id.tv_start_time, day);
        pickDate(received, R.id.tv_end_time, day);
        assertFalse(rows(received).isEmpty());
        for (ReceiptTicketBean use : this.<ReceiptTicketBean>rows(received)) {
            assertTrue(use.getCreateTime(), use.getCreateTime().startsWith(day.toString()));
        }
        // Moving the end to the day before the start is refused in the same way on the received
        // screen.
        pickDate(received, R.id.tv_end_time, day.minusDays(1));
        assertEquals("请选择正确的起止时间", lastToast());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void chainShopOpenedFromTheStoreRankingKeepsItsOwnRecords() {
        // Reaches the shop through the store ranking instead of the own-shop entry, so the records
        // shown belong to another shop.
        TicketMainActivity main = next(signInAsMerchant(MERCHANT_PHONE, false), TicketMainActivity.class);
        click(main, R.id.ll_manage);
        click(manage(main).getView().findViewById(R.id.rel_lsd));
        TicketStoreActivity store = next(main, TicketStoreActivity.class);
        ((ViewPager) store.findViewById(R.id.common_pager)).setCurrentItem(2);
        idle();
        RecyclerView ranking = null;
        // If more than one TicketCollectionFragment is attached, the last one found supplies the
        // list.
        for (Fragment fragment : store.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TicketCollectionFragment) {
                ranking = fragment.getView().findViewById(R.id.recycler_view);
            }
        }
        assertNotNull(ranking);
        List<IssueMoneyBean> shops = ((BaseQuickAdapter<IssueMoneyBean, ?>) ranking.getAdapter()).getData();
        // position stays -1 when no row names CHAIN_SHOP; with duplicates the last match wins.
        int position = -1;
        for (int i = 0; i < shops.size(); i++) {
            if (CHAIN_SHOP.equals(shops.get(i).getBusinessName())) {
                position = i;
            }
        }
        click(row(ranking, position));
        MangeShopActivity shop = next(store, MangeShopActivity.class);
        assertEquals(CHAIN_SHOP, text(shop, R.id.tv_name));

        //收券：换个筛选，合计仍是这家门店的
        click(shop, R.id.ll_sq);
        ReceiptTicketActivity received = next(shop, ReceiptTicketActivity.class);
        // The total is read before filtering, so the assert after it shows that the filter changes
        // only the list and not this shop's total.
        String total = text(received, R.id.tv_ysq);
        click(received, R.id.iv_shaixuan);
        clickInLatestDialog(R.id.ll_qtsj);
        clickInLatestDialog(R.id.tv_sure);
        assertEquals(total, text(received, R.id.tv_ysq));
        // With this filter option, no row may name the chain shop itself as issuer.
        for (ReceiptTicketBean use : this.<ReceiptTicketBean>rows(received)) {
            assertFalse(CHAIN_SHOP.equals(use.getBusinessName()));
        }

        //收款记录和当天明细也是这家门店的
        click(shop, R.id.ll_all_money);
        MoneyRecordActivity records = next(shop, MoneyRecordActivity.class);
        // The first day row's recordsCount is a string; it must parse as an int, otherwise
        // parseInt throws NumberFormatException, and it must match the number of rows on that
        // day's detail screen.
        MoneyRecordBean day = this.<MoneyRecordBean>rows(records).get(0);
        click(row(records.findViewById(R.id.recycler_view), 0));
        RecordDetailActivity detail = next(records, RecordDetailActivity.class);
        assertEquals(Integer.parseInt(day.getRecordsCount()), rows(detail).size());
    }

    // ---------------------------------------------------------------- 步骤

    private static TicketManageFragment manage(TicketMainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TicketManageFragment) {
                return (TicketManageFragment) fragment;
            }
        }
        throw new AssertionError("no TicketManageFragment");
    }

    /**
     * Signs in with the staff flag false, as opposed to the true passed for staff accounts
     * elsewhere, then opens the own-shop entry from every manage fragment found.
     */
    private MangeShopActivity openShop() {
        TicketMainActivity main = next(signInAsMerchant(MERCHANT_PHONE, false), TicketMainActivity.class);
        click(main, R.id.ll_manage);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TicketManageFragment) {
                click(fragment.getView().findViewById(R.id.rel_shop));
            }
        }
        return next(main, MangeShopActivity.class);
    }

    /**
     * 点日期，在日期框里选好点"确定"
     */
    private static void pickDate(Activity activity, int id, LocalDate date) {
        click(activity, id);
        Dialog picker = ShadowDialog.getLatestDialog();
        DatePicker datePicker = findDatePicker(picker.getWindow().getDecorView());
        datePicker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        // The pick takes effect only through the dialog's tv_finish button, not through the
        // DatePicker alone.
        click(picker.findViewById(R.id.tv_finish));
    }

    /**
     * 上拉加载，直到没有下一页
     */
    private <B> List<B> loadAll(Activity activity) {
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);
        OnLoadMoreListener listener = ReflectionHelpers.getField(refresh, "mLoadMoreListener");
        int count;
        do {
            count = rows(activity).size();
            listener.onLoadMore(refresh);
            idle();
        } while (rows(activity).size() > count);
        return rows(activity);
    }

    private static void clickInLatestDialog(int id) {
        click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    @SuppressWarnings("unchecked")
    private <B> List<B> rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        return ((BaseQuickAdapter<B, ?>) list.getAdapter()).getData();
    }
}

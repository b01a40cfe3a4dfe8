/*
 * Robolectric tests for the merchant home tab and the screens it opens. They cover today's order
 * count, writing off meal codes by scanning, order detail, my orders and payment records with
 * their date ranges, the activity web page, the store payment QR code, and what staff accounts
 * see. A scan is simulated by calling scan on the RemoteView inside the scanner's rim layout. A
 * pull-to-refresh is simulated by calling the SmartRefreshLayout's refresh listener, taken out by
 * reflection. Results are read from adapter data, TextViews, the WebView shadow's last URL, or by
 * decoding the QR bitmap with ZXing. The last test recreates the main activity and counts home
 * fragments.
 */
package com.beldenor.business.ui.ticket;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenor.business.AppTest;
import com.beldenor.business.R;
import com.beldenor.business.ui.ticket.activity.ConsueCouponWebActivity;
import com.beldenor.business.ui.ticket.activity.ConsumerCouponActivity;
import com.beldenor.business.ui.ticket.activity.MoneyRecordActivity;
import com.beldenor.business.ui.ticket.activity.MyTicketOrderActivity;
import com.beldenor.business.ui.ticket.activity.RecordDetailActivity;
import com.beldenor.business.ui.ticket.activity.ScanMealActivity;
import com.beldenor.business.ui.ticket.activity.TicketMainActivity;
import com.beldenor.business.ui.ticket.activity.TicketOrderDetailActivity;
import com.beldenor.business.ui.ticket.bean.TicketOrderBean;
import com.beldenor.business.ui.ticket.fragment.TicketMaiaFragment;
import com.beldenor.business.ui.ticket.fragment.TicketManageFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.huawei.hms.hmsscankit.RemoteView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 商户首页：今日收款和订单、扫码核销套餐、订单详情、我的订单、收款记录和当天明细、平台活动页、店铺收款码；
 * 核销不了的套餐码、按日期的街券统计、起止日期、员工看不到的统计和入口
 */
public class MerchantHomeTest extends AppTest {

    @Test
    public void scannedMealJoinsTodaysOrdersAndRecords() throws Exception {
        TicketMainActivity main = next(signInAsMerchant(MERCHANT_PHONE, false), TicketMainActivity.class);
        TicketMaiaFragment home = home(main);
        // The test expects five orders for today before any scan, both in the counter text and in
        // the list data.
        assertEquals("共5笔", text(home, R.id.tv_number));
        assertEquals(5, orders(home).size());

        //扫顾客的套餐码核销
        click(home, R.id.tv_scan);
        ScanMealActivity scan = next(main, ScanMealActivity.class);
        // A usable code is expected to toast success and close the scanner.
        scan(scan, "M800007");
        assertEquals("核销成功", lastToast());
        assertTrue(scan.isFinishing());

        //下拉刷新：今日多了一笔套餐核销（实收 68.00-13.60）
        refresh(home);
        assertEquals("共6笔", text(home, R.id.tv_number));
        TicketOrderBean meal = orders(home).get(0);
        // The write-off lands first in the list with type 2. The list shows the paid amount as
        // "+￥54.40", while the detail screen shows the meal price as "￥68.00" and the total as
        // "+54.40" without the currency sign.
        assertEquals(2, meal.getType());
        assertEquals("+￥54.40", rowText(home.getView().findViewById(R.id.recycler_view_order), 0, R.id.tv_money));

        click(row(home.getView().findViewById(R.id.recycler_view_order), 0));
        TicketOrderDetailActivity detail = next(main, TicketOrderDetailActivity.class);
        assertEquals("￥68.00", text(detail, R.id.tv_meal_dk));
        assertEquals("+54.40", text(detail, R.id.tv_total));

        //我的订单（近一段时间）第一行也是它
        click(home, R.id.rel_order);
        MyTicketOrderActivity myOrders = next(main, MyTicketOrderActivity.class);
        // My orders is matched by mealOrderId, so the newest order there must be the same meal
        // write-off.
        assertEquals(meal.getMealOrderId(), this.<TicketOrderBean>rows(myOrders, R.id.recycler_view).get(0).getMealOrderId());

        //收款记录：今天一行 6 笔，点开是当天的明细
        click(home, R.id.ll_all_money);
        MoneyRecordActivity records = next(main, MoneyRecordActivity.class);
        // rowText reads the tv_number view inside row 0, which is today's record.
        assertEquals("共6笔", rowText(records.findViewById(R.id.recycler_view), 0, R.id.tv_number));
        click(row(records.findViewById(R.id.recycler_view), 0));
        RecordDetailActivity day = next(records, RecordDetailActivity.class);
        assertEquals("共6笔", text(day, R.id.tv_number));
        // The day detail is counted with getItemCount rather than the data list.
        assertEquals(6, ((RecyclerView) day.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        //平台活动：活动期内首页有入口，点开是活动页
        View banner = home.getView().findViewById(R.id.iv_huodong);
        assertEquals(View.VISIBLE, banner.getVisibility());
        click(home, R.id.iv_huodong);
        ConsueCouponWebActivity web = next(main, ConsueCouponWebActivity.class);
        // The page URL is built from the mock server's base URL, and the WebView shadow records
        // the last URL it was asked to load.
        assertEquals(server.baseUrl() + "activity/1", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());

        //店铺收款码：登录时"我的"取到本店绑定的码，再打开首页时显示它
        TicketMaiaFragment again = home(start(TicketMainActivity.class));
        assertEquals(server.baseUrl() + "qr/W100001", decode(again.getView().findViewById(R.id.iv_sk)));
    }

    @Test
    public void unusableMealCodesStayOnTheScannerAndThePickedDayDrivesTheCouponFigures() {
        TicketMainActivity main = next(signInAsMerchant(MERCHANT_PHONE, false), TicketMainActivity.class);
        TicketMaiaFragment home = home(main);
        click(home, R.id.tv_scan);
        ScanMealActivity scan = next(main, ScanMealActivity.class);
        // A code that was already used gets a toast starting with a fixed prefix, and an unknown
        // code gets an exact toast. In both cases the scanner stays open and the home count stays
        // at 5.
        scan(scan, "M800001");
        assertTrue(lastToast(), lastToast().startsWith("该套餐码已于"));
        scan(scan, "M899999");
        assertEquals("套餐码无效", lastToast());
        assertFalse(scan.isFinishing());
        assertEquals("共5笔", text(home, R.id.tv_number));

        //首页街券统计跟着选的日期：今天有发券，开业前的一天没有
        assertFalse("0.00街券".equals(text(home, R.id.tv_all_fq)));
        // Picks a day from before any test data; both coupon figures then fall to the "0.00街券"
        // text.
        pickDate(main, home.getView().findViewById(R.id.tv_time), LocalDate.of(2022, 8, 1));
        assertEquals("2022-08-01", text(home, R.id.tv_time));
        assertEquals("0.00街券", text(home, R.id.tv_all_fq));
        assertEquals("0.00街券", text(home, R.id.tv_all_sq));
    }

    @Test
    public void orderAndRecordDateRangesNarrowTheListsAndRefuseAnEndBeforeTheStart() {
        // Only signs in, then starts each screen directly instead of going through the home tab.
        signInAsMerchant(MERCHANT_PHONE, false);
        LocalDate day = LocalDate.now().minusDays(1);
        MyTicketOrderActivity orders = start(MyTicketOrderActivity.class);
        pickDate(orders, orders.findViewById(R.id.tv_start_time), day);
        pickDate(orders, orders.findViewById(R.id.tv_end_time), day);
        List<TicketOrderBean> rows = this.<TicketOrderBean>rows(orders, R.id.recycler_view);
        // Three orders are expected for yesterday.
        assertEquals(3, rows.size());
        BigDecimal paid = BigDecimal.ZERO;
        for (TicketOrderBean row : rows) {
            assertTrue(row.getCreateTime(), row.getCreateTime().startsWith(day.toString()));
            // Meal orders (type 2) count mealPaid and other orders count paidAmount; for example a
            // meal at 54.40 and an order at 20.00 give 74.40 and the label "实收金额：￥74.40".
            paid = paid.add(new BigDecimal(row.getType() == 2 ? row.getMealPaid() : row.getPaidAmount()));
        }
        assertEquals("实收金额：￥" + paid, text(orders, R.id.tv_paid));
        pickDate(orders, orders.findViewById(R.id.tv_end_time), day.minusDays(1));
        assertEquals("请选择正确的起止时间", lastToast());
        // After the refused pick, the end field still shows the earlier day.
        assertEquals(day.toString(), text(orders, R.id.tv_end_time));

        MoneyRecordActivity records = start(MoneyRecordActivity.class);
        pickDate(records, records.findViewById(R.id.tv_start_time), day);
        pickDate(records, records.findViewById(R.id.tv_end_time), day);
        // One record row for the single day, and its count of 3 agrees with the three orders
        // above.
        assertEquals(1, ((RecyclerView) records.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals("共3笔", rowText(records.findViewById(R.id.recycler_view), 0, R.id.tv_number));
        pickDate(records, records.findViewById(R.id.tv_start_time), day.plusDays(1));
        assertEquals("请选择正确的起止时间", lastToast());
    }

    @Test
    public void staffSeeNoStatisticsNorOwnerOnlyEntriesButCanStillWriteOffMeals() {
        // The true flag signs in as staff.
        TicketMainActivity main = next(signInAsMerchant(STAFF_PHONE, true), TicketMainActivity.class);
        TicketMaiaFragment home = home(main);
        assertEquals(View.GONE, home.getView().findViewById(R.id.ll_tj).getVisibility());

        click(main, R.id.ll_manage);
        View manage = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TicketManageFragment) {
                manage = fragment.getView();
            }
        }
        // The resource entry name is the assertion message, so a failure names the entry that is
        // still visible.
        for (int id : new int[]{R.id.rel_shop, R.id.rel_lsd, R.id.rel_pz, R.id.rel_xfq}) {
            assertEquals(main.getResources().getResourceEntryName(id), View.GONE, manage.findViewById(id).getVisibility());
        }
        // This entry is the one that stays visible to staff among those checked.
        assertEquals(View.VISIBLE, manage.findViewById(R.id.rel_djq).getVisibility());

        //消费券只有商户本人能管：员工直接打开也拿不到
        start(ConsumerCouponActivity.class);
        assertEquals("员工账号无权使用该功能", lastToast());

        // Switches back to the home tab so its scan button can be clicked.
        click(main, R.id.ll_home);
        click(home, R.id.tv_scan);
        ScanMealActivity scan = next(main, ScanMealActivity.class);
        scan(scan, "M800008");
        assertEquals("核销成功", lastToast());
        // A staff write-off counts on the same home list, taking it from 5 to 6.
        refresh(home);
        assertEquals("共6笔", text(home, R.id.tv_number));
    }

    @Test
    public void merchantHomeRecreatedByTheSystemKeepsOneSetOfTabs() {
        signInAsMerchant(MERCHANT_PHONE, false);
        // setup drives the activity through create, start and resume. recreate then destroys it
        // and builds it again, as the system does on a configuration change.
        ActivityController<TicketMainActivity> main = Robolectric.buildActivity(TicketMainActivity.class).setup();
        idle();
        main.recreate();
        idle();
        // Restored fragments and newly added ones would both be counted here, so exactly one home
        // fragment must exist after recreation.
        long homes = main.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TicketMaiaFragment).count();
        assertEquals(1, homes);
    }

    // ---------------------------------------------------------------- 步骤

    /**
     * 读出图片里的二维码
     */
    private static String decode(ImageView image) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    /**
     * 点日期，在日期框里选好点"确定"
     */
    private static void pickDate(Activity activity, View dateView, LocalDate date) {
        // The activity argument is not read; the date view is clicked directly. As in the other
        // tests, the month is shifted down by one for DatePicker.
        click(dateView);
        Dialog picker = ShadowDialog.getLatestDialog();
        DatePicker datePicker = findDatePicker(picker.getWindow().getDecorView());
        datePicker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        click(picker.findViewById(R.id.tv_finish));
    }

    /**
     * Returns the first attached TicketMaiaFragment, or fails with an AssertionError.
     */
    private static TicketMaiaFragment home(TicketMainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TicketMaiaFragment) {
                return (TicketMaiaFragment) fragment;
            }
        }
        throw new AssertionError("no TicketMaiaFragment");
    }

    private static void click(Fragment fragment, int id) {
        click(fragment.getView().findViewById(id));
    }

    /**
     * Assumes the view with this id is a TextView; anything else throws ClassCastException.
     */
    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /**
     * 扫码框里扫到一个码
     */
    private static void scan(ScanMealActivity scan, String code) {
        FrameLayout rim = scan.findViewById(R.id.rim);
        ((RemoteView) rim.getChildAt(0)).scan(code);
        idle();
    }

    /**
     * Calls only onRefresh on the listener read from the private mRefreshListener field; load-more
     * is never triggered here.
     */
    private static void refresh(TicketMaiaFragment home) {
        SmartRefreshLayout layout = home.getView().findViewById(R.id.smart_refresh_layout);
        OnRefreshLoadMoreListener listener = ReflectionHelpers.getField(layout, "mRefreshListener");
        listener.onRefresh(layout);
        idle();
    }

    @SuppressWarnings("unchecked")
    private static List<TicketOrderBean> orders(TicketMaiaFragment home) {
        RecyclerView list = home.getView().findViewById(R.id.recycler_view_order);
        return ((BaseQuickAdapter<TicketOrderBean, ?>) list.getAdapter()).getData();
    }

    @SuppressWarnings("unchecked")
    private <B> List<B> rows(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        return ((BaseQuickAdapter<B, ?>) list.getAdapter()).getData();
    }
}

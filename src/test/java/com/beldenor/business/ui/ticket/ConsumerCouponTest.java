/*
 * Covers the merchant's consumer coupons. It creates a threshold-reduction coupon and a discount
 * coupon, then stops issuing, changes the number issued and deletes from the list. It also checks
 * the client and server rules that refuse bad input. openCoupons signs in as the merchant and
 * walks from the ticket manage tab to the list. Forms are filled field by field, and their three
 * dates are set through pickDates, which drives the same date dialog three times. Rows are located
 * by coupon name through position rather than by fixed index, and results are checked both on the
 * adapter's beans and in the test server's store.
 */
package com.beldenor.business.ui.ticket;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenor.business.AppTest;
import com.beldenor.business.R;
import com.beldenor.business.ui.ticket.activity.ConsumerCouponActivity;
import com.beldenor.business.ui.ticket.activity.DiscountCouponActivity;
import com.beldenor.business.ui.ticket.activity.ReduceCouponActivity;
import com.beldenor.business.ui.ticket.activity.TicketMainActivity;
import com.beldenor.business.ui.ticket.bean.ConsumerCouponBean;
import com.beldenor.business.ui.ticket.fragment.TicketManageFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 消费券：新建满减券和折扣券，列表里停止发券、修改张数、删除
 */
public class ConsumerCouponTest extends AppTest {

    /**
     * Taken once when the class loads, so every date picked in both tests counts from the same
     * day.
     */
    private static final LocalDate TODAY = LocalDate.now();

    @Test
    public void newReduceAndDiscountCouponsAreListedStoppedResizedAndDeleted() {
        ConsumerCouponActivity coupons = openCoupons();
        // Four coupons exist before anything is added.
        assertEquals(4, rows(coupons).size());

        click(coupons, R.id.tv_reduce);
        ReduceCouponActivity reduce = next(coupons, ReduceCouponActivity.class);
        // Arguments: name, threshold 80, amount off 10, per-user limit 1, number issued 50.
        fillReduce(reduce, "满80减10", "80", "10", "1", "50");
        // Coupons can be used until 30 days ahead and are issued from today until 20 days ahead,
        // so issuing ends before use does.
        pickDates(reduce, TODAY.plusDays(30), TODAY, TODAY.plusDays(20));
        click(reduce, R.id.tv_sure);
        assertTrue(reduce.isFinishing());

        click(coupons, R.id.tv_discount);
        DiscountCouponActivity discount = next(coupons, DiscountCouponActivity.class);
        type(discount, R.id.et_name, "会员8折");
        // A discount of 8, a cap of 15 (shown as 最高抵15元 below), then 2 and 60 in the remaining
        // fields.
        type(discount, R.id.et_reduce, "8");
        type(discount, R.id.et_max_money, "15");
        type(discount, R.id.et_discount_max, "2");
        type(discount, R.id.et_number, "60");
        pickDates(discount, TODAY.plusDays(30), TODAY, TODAY.plusDays(20));
        click(discount, R.id.tv_sure);
        assertTrue(discount.isFinishing());

        //列表收到通知刷新：新的两张在前（同一秒建的，先后不定）
        assertEquals(6, rows(coupons).size());
        int reduceRow = position(coupons, "满80减10");
        int discountRow = position(coupons, "会员8折");
        assertTrue(reduceRow < 2 && discountRow < 2);
        // A reduction coupon shows its amount off as -10 in its row.
        assertEquals("-10", rowText(coupons, reduceRow, R.id.tv_man_jian));
        assertEquals("最高抵15元", rowText(coupons, discountRow, R.id.tv_zkmax));

        //停止发券
        assertEquals("停止发券", rowText(coupons, reduceRow, R.id.tv_start));
        // The same button toggles: one tap sets the bean's status to 1 and relabels the button to
        // start issuing again.
        click(row(coupons, reduceRow).findViewById(R.id.tv_start));
        assertEquals(1, rows(coupons).get(reduceRow).getStatus());
        assertEquals("启动发券", rowText(coupons, reduceRow, R.id.tv_start));

        //修改张数
        editNumber(coupons, reduceRow, "80");
        assertEquals("修改成功", lastToast());
        assertEquals(80, rows(coupons).get(reduceRow).getCouponNumber());

        //删除
        long id = rows(coupons).get(discountRow).getConsumerId();
        click(row(coupons, discountRow).findViewById(R.id.tv_delect));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertEquals("删除成功", lastToast());
        assertEquals(5, rows(coupons).size());
        assertEquals(-1, position(coupons, "会员8折"));
        // The store still has the record under that id, with delFlag set to 2.
        assertEquals(2, Store.integer(server.store().find("consumerCoupons", String.valueOf(id)), "delFlag", 0));
    }

    @Test
    public void couponFormsRefuseBadLimitsDatesAndRatios() {
        ConsumerCouponActivity coupons = openCoupons();
        click(coupons, R.id.tv_reduce);
        ReduceCouponActivity reduce = next(coupons, ReduceCouponActivity.class);
        click(reduce, R.id.tv_sure);
        assertEquals("请输入满减券名称", lastToast());
        // A per-user limit of 5 above the 3 issued is refused.
        fillReduce(reduce, "满80减10", "80", "10", "5", "3");
        click(reduce, R.id.tv_sure);
        assertEquals("请输入正确的单个用户领取上限数量", lastToast());
        fillReduce(reduce, "满80减10", "80", "10", "1", "50");
        // Issuing starts 5 days ahead but ends 1 day ahead; an end before the start is refused.
        pickDates(reduce, TODAY.plusDays(30), TODAY.plusDays(5), TODAY.plusDays(1));
        click(reduce, R.id.tv_sure);
        assertEquals("请选择正确的发券起止时间", lastToast());
        // A threshold of 8 below the 10 off fails the client check with the cap message. The dates
        // picked here stay set for later attempts.
        fillReduce(reduce, "满80减10", "8", "10", "1", "50");
        pickDates(reduce, TODAY.plusDays(30), TODAY, TODAY.plusDays(20));
        click(reduce, R.id.tv_sure);
        assertEquals("请输入正确的折扣金额上限", lastToast());
        //减免金额等于门槛：后台拒收
        fillReduce(reduce, "满10减10", "10", "10", "1", "50");
        click(reduce, R.id.tv_sure);
        assertEquals("减免金额必须小于满减门槛", lastToast());
        assertFalse(reduce.isFinishing());

        click(coupons, R.id.tv_discount);
        DiscountCouponActivity discount = next(coupons, DiscountCouponActivity.class);
        type(discount, R.id.et_name, "十折");
        // A discount of 10 and a lone dot both give the same range toast.
        type(discount, R.id.et_reduce, "10");
        click(discount, R.id.tv_sure);
        assertEquals("请输入正确的折扣（0-10折）", lastToast());
        type(discount, R.id.et_reduce, ".");
        click(discount, R.id.tv_sure);
        assertEquals("请输入正确的折扣（0-10折）", lastToast());
        assertFalse(discount.isFinishing());

        //张数不能少于已领取的
        ConsumerCouponBean first = rows(coupons).get(0);
        // The first row must already have handed out coupons, or a number below the received count
        // could not be tried.
        assertTrue(first.getAlreadyReceived() > 0);
        // One below the received count is refused; for example, 5 received gives 4. The row keeps
        // its old number.
        editNumber(coupons, 0, String.valueOf(first.getAlreadyReceived() - 1));
        assertEquals("发券数量不能少于已领取数量", lastToast());
        assertEquals(4, rows(coupons).size());
        assertEquals(first.getCouponNumber(), rows(coupons).get(0).getCouponNumber());
    }

    // ---------------------------------------------------------------- 步骤

    /**
     * 商户登录，在"管理"页点消费券
     */
    private ConsumerCouponActivity openCoupons() {
        TicketMainActivity main = next(signInAsMerchant(MERCHANT_PHONE, false), TicketMainActivity.class);
        click(main, R.id.ll_manage);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TicketManageFragment) {
                // Taps the consumer-coupon entry in each TicketManageFragment found.
                click(fragment.getView().findViewById(R.id.rel_xfq));
            }
        }
        return next(main, ConsumerCouponActivity.class);
    }

    private static void fillReduce(ReduceCouponActivity reduce, String name, String threshold, String off, String perUser, String number) {
        type(reduce, R.id.et_name, name);
        type(reduce, R.id.et_money, threshold);
        type(reduce, R.id.et_reduce, off);
        type(reduce, R.id.et_max_number, perUser);
        type(reduce, R.id.et_number, number);
    }

    /**
     * 使用截止、发券开始、发券结束
     */
    private static void pickDates(Activity form, LocalDate useEnd, LocalDate sendStart, LocalDate sendEnd) {
        // The order is use end, then issue start, then issue end; each call reopens the picker for
        // its own field.
        pickDate(form, R.id.tv_use_time, useEnd);
        pickDate(form, R.id.tv_send_start, sendStart);
        pickDate(form, R.id.tv_send_end, sendEnd);
    }

    /**
     * 行上的"修改"，在弹框里填张数点确定
     */
    private static void editNumber(Activity activity, int position, String number) {
        click(row(activity, position).findViewById(R.id.tv_edit));
        // The edit dialog is an AppCompat AlertDialog: its EditText is found by type, and its
        // positive button confirms.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText(number);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void pickDate(Activity activity, int id, LocalDate date) {
        click(activity, id);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The local find locates the picker by type; updateDate takes a zero-based month, so March
        // goes in as 2.
        DatePicker datePicker = find(picker.getWindow().getDecorView(), DatePicker.class);
        datePicker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        click(picker.findViewById(R.id.tv_finish));
    }

    private static <V extends View> V find(View view, Class<V> type) {
        // Depth-first and pre-order: the view itself is tested before its children, and the first
        // match in child order is returned.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        // Reached when neither this view nor any descendant is of the type.
        return null;
    }

    private static int position(Activity activity, String name) {
        List<ConsumerCouponBean> list = rows(activity);
        for (int i = 0; i < list.size(); i++) {
            // Returns the first row whose name equals the given one. It gives -1 when there is
            // none, which the delete check relies on.
            if (name.equals(list.get(i).getConsumerName())) {
                return i;
            }
        }
        return -1;
    }

    @SuppressWarnings("unchecked")
    private static List<ConsumerCouponBean> rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The same cast as for vouchers, giving the adapter's own list of coupon beans.
        return ((BaseQuickAdapter<ConsumerCouponBean, ?>) list.getAdapter()).getData();
    }
}

/*
 * Walks a merchant through the cash-voucher screens: the list reached from the ticket side's
 * manage tab, the add form, deleting from a row, and the issuing-ratio form. Assertions read the
 * list adapter's data beans directly, and for saved changes they read the records in the test
 * server's store. They therefore check both what the screen shows and what the backend kept. fill
 * and pickDate set the add form's fields in one step each. The second test refills the form after
 * every rejection so that each check is reached in turn.
 */
package com.beldenor.business.ui.ticket;

import android.app.Activity;
import android.app.Dialog;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenor.business.AppTest;
import com.beldenor.business.R;
import com.beldenor.business.ui.ticket.activity.AddDjqActivity;
import com.beldenor.business.ui.ticket.activity.DjqListActivity;
import com.beldenor.business.ui.ticket.activity.DjqRateActivity;
import com.beldenor.business.ui.ticket.activity.TicketMainActivity;
import com.beldenor.business.ui.ticket.bean.DjqListBean;
import com.beldenor.business.ui.ticket.fragment.TicketManageFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 代金券：列表 → 新增（发放时间、折扣由后台算出）→ 删除；代金券的发券比例
 */
public class CashCouponTest extends AppTest {

    @Test
    public void addedVoucherHeadsTheListThenIsDeletedAndTheRatioIsSaved() {
        DjqListActivity list = openList();
        // Three vouchers exist before the add.
        assertEquals(3, rows(list).size());

        click(list, R.id.tv_add);
        AddDjqActivity add = next(list, AddDjqActivity.class);
        // Arguments in order: face value 30, purchase price 25, number issued 100, per-use limit
        // 2, validity 30 days.
        fill(add, "30", "25", "100", "2", "30");
        // The date is three days ahead so the saved grant start date can be matched exactly.
        pickDate(add, R.id.tv_grant_time, LocalDate.now().plusDays(3));
        type(add, R.id.et_remark, "新品尝鲜");
        click(add, R.id.tv_sure);
        assertEquals("添加成功", lastToast());
        assertTrue(add.isFinishing());

        //列表收到通知刷新：新券在最前，折扣 25/30 = 8.3 折，3 天后开始发券
        DjqListBean added = rows(list).get(0);
        assertEquals(4, rows(list).size());
        assertEquals("30", added.getQuota());
        assertEquals("8.3", added.getDiscount());
        assertEquals(1, added.getStatus());
        assertEquals(LocalDate.now().plusDays(3).toString(), added.getGrantBeginTime());

        //删除：确认后列表少了它，后台标为已删
        click(row(list, 0).findViewById(R.id.tv_delect));
        // The delete confirmation is the latest dialog shown after the row's delete tap.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertEquals(3, rows(list).size());
        // The record is looked up by the added bean's voucher id and is still in the store, with
        // its delFlag changed.
        assertEquals(2, Store.integer(server.store().find("cashCoupons", String.valueOf(added.getVoucherId())), "delFlag", 0));

        //发券比例：显示当前的 10%，改成 12
        click(list, R.id.tv_right);
        DjqRateActivity rate = next(list, DjqRateActivity.class);
        // The form opens holding the merchant's stored ratio.
        assertEquals("10", text(rate, R.id.edt_old));
        type(rate, R.id.edt_old, "12");
        click(rate, R.id.tv_sure);
        assertTrue(rate.isFinishing());
        // The ratio is saved as a string in the jqProportion field of the merchants record with id
        // 1.
        JsonObject merchant = server.store().find("merchants", "1");
        assertEquals("12", Store.str(merchant, "jqProportion"));
    }

    @Test
    public void voucherAndRatioFormsRefuseBadEntries() {
        DjqListActivity list = openList();
        click(list, R.id.tv_add);
        AddDjqActivity add = next(list, AddDjqActivity.class);
        click(add, R.id.tv_sure);
        assertEquals("请输入代金券面值", lastToast());
        // Each refill clears the previous error and trips the next check, here a purchase price of
        // 35 above a face value of 30.
        fill(add, "30", "35", "100", "2", "30");
        click(add, R.id.tv_sure);
        assertEquals("购买金额不能大于代金券面值", lastToast());
        // A per-use limit of 3 exceeds the 2 issued.
        fill(add, "30", "25", "2", "3", "30");
        click(add, R.id.tv_sure);
        assertEquals("单次使用张数不能大于派发数量", lastToast());
        // Zero validity days count as not entered.
        fill(add, "30", "25", "100", "2", "0");
        click(add, R.id.tv_sure);
        assertEquals("请输入有效期天数", lastToast());
        // Every number is valid now, but no grant date has been chosen yet.
        fill(add, "30", "25", "100", "2", "30");
        click(add, R.id.tv_sure);
        assertEquals("请选择发放时间", lastToast());
        //面值最多两位小数，后台拒收
        fill(add, "30.005", "25", "100", "2", "30");
        // With a date set, the form passes its own checks, so the three-decimal face value is
        // refused by the server.
        pickDate(add, R.id.tv_grant_time, LocalDate.now());
        click(add, R.id.tv_sure);
        assertEquals("请输入正确的代金券面值", lastToast());
        assertFalse(add.isFinishing());
        // The store still holds only the three vouchers from before, so the rejected add saved
        // nothing.
        assertEquals(3, server.store().filter("cashCoupons", v -> true).size());

        click(list, R.id.tv_right);
        DjqRateActivity rate = next(list, DjqRateActivity.class);
        // An empty ratio and then 120 are both refused, and the form stays open.
        type(rate, R.id.edt_old, "");
        click(rate, R.id.tv_sure);
        assertEquals("请输入发券比例", lastToast());
        type(rate, R.id.edt_old, "120");
        click(rate, R.id.tv_sure);
        assertEquals("发券比例应在0到100之间", lastToast());
        assertFalse(rate.isFinishing());
    }

    // ---------------------------------------------------------------- 步骤

    /**
     * 商户登录，在"管理"页点代金券
     */
    private DjqListActivity openList() {
        TicketMainActivity main = next(signInAsMerchant(MERCHANT_PHONE, false), TicketMainActivity.class);
        click(main, R.id.ll_manage);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TicketManageFragment) {
                // Taps the voucher entry in each TicketManageFragment found; with no match,
                // nothing is tapped.
                click(fragment.getView().findViewById(R.id.rel_djq));
            }
        }
        return next(main, DjqListActivity.class);
    }

    private static void fill(AddDjqActivity add, String quota, String purchase, String number, String limit, String days) {
        type(add, R.id.et_quota, quota);
        type(add, R.id.et_purchase_amount, purchase);
        type(add, R.id.et_coupon_number, number);
        type(add, R.id.et_receive_limit, limit);
        type(add, R.id.et_valid_time, days);
    }

    private static void pickDate(Activity activity, int id, LocalDate date) {
        click(activity, id);
        Dialog picker = ShadowDialog.getLatestDialog();
        // findDatePicker searches the dialog's view tree instead of using an id. updateDate takes
        // a zero-based month, so March goes in as 2.
        DatePicker datePicker = findDatePicker(picker.getWindow().getDecorView());
        datePicker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        // The picker's tv_finish button closes it and writes the chosen date into the form.
        click(picker.findViewById(R.id.tv_finish));
    }

    @SuppressWarnings("unchecked")
    private static List<DjqListBean> rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // getData gives the adapter's bean list, so assertions see the data the rows are bound to.
        // The cast is unchecked because the adapter's type arguments are erased.
        return ((BaseQuickAdapter<DjqListBean, ?>) list.getAdapter()).getData();
    }
}

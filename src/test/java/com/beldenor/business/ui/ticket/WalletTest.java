/*
 * Covers the wallet: balance arithmetic read from the screen, withdrawal to Alipay, changing the
 * Alipay account with an SMS code, WeChat authorization, promotion earnings, subsidy and reward
 * lists, bill filters, and the refusal of staff. wallet() signs in as a merchant and opens the
 * wallet from the "mine" tab. Amounts are parsed as BigDecimal from TextViews. The results are
 * checked against the server store's withdrawals and merchant records.
 */
package com.beldenor.business.ui.ticket;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.beldenor.business.AppTest;
import com.beldenor.business.R;
import com.beldenor.business.ui.ticket.activity.BtjlListActivity;
import com.beldenor.business.ui.ticket.activity.TicketBillActivity;
import com.beldenor.business.ui.ticket.activity.TicketExpActivity;
import com.beldenor.business.ui.ticket.activity.TicketMainActivity;
import com.beldenor.business.ui.ticket.activity.TicketWalletActivity;
import com.beldenor.business.ui.ticket.activity.TicketWithdrawalActivity;
import com.beldenor.business.ui.ticket.activity.ZfbAcountActivity;
import com.beldenor.business.ui.ticket.bean.BillBean;
import com.beldenor.business.ui.ticket.fragment.BtListFragment;
import com.beldenor.business.ui.ticket.fragment.JlListFragment;
import com.beldenor.business.ui.ticket.fragment.TicketMineFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 钱包：余额和各项收入、提现到支付宝（余额减少）、更换支付宝账号、微信授权、账单、推广收益、补贴奖励；
 * 提现金额和支付密码的检查、账单的类型和日期筛选、员工进不了钱包
 */
public class WalletTest extends AppTest {

    @Test
    public void withdrawalLowersTheBalanceAndShowsInTheBill() {
        TicketWalletActivity wallet = wallet();
        BigDecimal balance = money(wallet, R.id.tv_yue);
        // Balance = business income + promotion income + subsidies − withdrawn, for example 1500 +
        // 300 + 200 − 1000 = 1000. BigDecimal.equals also compares scale, so every text must show
        // the same number of decimals.
        assertEquals(money(wallet, R.id.tv_yysr).add(money(wallet, R.id.tv_tgsr)).add(money(wallet, R.id.tv_btjl))
                .subtract(money(wallet, R.id.tv_ytx)), balance);
        assertEquals("1000.00", text(wallet, R.id.tv_ytx));

        click(wallet, R.id.rel_tx);
        TicketWithdrawalActivity withdrawal = next(wallet, TicketWithdrawalActivity.class);
        assertEquals("jiejiao@alipay.example", text(withdrawal, R.id.tv_account));
        // toPlainString keeps the two decimals, for example "可提现余额1000.00元".
        assertEquals("可提现余额" + balance.toPlainString() + "元", text(withdrawal, R.id.tv_balance));
        type(withdrawal, R.id.edt_money, "100");
        type(withdrawal, R.id.edt_password, "123456");
        click(withdrawal, R.id.tv_sure);
        assertEquals("提现申请已提交", lastToast());
        // After the result returns, the wallet reloads: the balance is 100 lower and the withdrawn
        // total rises from 1000.00 to 1100.00.
        returnResult(wallet, withdrawal);
        // subtract keeps scale 2, for example 1000.00 − 100 = 900.00, which matches the screen
        // text under equals.
        assertEquals(balance.subtract(new BigDecimal("100")), money(wallet, R.id.tv_yue));
        assertEquals("1100.00", text(wallet, R.id.tv_ytx));

        // 账单：提现一栏多了这笔，点开看详情
        click(wallet, R.id.rel_order);
        TicketBillActivity bill = next(wallet, TicketBillActivity.class);
        assertEquals("1100.00", text(bill, R.id.tv_withdrawal));
        // Tab 3 lists withdrawals; the new one is row 0, shown as a negative amount.
        selectTab(bill, 3);
        RecyclerView list = bill.findViewById(R.id.recycler_view);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("-100.00", ((TextView) row(list, 0).findViewById(R.id.tv_money)).getText().toString());
        click(row(list, 0));
        // The detail opens as a dialog whose text sits in the platform message view.
        TextView detail = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(detail.getText().toString().contains("金额：100.00"));
    }

    @Test
    public void alipayAccountWechatPromotionAndSubsidies() {
        TicketWalletActivity wallet = wallet();

        // 更换支付宝账号，钱包和提现页随之更新
        click(wallet, R.id.rel_zfb);
        ZfbAcountActivity zfb = next(wallet, ZfbAcountActivity.class);
        assertEquals("jiejiao@alipay.example", text(zfb, R.id.edt_account));
        assertEquals(MERCHANT_PHONE, text(zfb, R.id.tv_phone));
        type(zfb, R.id.edt_account, "zhaolei@alipay.example");
        click(zfb, R.id.tv_get_code);
        // The code is the one the backend generated for this phone when tv_get_code was clicked.
        type(zfb, R.id.edt_code, BackendServer.lastSmsCode(MERCHANT_PHONE));
        click(zfb, R.id.tv_sure);
        assertEquals("支付宝账号已保存", lastToast());
        assertTrue(zfb.isFinishing());
        click(wallet, R.id.rel_tx);
        // A new withdrawal screen shows the saved account, so the change reached the server.
        assertEquals("zhaolei@alipay.example", text(next(wallet, TicketWithdrawalActivity.class), R.id.tv_account));

        // 微信授权：替身交回 openid，App 把它交给服务器认证，显示已授权
        assertEquals("未授权", text(wallet, R.id.tv_wx));
        click(wallet, R.id.rel_wx);
        // The label switches within the click itself, and merchant "1" then holds an openid
        // beginning with "o".
        assertEquals("已授权", text(wallet, R.id.tv_wx));
        assertTrue(server.store().find("merchants", "1").get("wxOpenid").getAsString().startsWith("o"));

        // 推广收益：已赚到的2笔
        click(wallet, R.id.rel_tg);
        TicketExpActivity exp = next(wallet, TicketExpActivity.class);
        assertEquals(2, ((RecyclerView) exp.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        // 补贴奖励：今天11笔补贴（一页10条）、4笔奖励；换到前天：0笔补贴、1笔奖励
        click(wallet, R.id.rel_btjl);
        BtjlListActivity btjl = next(wallet, BtjlListActivity.class);
        // One page shows 10 of today's 11 subsidies.
        assertEquals(10, count(fragment(btjl, BtListFragment.class)));
        ((ViewPager) btjl.findViewById(R.id.common_pager)).setCurrentItem(1);
        // Idling after the page switch lets the reward fragment load.
        idle();
        assertEquals(4, count(fragment(btjl, JlListFragment.class)));
        // One date choice reloads both lists: 1 reward and 0 subsidies for that day.
        pickDate(btjl, R.id.tab_operate_text, LocalDate.now().minusDays(2));
        // LocalDate.toString gives the ISO form yyyy-MM-dd, and the label must match it.
        assertEquals(LocalDate.now().minusDays(2).toString(), text(btjl, R.id.tab_operate_text));
        assertEquals(1, count(fragment(btjl, JlListFragment.class)));
        assertEquals(0, count(fragment(btjl, BtListFragment.class)));
    }

    @Test
    public void withdrawalChecksAmountAndPaymentPassword() {
        TicketWalletActivity wallet = wallet();
        BigDecimal balance = money(wallet, R.id.tv_yue);
        click(wallet, R.id.rel_tx);
        TicketWithdrawalActivity withdrawal = next(wallet, TicketWithdrawalActivity.class);

        // The checks run in this order: empty, zero, above balance, password length, wrong
        // password, and then the server's 1-yuan minimum.
        click(withdrawal, R.id.tv_sure);
        assertEquals("请输入提现金额", lastToast());
        type(withdrawal, R.id.edt_money, "0");
        click(withdrawal, R.id.tv_sure);
        assertEquals("请输入正确的提现金额", lastToast());
        // One cent above the balance, for example 1000.00 becomes 1000.01.
        type(withdrawal, R.id.edt_money, balance.add(new BigDecimal("0.01")).toPlainString());
        click(withdrawal, R.id.tv_sure);
        assertEquals("提现金额不能大于可提现余额", lastToast());
        click(withdrawal, R.id.tv_all);
        // tv_all fills in the whole balance with the same plain text.
        assertEquals(balance.toPlainString(), text(withdrawal, R.id.edt_money));
        type(withdrawal, R.id.edt_password, "1234");
        click(withdrawal, R.id.tv_sure);
        assertEquals("请输入六位支付密码", lastToast());
        type(withdrawal, R.id.edt_password, "654321");
        click(withdrawal, R.id.tv_sure);
        // Six digits pass the length check, but "654321" is not the merchant's password; "123456"
        // is.
        assertEquals("支付密码错误", lastToast());
        // 服务器：不足1元不能提
        type(withdrawal, R.id.edt_money, "0.5");
        type(withdrawal, R.id.edt_password, "123456");
        click(withdrawal, R.id.tv_sure);
        // 0.5 passes every local check and is refused only by the server.
        assertEquals("单笔提现不能低于1元", lastToast());
        assertFalse(withdrawal.isFinishing());
        // The store still holds 3 withdrawals, the same count the bill shows before the first test
        // adds one, so no refused attempt created a record.
        assertEquals(3, server.store().list("withdrawals").size());
    }

    @Test
    public void billFiltersByTypeAndDateRange() {
        TicketWalletActivity wallet = wallet();
        click(wallet, R.id.rel_order);
        TicketBillActivity bill = next(wallet, TicketBillActivity.class);
        // Total income must equal business income plus promotion income, both read from the same
        // screen.
        assertEquals(money(bill, R.id.tv_income_business).add(money(bill, R.id.tv_income_extension)), money(bill, R.id.tv_income_total));
        RecyclerView list = bill.findViewById(R.id.recycler_view);
        // Tab 2 shows only bills whose billStatus is 2.
        selectTab(bill, 2);
        for (BillBean b : this.<BillBean>data(list)) {
            assertEquals(2, b.getBillStatus());
        }

        // 开始晚于结束：不查；近10天只有一笔提现（5天前的200）
        LocalDate today = LocalDate.now();
        // Begin today and end yesterday is refused, so the withdrawn total stays the all-time
        // 1000.00.
        pickDate(bill, R.id.tv_begin_time, today);
        pickDate(bill, R.id.tv_end_time, today.minusDays(1));
        assertEquals("请选择正确的起止时间", lastToast());
        assertEquals("1000.00", text(bill, R.id.tv_withdrawal));
        pickDate(bill, R.id.tv_begin_time, today.minusDays(10));
        pickDate(bill, R.id.tv_end_time, today);
        // Over the last 10 days only the 200 withdrawn 5 days ago counts.
        assertEquals("200.00", text(bill, R.id.tv_withdrawal));
        selectTab(bill, 3);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void staffCannotOpenTheWallet() {
        TicketMainActivity main = next(signInAsMerchant(STAFF_PHONE, true), TicketMainActivity.class);
        click(main, R.id.ll_mine);
        assertEquals(View.GONE, fragment(main, TicketMineFragment.class).getView().findViewById(R.id.rel_wallet).getVisibility());
        // Starting the wallet directly bypasses the hidden entry; the screen refuses with a toast
        // and leaves the balance empty.
        TicketWalletActivity wallet = start(TicketWalletActivity.class);
        assertEquals("员工账号无权使用该功能", lastToast());
        assertEquals("", text(wallet, R.id.tv_yue));
    }

    // ---------------------------------------------------------------- 步骤

    /**
     * 商户登录，从"我的"进钱包
     */
    private TicketWalletActivity wallet() {
        TicketMainActivity main = next(signInAsMerchant(MERCHANT_PHONE, false), TicketMainActivity.class);
        click(main, R.id.ll_mine);
        // The wallet row lives in TicketMineFragment, so the "mine" tab must be shown first.
        click(fragment(main, TicketMineFragment.class).getView().findViewById(R.id.rel_wallet));
        return next(main, TicketWalletActivity.class);
    }

    /**
     * Returns the first fragment of the requested type, or fails.
     */
    private static <F extends Fragment> F fragment(androidx.fragment.app.FragmentActivity activity, Class<F> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static int count(Fragment fragment) {
        // Counts the adapter's items, so a page of 10 reads 10 even when more exist.
        return ((RecyclerView) fragment.getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }

    private static BigDecimal money(Activity activity, int id) {
        // The text must be a plain number; an empty label throws NumberFormatException.
        return new BigDecimal(text(activity, id));
    }

    @SuppressWarnings("unchecked")
    private <B> List<B> data(RecyclerView list) {
        return ((BaseQuickAdapter<B, ?>) list.getAdapter()).getData();
    }

    private static void selectTab(Activity activity, int index) {
        // Child 0 of the tab layout holds the tab views, so index picks one tab among them.
        click(((ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(index));
    }

    /**
     * 点日期框，在弹出的日期选择里选 date 确定
     */
    private static void pickDate(Activity activity, int id, LocalDate date) {
        click(activity, id);
        Dialog dialog = ShadowDialog.getLatestDialog();
        DatePicker picker = dialog.findViewById(R.id.timepicker);
        // DatePicker months count from zero, hence getMonthValue() − 1.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        click(dialog.findViewById(R.id.tv_finish));
    }
}

/*
 * Drives the pay-password flow through the app's screens against the test server's store, checking
 * both the stored state and the toasts. The first test removes the merchant's stored password, so
 * withdrawing sends the user to set one, and then the same withdrawal screen submits with it. The
 * second test reaches the password screen from settings and walks its checks one by one. The open
 * helper switches the home screen to the Mine tab before clicking a row inside that fragment.
 */
package com.beldenor.business.ui.ticket;

import androidx.fragment.app.Fragment;

import com.beldenor.business.AppTest;
import com.beldenor.business.R;
import com.beldenor.business.ui.ticket.activity.TicketMainActivity;
import com.beldenor.business.ui.ticket.activity.TicketPassWordActivity;
import com.beldenor.business.ui.ticket.activity.TicketSettingMineActivity;
import com.beldenor.business.ui.ticket.activity.TicketWalletActivity;
import com.beldenor.business.ui.ticket.activity.TicketWithdrawalActivity;
import com.beldenor.business.ui.ticket.fragment.TicketMineFragment;
import com.beldenor.business.utils.CacheUtils;
import com.beldenor.business.utils.Md5Utils;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 支付密码：没设支付密码时提现先去设置，设好后用它提现；两次输入的检查
 */
public class PayPasswordTest extends AppTest {

    @Test
    public void withdrawalAsksForAPaymentPasswordFirstThenUsesIt() {
        JsonObject merchant = server.store().find("merchants", "1");
        merchant.remove("payPassword");
        TicketMainActivity main = next(signInAsMerchant(MERCHANT_PHONE, false), TicketMainActivity.class);
        // With no stored password the sign-in caches 0 under this key. The -1 default tells "never
        // written" apart from that.
        assertEquals(0, CacheUtils.getInt("sp_wallet_password", -1));
        TicketWalletActivity wallet = open(main, R.id.rel_wallet, TicketWalletActivity.class);
        click(wallet, R.id.rel_tx);
        TicketWithdrawalActivity withdrawal = next(wallet, TicketWithdrawalActivity.class);
        type(withdrawal, R.id.edt_money, "10");
        // Submitting with no password set is refused, and the password screen is opened on top of
        // the withdrawal screen.
        click(withdrawal, R.id.tv_sure);
        assertEquals("请先设置支付密码", lastToast());

        TicketPassWordActivity password = next(withdrawal, TicketPassWordActivity.class);
        type(password, R.id.edt_first, "246810");
        type(password, R.id.edt_second, "246810");
        click(password, R.id.tv_tx);
        assertTrue(password.isFinishing());
        // The cached flag flips to 1 once the password is saved, and the server keeps the
        // lowercase MD5 of the digits.
        assertEquals(1, CacheUtils.getInt("sp_wallet_password", 0));
        assertEquals(Md5Utils.getMD5("246810").toLowerCase(), merchant.get("payPassword").getAsString());

        // The withdrawal screen is still alive under the finished password screen, so the same
        // instance now submits with the password.
        type(withdrawal, R.id.edt_password, "246810");
        click(withdrawal, R.id.tv_sure);
        assertEquals("提现申请已提交", lastToast());
        // The count includes whatever withdrawals the store was seeded with, plus this new
        // request.
        assertEquals(4, server.store().list("withdrawals").size());
    }

    @Test
    public void bothEntriesMustBeSixSameDigits() {
        TicketMainActivity main = next(signInAsMerchant(MERCHANT_PHONE, false), TicketMainActivity.class);
        TicketSettingMineActivity setting = open(main, R.id.rel_setting, TicketSettingMineActivity.class);
        click(setting, R.id.rel_pay_password);
        TicketPassWordActivity password = next(setting, TicketPassWordActivity.class);

        // The checks run in a fixed order: first field empty, second empty, first not six digits,
        // second not six digits, then mismatch. Each step fixes only the field the previous toast
        // named.
        click(password, R.id.tv_tx);
        assertEquals("请输入密码！", lastToast());
        type(password, R.id.edt_first, "12345");
        click(password, R.id.tv_tx);
        assertEquals("请再次输入密码！", lastToast());
        type(password, R.id.edt_second, "12345");
        click(password, R.id.tv_tx);
        assertEquals("请再次输入六位正确的密码！", lastToast());
        // The first entry now has six digits while the second still holds "12345", so the
        // second-length check fires next.
        type(password, R.id.edt_first, "123456");
        click(password, R.id.tv_tx);
        assertEquals("请再次输入六位正确的确认密码！", lastToast());
        type(password, R.id.edt_second, "123457");
        click(password, R.id.tv_tx);
        assertEquals("请输入相同的密码！", lastToast());
        assertFalse(password.isFinishing());
        // Every entry was rejected, so the merchant's seeded hash is left unchanged.
        assertEquals("e14fcd72fc01736928c70c08a0328de5", server.store().find("merchants", "1").get("payPassword").getAsString());
    }

    private static <T extends android.app.Activity> T open(TicketMainActivity main, int id, Class<T> screen) {
        // The Mine tab's fragment exists only after this click, so the lookup below would fail
        // without it.
        click(main, R.id.ll_mine);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TicketMineFragment) {
                click(f.getView().findViewById(id));
                return next(main, screen);
            }
        }
        // This is reached only if no TicketMineFragment is attached after switching tabs.
        throw new AssertionError("no TicketMineFragment");
    }
}

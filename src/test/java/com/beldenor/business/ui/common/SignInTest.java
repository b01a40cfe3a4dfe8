/*
 * Checks both sign-in paths and sign-out through the values CacheUtils holds and the screen opened
 * next. A manager gets a token and a park id and lands on MainActivity. A merchant using an SMS
 * code lands on the ticket main screen. A missing or wrong password leaves the login screen open
 * with no token. Signing out from settings clears the token and returns to login.
 */
package com.beldenor.business.ui.common;

import com.beldenor.business.AppTest;
import com.beldenor.business.R;
import com.beldenor.business.ui.common.activity.LoginActivity;
import com.beldenor.business.ui.common.activity.MainActivity;
import com.beldenor.business.ui.manager.activity.SettingActivity;
import com.beldenor.business.ui.ticket.activity.TicketMainActivity;
import com.beldenor.business.utils.CacheUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 登录：物业端进物业首页，商户端进商户首页，错误密码留在登录页，退出登录回到登录页
 */
public class SignInTest extends AppTest {

    @Test
    public void managerSignsInLandsOnPropertyMainAndSignsOut() {
        LoginActivity login = signInAsManager();
        assertTrue(login.isFinishing());
        assertFalse(CacheUtils.getString("token", "").isEmpty());
        // The manager account is tied to park 101, the id the income tests also expect.
        assertEquals("101", CacheUtils.getString("user_park_id", ""));
        MainActivity main = next(login, MainActivity.class);
        assertFalse(main.isFinishing());

        SettingActivity setting = start(SettingActivity.class);
        click(setting, R.id.tv_logout);
        assertEquals("", CacheUtils.getString("token", ""));
        next(setting, LoginActivity.class);
    }

    @Test
    public void merchantSignsInWithSmsCodeLandsOnTicketMain() {
        LoginActivity login = signInAsMerchant(MERCHANT_PHONE, false);
        next(login, TicketMainActivity.class);
        // The -1 default tells a missing key apart from a stored 0.
        assertEquals(0, CacheUtils.getInt("sp_login_staff", -1));
    }

    @Test
    public void wrongPasswordOrEmptyFieldStaysOnSignIn() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.edt_phone, MANAGER_PHONE);
        click(login, R.id.tv_login);
        // A phone alone isn't enough; the missing password is reported by toast.
        assertEquals("请输入密码", lastToast());

        type(login, R.id.edt_password, "wrong");
        click(login, R.id.tv_login);
        // No started activity, no finish and no stored token together show the wrong password was
        // rejected.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertEquals("", CacheUtils.getString("token", ""));
    }
}

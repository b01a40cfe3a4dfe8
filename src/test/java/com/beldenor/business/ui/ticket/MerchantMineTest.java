/*
 * Robolectric tests for the merchant "mine" tab and the screens it opens. They cover shop info and
 * business status, the shop introduction, adding and deleting staff with an SMS code, binding a
 * voice speaker by scanning, coupons, messages, promotion rewards, invitation, meals, customer
 * service, password change, logout and account cancellation. They also cover what a staff account
 * cannot see or do, and the checks on form fields. Besides the UI state, many tests read the
 * backend's store through server.store() to confirm a change reached the server side, and get SMS
 * codes from BackendServer.lastSmsCode. The helpers below find the tab fragment, open the next
 * activity from an entry, drive the scanner, click by text, and reach into tab layouts.
 */
package com.beldenor.business.ui.ticket;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenor.business.AppTest;
import com.beldenor.business.R;
import com.beldenor.business.ui.common.activity.LoginActivity;
import com.beldenor.business.ui.ticket.activity.MyCouponActivity;
import com.beldenor.business.ui.ticket.activity.MyExtensionNewActivity;
import com.beldenor.business.ui.ticket.activity.MyMessageActivity;
import com.beldenor.business.ui.ticket.activity.MystaffActivity;
import com.beldenor.business.ui.ticket.activity.ScanVoiceActivity;
import com.beldenor.business.ui.ticket.activity.ShopDisActivity;
import com.beldenor.business.ui.ticket.activity.TicketInvitationActivity;
import com.beldenor.business.ui.ticket.activity.TicketMainActivity;
import com.beldenor.business.ui.ticket.activity.TicketMealActivity;
import com.beldenor.business.ui.ticket.activity.TicketQrActivity;
import com.beldenor.business.ui.ticket.activity.TicketServiceActivity;
import com.beldenor.business.ui.ticket.activity.TicketSettingMineActivity;
import com.beldenor.business.ui.ticket.bean.ConsumerCouponBean;
import com.beldenor.business.ui.ticket.bean.NewsBean;
import com.beldenor.business.ui.ticket.bean.StaffBean;
import com.beldenor.business.ui.ticket.dialog.VoiceDialog;
import com.beldenor.business.ui.ticket.fragment.TicketMineFragment;
import com.beldenor.business.utils.CacheUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hms.hmsscankit.RemoteView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 商户"我的"：店铺信息和营业状态、门店介绍、员工、语音播报音箱、我的券/消息/推广/邀请、套餐、客服、设置（改密码、注销、退出）；
 * 员工看不到的入口和表单检查
 */
public class MerchantMineTest extends AppTest {

    @Test
    public void mineShowsTheShopSwitchesStatusAndEditsTheIntroduction() {
        TicketMineFragment mine = mineTab(MERCHANT_PHONE, false);
        assertEquals("街角咖啡(科技园店)", text(mine, R.id.tv_name));
        assertEquals("深圳市南山区科技园南区高新南七道12号", text(mine, R.id.tv_adress));
        assertEquals("周一,周二,周三,周四,周五 08:00-21:00；周六,周日 10:00-22:00", text(mine, R.id.tv_day));
        assertEquals("营业中", text(mine, R.id.tv_yyzt));

        // Picks the option by its visible text in the latest dialog. clickText's result is
        // ignored, so when no view matches, nothing is clicked and only the asserts after it fail.
        clickIn(mine, R.id.rel_staue);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "休息");
        assertEquals("修改成功！！！", lastToast());
        assertEquals("休息中", text(mine, R.id.tv_yyzt));
        // After switching to rest, shop 1001 in the store is expected to hold businessStatus 1.
        assertEquals(1, server.store().find("businesses", "1001").get("businessStatus").getAsInt());

        ShopDisActivity dis = open(mine, R.id.rel_mdjs, ShopDisActivity.class);
        assertEquals("手冲与意式咖啡，工作日早八点营业，欢迎带电脑办公。", text(dis, R.id.edt_describe));
        type(dis, R.id.edt_describe, "新到埃塞俄比亚豆，欢迎品尝。");
        click(dis, R.id.tv_sure);
        assertEquals("保存成功", lastToast());
        // Saving closes the screen; opening a new ShopDisActivity afterwards must load the saved
        // text from the server.
        assertTrue(dis.isFinishing());
        assertEquals("新到埃塞俄比亚豆，欢迎品尝。", server.store().find("businesses", "1001").get("describe").getAsString());
        assertEquals("新到埃塞俄比亚豆，欢迎品尝。", text(open(mine, R.id.rel_mdjs, ShopDisActivity.class), R.id.edt_describe));
    }

    @Test
    public void staffAreAddedWithAnSmsCodeAndDeleted() {
        TicketMineFragment mine = mineTab(MERCHANT_PHONE, false);
        MystaffActivity staff = open(mine, R.id.rel_staff, MystaffActivity.class);
        RecyclerView list = staff.findViewById(R.id.recycler_view);
        // The list starts with two staff entries.
        assertEquals(2, list.getAdapter().getItemCount());

        type(staff, R.id.et_phone, "13900000009");
        click(staff, R.id.tv_get_code);
        assertEquals("验证码已发送", lastToast());
        // The code is taken from the backend for that phone after get-code, so the request must
        // come first.
        type(staff, R.id.et_code, BackendServer.lastSmsCode("13900000009"));
        type(staff, R.id.et_nickname, "小刘");
        click(staff, R.id.tv_add);
        assertEquals("添加成功", lastToast());
        assertEquals(3, list.getAdapter().getItemCount());
        // The new staff member is expected at position 0, ahead of the existing two.
        StaffBean added = this.<StaffBean>data(list).get(0);
        assertEquals("小刘", added.getNickname());
        assertEquals("13900000009", ((TextView) row(list, 0).findViewById(R.id.tv_phone)).getText().toString());

        click(row(list, 0).findViewById(R.id.tv_delete));
        // The delete asks for confirmation in a dialog; the row goes away only after tv_sure.
        clickInDialog(R.id.tv_sure);
        assertEquals("删除成功", lastToast());
        assertEquals(2, list.getAdapter().getItemCount());
        // The server's staff collection is back to two, matching the list.
        assertEquals(2, server.store().list("staff").size());
    }

    @Test
    public void voiceSpeakerIsBoundByScanningItsCode() {
        TicketMineFragment mine = mineTab(MERCHANT_PHONE, false);
        assertEquals("未绑定", text(mine, R.id.tv_laba_staue));
        ScanVoiceActivity scan = open(mine, R.id.rel_ylb, ScanVoiceActivity.class);
        // 别家的音箱不能绑
        scan(scan, "SN88000003");
        assertEquals("该设备已被其他商家绑定", lastToast());
        assertFalse(scan.isFinishing());
        // A device that belongs to nobody else binds, and the scanner closes.
        scan(scan, "SN88000001");
        assertEquals("语音播报绑定成功", lastToast());
        assertTrue(scan.isFinishing());
        assertEquals("1001", server.store().find("voiceDevices", "1").get("businessId").getAsString());
        assertEquals("已绑定", text(mine, R.id.tv_laba_staue));

        // 已绑定时弹框，可以重新绑定新设备
        clickIn(mine, R.id.rel_ylb);
        // Assumes the VoiceDialog is the tab's first child fragment; any other fragment there
        // would throw ClassCastException.
        VoiceDialog dialog = (VoiceDialog) mine.getChildFragmentManager().getFragments().get(0);
        click(dialog.getView().findViewById(R.id.tv_new));
        ScanVoiceActivity again = next(mine.getActivity(), ScanVoiceActivity.class);
        scan(again, "SN88000002");
        // The first device bound to shop 1001 in the store's order must now be device 2, so the
        // old binding to device 1 must not come before it.
        assertEquals("2", server.store().filter("voiceDevices", d -> "1001".equals(backend.Store.str(d, "businessId"))).get(0).get("id").getAsString());
    }

    @Test
    public void couponsMessagesPromotionAndInvitation() {
        TicketMineFragment mine = mineTab(MERCHANT_PHONE, false);

        // 我的券：4张，过期的排最后
        List<ConsumerCouponBean> coupons = data(open(mine, R.id.rel_coupon, MyCouponActivity.class).findViewById(R.id.recycler_view));
        // The fourth coupon, the expired one, is expected to carry timeFlag 1.
        assertEquals(4, coupons.size());
        assertEquals("开业8.5折", coupons.get(3).getConsumerName());
        assertEquals(1, coupons.get(3).getTimeFlag());

        // 消息：通知和收款到账，新的在前，一页10条
        MyMessageActivity messages = open(mine, R.id.iv_message, MyMessageActivity.class);
        List<NewsBean> news = data(messages.findViewById(R.id.recycler_view));
        assertEquals(10, news.size());
        // createTime strings compare in lexicographic order, which matches time order only when
        // all use the same fixed-width format; only the first and tenth items are compared, not
        // every neighbouring pair.
        assertTrue(news.get(0).getCreateTime().compareTo(news.get(9).getCreateTime()) >= 0);

        // 推广：13个邀请，已赚到的红包合计，在路上11个（一页10条）、已赚到2个
        MyExtensionNewActivity extension = open(mine, R.id.rel_tg, MyExtensionNewActivity.class);
        assertEquals("13", text(extension, R.id.tv_invitation_num));
        assertEquals("4.00", text(extension, R.id.tv_red_total));
        RecyclerView rewards = extension.findViewById(R.id.recycler_view);
        // The first tab shows one page of ten of the eleven invites still pending.
        assertEquals(10, rewards.getAdapter().getItemCount());
        // The second tab's label carries its count, and its first reward amount is shown with a
        // leading plus.
        selectTab(extension, 1);
        assertEquals("已赚到(2)", tabText(extension, 1));
        assertTrue(((TextView) row(rewards, 0).findViewById(R.id.tv_jq_number)).getText().toString().startsWith("+"));

        // 邀请店铺：文案、人数、邀请码
        TicketInvitationActivity invitation = open(mine, R.id.rel_invitation, TicketInvitationActivity.class);
        assertEquals("扫码领取街券，到店消费直接抵现！", text(invitation, R.id.tv_writing));
        assertEquals("13", text(invitation, R.id.tv_invitation_num));
        assertNotNull(shadowOf(((android.widget.ImageView) invitation.findViewById(R.id.iv_code)).getDrawable()));
    }

    @Test
    public void mealsAndCustomerService() {
        TicketMineFragment mine = mineTab(MERCHANT_PHONE, false);
        TicketMealActivity meals = open(mine, R.id.rel_tc, TicketMealActivity.class);
        // The commission rate and the first meal's discount are compared as shown text.
        assertEquals("10%", text(meals, R.id.tv_rate));
        RecyclerView list = meals.findViewById(R.id.recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("双人下午茶套餐", ((TextView) row(list, 0).findViewById(R.id.tv_meal_name)).getText().toString());
        assertEquals("7.7折", ((TextView) row(list, 0).findViewById(R.id.tv_zk)).getText().toString());

        TicketServiceActivity service = open(mine, R.id.rel_service, TicketServiceActivity.class);
        // Only the end of the text is checked, so any prefix before the service number passes.
        assertTrue(text(service, R.id.tv_name).endsWith("400-800-5678"));
        type(service, R.id.et_content, "提现一直没到账");
        type(service, R.id.et_phone, "13900000001");
        click(service, R.id.tv_submit);
        // A successful submit shows the success panel, and the newest stored feedback holds the
        // typed content.
        assertEquals(View.VISIBLE, service.findViewById(R.id.ll_success).getVisibility());
        assertEquals("提现一直没到账", server.store().list("feedbacks").get(0).get("content").getAsString());
    }

    @Test
    public void settingsChangePasswordAndSignOut() {
        TicketMineFragment mine = mineTab(MERCHANT_PHONE, false);
        TicketSettingMineActivity setting = open(mine, R.id.rel_setting, TicketSettingMineActivity.class);
        click(setting, R.id.rel_password);
        type(setting, R.id.edt_old_pwd, "123456");
        type(setting, R.id.edt_new_pwd, "abc12345");
        type(setting, R.id.edt_again_pwd, "abc12345");
        click(setting, R.id.tv_pwd_get_code);
        type(setting, R.id.edt_pwd_code, BackendServer.lastSmsCode(MERCHANT_PHONE));
        // On success the password panel is hidden and the store holds the new password as typed.
        click(setting, R.id.tv_pwd_confirm);
        assertEquals("密码修改成功", lastToast());
        assertEquals(View.GONE, setting.findViewById(R.id.ll_password).getVisibility());
        assertEquals("abc12345", server.store().find("merchants", "1").get("password").getAsString());

        click(setting, R.id.tv_logout);
        // Logout clears the cached token to an empty string and opens the login screen.
        assertEquals("", CacheUtils.getString("token", ""));
        next(setting, LoginActivity.class);
    }

    @Test
    public void cancellingTheAccountRemovesItAndItsStaff() {
        TicketMineFragment mine = mineTab(MERCHANT_PHONE, false);
        TicketSettingMineActivity setting = open(mine, R.id.rel_setting, TicketSettingMineActivity.class);
        click(setting, R.id.rel_cancellation);
        // Confirming before any code is typed is refused; the code is then requested, read from
        // the backend and typed.
        click(setting, R.id.tv_cancel_confirm);
        assertEquals("请输入验证码", lastToast());
        click(setting, R.id.tv_cancel_get_code);
        type(setting, R.id.edt_cancel_code, BackendServer.lastSmsCode(MERCHANT_PHONE));
        click(setting, R.id.tv_cancel_confirm);
        assertEquals("账号已注销", lastToast());
        next(setting, LoginActivity.class);
        // Cancelling removes the merchant and all of its staff from the store.
        assertTrue(server.store().list("merchants").isEmpty());
        assertTrue(server.store().list("staff").isEmpty());
    }

    @Test
    public void staffDontSeeWalletOrStaffAndCannotEditTheShop() {
        TicketMineFragment mine = mineTab(STAFF_PHONE, true);
        // A staff sign-in is expected to leave 1 in the sp_login_staff cache entry.
        assertEquals(1, CacheUtils.getInt("sp_login_staff", 0));
        assertEquals(View.GONE, mine.getView().findViewById(R.id.rel_wallet).getVisibility());
        assertEquals(View.GONE, mine.getView().findViewById(R.id.rel_staff).getVisibility());
        assertEquals("街角咖啡(科技园店)", text(mine, R.id.tv_name));

        ShopDisActivity dis = open(mine, R.id.rel_mdjs, ShopDisActivity.class);
        // Staff can read the introduction but cannot edit or save it, and the QR screen hides both
        // bind buttons.
        assertFalse(dis.findViewById(R.id.edt_describe).isEnabled());
        assertEquals(View.GONE, dis.findViewById(R.id.tv_sure).getVisibility());
        TicketQrActivity qr = open(mine, R.id.rel_code, TicketQrActivity.class);
        assertEquals(View.GONE, qr.findViewById(R.id.tv_bind_code).getVisibility());
        assertEquals(View.GONE, qr.findViewById(R.id.tv_bind_red).getVisibility());

        // 员工管理只有商户本人能用
        start(MystaffActivity.class);
        assertEquals("员工账号无权使用该功能", lastToast());
    }

    @Test
    public void staffAndPasswordFormsCheckTheirFields() {
        // Each failed step leaves the list at two rows. The order of checks is: phone format on
        // get-code, then on add the code, the nickname, and last whether the phone belongs to a
        // merchant.
        signInAsMerchant(MERCHANT_PHONE, false);
        MystaffActivity staff = start(MystaffActivity.class);
        type(staff, R.id.et_phone, "1390000");
        click(staff, R.id.tv_get_code);
        assertEquals("请输入正确的员工手机号", lastToast());
        type(staff, R.id.et_phone, MERCHANT_PHONE);
        click(staff, R.id.tv_add);
        assertEquals("请输入验证码", lastToast());
        type(staff, R.id.et_code, "1234");
        click(staff, R.id.tv_add);
        assertEquals("请输入员工昵称", lastToast());
        type(staff, R.id.et_nickname, "老板");
        click(staff, R.id.tv_add);
        assertEquals("该手机号是商户账号，不能添加为员工", lastToast());
        assertEquals(2, ((RecyclerView) staff.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        TicketSettingMineActivity setting = start(TicketSettingMineActivity.class);
        click(setting, R.id.rel_password);
        type(setting, R.id.edt_old_pwd, "123456");
        type(setting, R.id.edt_new_pwd, "abc12345");
        // The two new passwords are compared before anything else; once they match, a wrong old
        // password is reported even with a code filled in, and the panel stays open.
        type(setting, R.id.edt_again_pwd, "abc1234");
        click(setting, R.id.tv_pwd_confirm);
        assertEquals("请确认两次输入的新密码相同", lastToast());
        type(setting, R.id.edt_old_pwd, "000000");
        type(setting, R.id.edt_again_pwd, "abc12345");
        type(setting, R.id.edt_pwd_code, "0000");
        click(setting, R.id.tv_pwd_confirm);
        assertEquals("原密码错误", lastToast());
        assertEquals(View.VISIBLE, setting.findViewById(R.id.ll_password).getVisibility());
    }

    // ---------------------------------------------------------------- 步骤

    private TicketMineFragment mineTab(String phone, boolean staff) {
        TicketMainActivity main = next(signInAsMerchant(phone, staff), TicketMainActivity.class);
        click(main, R.id.ll_mine);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TicketMineFragment) {
                return (TicketMineFragment) f;
            }
        }
        throw new AssertionError("no TicketMineFragment");
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    private static void clickIn(Fragment fragment, int id) {
        click(fragment.getView().findViewById(id));
    }

    /**
     * Clicks the entry in the fragment and returns the next activity of the given class started
     * from the fragment's activity.
     */
    private static <T extends Activity> T open(Fragment fragment, int id, Class<T> screen) {
        clickIn(fragment, id);
        return next(fragment.getActivity(), screen);
    }

    /**
     * 扫码界面的相机替身扫到 code
     */
    private static void scan(Activity activity, String code) {
        FrameLayout rim = activity.findViewById(R.id.rim);
        for (int i = 0; i < rim.getChildCount(); i++) {
            if (rim.getChildAt(i) instanceof RemoteView) {
                ((RemoteView) rim.getChildAt(i)).scan(code);
                idle();
                return;
            }
        }
        throw new AssertionError("no RemoteView");
    }

    /**
     * Depth-first search that clicks the first TextView whose text equals the given string
     * exactly; contentEquals compares against any CharSequence, including styled text. Returning
     * true stops the search at the first match.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            click(view);
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private <B> List<B> data(View list) {
        return ((BaseQuickAdapter<B, ?>) ((RecyclerView) list).getAdapter()).getData();
    }

    /**
     * Treats the first child of tabLayout as the group that holds the tab views in order.
     */
    private static ViewGroup tabs(Activity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabLayout)).getChildAt(0);
    }

    private static void selectTab(Activity activity, int index) {
        click(tabs(activity).getChildAt(index));
    }

    /**
     * A tab may be a TextView itself or a group around one; for a group, findText takes only its
     * first direct TextView child and returns null when there is none.
     */
    private static String tabText(Activity activity, int index) {
        View tab = tabs(activity).getChildAt(index);
        return tab instanceof TextView ? ((TextView) tab).getText().toString() : findText((ViewGroup) tab);
    }

    private static String findText(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof TextView) {
                return ((TextView) group.getChildAt(i)).getText().toString();
            }
        }
        return null;
    }
}

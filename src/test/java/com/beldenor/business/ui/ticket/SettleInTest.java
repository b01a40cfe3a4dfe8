/*
 * Robolectric tests for merchant onboarding. A new phone fills in shop info, then qualifications,
 * then Alipay verification by the transferred amount, then the coupon ratio, and ends on the main
 * screen with the shop under review. Further tests cover the validation message of each form and
 * an existing merchant adding a chain shop with its own account. Each step takes the next screen
 * with next(), and the final checks read the backend Store through server.store() to see what the
 * forms sent. The pickers are opened with forResult and left with backTo, and images come from
 * pickImage or pickGallery. allowGallery must run before the gallery opens.
 */
package com.beldenor.business.ui.ticket;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenor.business.AppTest;
import com.beldenor.business.R;
import com.beldenor.business.ui.manager.activity.ChooseLocationActivity;
import com.beldenor.business.ui.manager.activity.WebViewActivity;
import com.beldenor.business.ui.ticket.activity.AcountExamineActivity;
import com.beldenor.business.ui.ticket.activity.ChainFirstActivity;
import com.beldenor.business.ui.ticket.activity.ChainSecondActivity;
import com.beldenor.business.ui.ticket.activity.ChainThirdActivity;
import com.beldenor.business.ui.ticket.activity.ChooseCircleActivity;
import com.beldenor.business.ui.ticket.activity.MangeShopActivity;
import com.beldenor.business.ui.ticket.activity.TicketAddTimeActivity;
import com.beldenor.business.ui.ticket.activity.TicketCategoryActivity;
import com.beldenor.business.ui.ticket.activity.TicketFourthActivity;
import com.beldenor.business.ui.ticket.activity.TicketMainActivity;
import com.beldenor.business.ui.ticket.activity.TicketSecondActivity;
import com.beldenor.business.ui.ticket.activity.TicketSettleInActivity;
import com.beldenor.business.ui.ticket.activity.TicketThirdActivity;
import com.beldenor.business.ui.ticket.fragment.TicketManageFragment;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import backend.MerchantApi;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 商家入驻：新手机号登录后填店铺信息 → 营业资质 → 收款账户认证（填打款金额）→ 发券比例，提交后审核中；
 * 已入驻的商户添加连锁门店（单独收款）
 */
public class SettleInTest extends AppTest {

    /**
     * A phone with no merchant record, so signing in leads to the settle-in form. newShop also
     * uses it to find the merchant this flow created.
     */
    private static final String NEW_PHONE = "13911112222";
    /**
     * Typed as the account and also used to ask MerchantApi what amount was sent to it.
     */
    private static final String ALIPAY = "xiangkou@alipay.example";

    @Test
    public void newMerchantSettlesInAndLandsOnHomeUnderReview() throws IOException {
        TicketSettleInActivity first = next(signInAsMerchant(NEW_PHONE, false), TicketSettleInActivity.class);
        type(first, R.id.edt_name, "巷口面馆");
        type(first, R.id.edt_phone, "0755-26112233");
        chooseLocation(first, R.id.rel_address);
        chooseCategory(first, "快餐小吃");
        chooseCircle(first);
        addWeekdayHours(first);
        click(first, R.id.tv_next);

        TicketSecondActivity second = next(first, TicketSecondActivity.class);
        type(second, R.id.edt_name, "周强");
        type(second, R.id.edt_phone, NEW_PHONE);
        pickImage(second, R.id.iv_yyzz);
        click(second, R.id.tv_next);

        TicketThirdActivity third = next(second, TicketThirdActivity.class);
        type(third, R.id.edt_acount, ALIPAY);
        type(third, R.id.edt_zfb_name, "周强");
        click(third, R.id.tv_sure);

        //平台向支付宝打了一笔小额款，填对金额后认证通过
        AcountExamineActivity examine = next(third, AcountExamineActivity.class);
        assertEquals("支付宝账户：" + ALIPAY, text(examine, R.id.tv_acount));
        // The real transferred amount is read from MerchantApi, so this verification passes. The
        // second test shows that a wrong amount is refused.
        type(examine, R.id.edt_money, MerchantApi.lastTransferAmount(ALIPAY));
        click(examine, R.id.tv_sure);

        TicketFourthActivity fourth = next(examine, TicketFourthActivity.class);
        // The 4% minimum comes from the chosen category, and 10 is above it.
        assertEquals("最低发券比例：4%", text(fourth, R.id.tv_dy));
        type(fourth, R.id.edt_old, "10");
        click(fourth, R.id.tv_sure);
        assertEquals("入驻资料已提交，请等待审核", lastToast());

        //首页"管理"里店铺审核中；后台的店铺带着填写的资料
        TicketMainActivity main = next(fourth, TicketMainActivity.class);
        // Every earlier form has finished by the time the main screen is shown.
        assertTrue(first.isFinishing() && second.isFinishing() && third.isFinishing() && examine.isFinishing());
        click(main, R.id.ll_manage);
        assertEquals("审核中", ((TextView) manage(main).getView().findViewById(R.id.tv_dpsh)).getText().toString());
        // auditStatus 1 corresponds to the 审核中 label. openWeek "1,2,3,4,5" reflects the five days
        // picked in addWeekdayHours. The license value is a server files/ URL, which shows the
        // image was uploaded, not sent as a local path.
        JsonObject shop = newShop();
        assertEquals("巷口面馆", Store.str(shop, "businessName"));
        assertEquals(1, Store.integer(shop, "auditStatus", 0));
        assertEquals("2", Store.str(shop, "categoryId"));
        assertEquals("1,2,3,4,5", Store.str(shop.getAsJsonArray("hours").get(0).getAsJsonObject(), "openWeek"));
        assertTrue(Store.str(shop, "businessLicense").startsWith(server.baseUrl() + "files/"));
        assertEquals("10", Store.str(shop, "businessNewCoupons"));
    }

    @Test
    public void settleInFormsRefuseMissingOrWrongEntries() {
        TicketSettleInActivity first = next(signInAsMerchant(NEW_PHONE, false), TicketSettleInActivity.class);
        // An empty form fails on the name first. With name, typed address and phone it still fails
        // on location, so typing edt_address does not replace the location picker.
        click(first, R.id.tv_next);
        assertEquals("请输入店铺名称", lastToast());
        type(first, R.id.edt_name, "巷口面馆");
        type(first, R.id.edt_address, "科技园北区1号");
        type(first, R.id.edt_phone, "0755-26112233");
        click(first, R.id.tv_next);
        assertEquals("请选择商家位置", lastToast());

        //营业时间：没选营业日不能加，一段也没有不能保存
        click(first, R.id.tv_add_time);
        // On the hours form, add is refused until a day is chosen, and save is refused while the
        // list is empty; the form stays open.
        TicketAddTimeActivity hours = forResult(first, TicketAddTimeActivity.class);
        click(hours, R.id.tv_add);
        assertEquals("请选择营业日", lastToast());
        click(hours, R.id.tv_sure);
        assertEquals("请添加营业时间", lastToast());
        assertFalse(hours.isFinishing());

        // Later screens are started directly with the extra they would receive. lowestGrant "4" is
        // the value the 4% messages below are built from.
        TicketSecondActivity second = start(TicketSecondActivity.class, new Intent().putExtra("lowestGrant", "4"));
        type(second, R.id.edt_name, "周强");
        type(second, R.id.edt_phone, NEW_PHONE);
        click(second, R.id.tv_next);
        assertEquals("请上传营业执照！", lastToast());
        // 再进来时，填过的负责人和电话都还在
        assertEquals(NEW_PHONE, text(start(TicketSecondActivity.class, new Intent()), R.id.edt_phone));
        // 商家协议从 App 的服务器打开
        click(second, R.id.tv_xy);
        // The agreement URL is built from the test server's base URL, so the WebView loads it from
        // that server.
        assertEquals(server.baseUrl() + "agreement/businessService.html", shadowOf((WebView) next(second, WebViewActivity.class).findViewById(R.id.web_view)).getLastLoadedUrl());

        TicketThirdActivity third = start(TicketThirdActivity.class, new Intent().putExtra("lowestGrant", "4"));
        click(third, R.id.tv_sure);
        assertEquals("请输入支付宝账户", lastToast());
        type(third, R.id.edt_acount, ALIPAY);
        type(third, R.id.edt_zfb_name, "周强");
        click(third, R.id.tv_sure);

        //打款金额（不到1元）：格式不对本地拦下，金额不对后台拒绝
        AcountExamineActivity examine = next(third, AcountExamineActivity.class);
        // "0.001" is refused locally because of its format. "9.99" is well formed but not the
        // amount sent, so the backend refuses it and no next screen starts.
        type(examine, R.id.edt_money, "0.001");
        click(examine, R.id.tv_sure);
        assertEquals("请输入正确的金额", lastToast());
        type(examine, R.id.edt_money, "9.99");
        click(examine, R.id.tv_sure);
        assertEquals("金额不正确，请核对支付宝收到的打款金额", lastToast());
        assertNull(shadowOf(examine).getNextStartedActivity());

        //发券比例不能低于分类的最低比例
        TicketFourthActivity fourth = start(TicketFourthActivity.class,
                new Intent().putExtra("lowestGrant", "4").putExtra("proposalGrant", "10"));
        // 3 is below lowestGrant 4, so it is refused and the message quotes the 4. proposalGrant
        // is supplied but is not the bound checked here.
        type(fourth, R.id.edt_old, "3");
        click(fourth, R.id.tv_sure);
        assertEquals("发券比例不能低于4%", lastToast());
        assertFalse(fourth.isFinishing());
    }

    @Test
    public void chainShopWithItsOwnAccountGoesToReview() throws IOException {
        // An existing merchant's phone leads straight to the main screen instead of the settle-in
        // form.
        TicketMainActivity main = next(signInAsMerchant(MERCHANT_PHONE, false), TicketMainActivity.class);
        click(main, R.id.ll_manage);
        click(manage(main).getView().findViewById(R.id.rel_shop));
        MangeShopActivity shop = next(main, MangeShopActivity.class);
        click(shop, R.id.tv_add);

        ChainFirstActivity first = next(shop, ChainFirstActivity.class);
        pickImage(first, R.id.rel_logo);
        type(first, R.id.edt_name, "街角咖啡(前海店)");
        type(first, R.id.edt_phone, "0755-26007788");
        chooseLocation(first, R.id.rel_address);
        chooseCategory(first, "咖啡茶饮");
        chooseCircle(first);
        // chooseCircle takes whatever circle is in row 0, so its shown name is kept and later
        // compared with the circle the backend stored.
        String circleName = text(first, R.id.tv_sq);
        addWeekdayHours(first);
        pickImage(first, R.id.iv_zt);
        // Row 0 of the form's recycler_view opens the gallery. allowGallery has to come first, or
        // the gallery's click throttle could swallow the tap.
        allowGallery();
        click(row(first.findViewById(R.id.recycler_view), 0));
        pickGallery("inside.png");
        click(first, R.id.tv_next);

        //单独收款的门店要认证自己的收款账户
        ChainSecondActivity second = next(first, ChainSecondActivity.class);
        type(second, R.id.edt_name, "李娜");
        type(second, R.id.edt_phone, "13900000021");
        pickImage(second, R.id.iv_yyzz);
        // Turning on sw_alone is why a third screen asks for this shop's own Alipay account. It is
        // later stored as aloneCollect 1.
        click(second, R.id.sw_alone);
        click(second, R.id.tv_next);
        ChainThirdActivity third = next(second, ChainThirdActivity.class);
        type(third, R.id.edt_acount, "qianhai@alipay.example");
        type(third, R.id.edt_zfb_name, "李娜");
        click(third, R.id.tv_sure);
        // Unlike the new-merchant flow there is no amount step: submitting the account sends the
        // shop straight to review.
        assertEquals("收款账户审核中，门店资料已提交", lastToast());
        assertTrue(third.isFinishing());
        assertTrue(first.isFinishing() && second.isFinishing());

        JsonObject chain = null;
        // Scans all stored businesses for the chain by name; if there were several, the last match
        // would win.
        for (JsonObject b : server.store().list("businesses")) {
            if ("街角咖啡(前海店)".equals(Store.str(b, "businessName"))) {
                chain = b;
            }
        }
        assertNotNull(chain);
        // The new shop is linked to the signed-in merchant's business as parentId. One gallery
        // image gives one interiorView entry.
        assertEquals("1001", Store.str(chain, "parentId"));
        assertEquals(1, Store.integer(chain, "auditStatus", 0));
        assertEquals(1, Store.integer(chain, "aloneCollect", 0));
        assertEquals("qianhai@alipay.example", Store.str(chain, "alipayAccount"));
        assertEquals(1, chain.getAsJsonArray("interiorView").size());
        assertEquals(circleName, Store.str(server.store().find("circles", Store.str(chain, "circleId")), "circleName"));
    }

    // ---------------------------------------------------------------- 步骤

    /**
     * 打开图库前：图库用开机时长挡 600ms 内的连点，而测试的时钟每个测试从头走、它记下的上次点击时间却留着
     */
    static void allowGallery() {
        // Sets DoubleUtils.lastClickTime to -600000 by reflection. Any clock reading t ≥ 0 is then
        // at least 600000 ms past it, well over the 600 ms window.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -600_000L);
    }

    private JsonObject newShop() {
        // Finds the merchant by phone, then looks up its business by businessId, and fails the
        // test if sign-up created no merchant.
        for (JsonObject merchant : server.store().list("merchants")) {
            if (NEW_PHONE.equals(Store.str(merchant, "phone"))) {
                return server.store().find("businesses", Store.str(merchant, "businessId"));
            }
        }
        throw new AssertionError("no merchant " + NEW_PHONE);
    }

    private static TicketManageFragment manage(TicketMainActivity main) {
        // Returns the first TicketManageFragment attached to the main screen.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TicketManageFragment) {
                return (TicketManageFragment) fragment;
            }
        }
        throw new AssertionError("no TicketManageFragment");
    }

    /**
     * 选位置：输入地址、省市区、区域编码和经纬度，选中搜出的一项
     */
    private static void chooseLocation(Activity form, int id) {
        click(form, id);
        ChooseLocationActivity location = forResult(form, ChooseLocationActivity.class);
        // Address, region, area code and coordinates are all filled in, so the picked result
        // carries a full location.
        type(location, R.id.et_search, "深圳市南山区科技园北区1号");
        type(location, R.id.et_region, "广东省深圳市南山区");
        type(location, R.id.et_area_code, "440305");
        type(location, R.id.et_lat, "22.5501");
        type(location, R.id.et_lng, "113.9502");
        click(location, R.id.tv_search);
        // Picks the first search result, then backTo returns to the form.
        click(row(location.findViewById(R.id.recycler_view), 0));
        backTo(form, location);
    }

    /**
     * 经营分类：默认显示第一个一级分类（美食），点其中的二级分类
     */
    private static void chooseCategory(Activity form, String second) {
        click(form, R.id.rel_fl);
        TicketCategoryActivity category = forResult(form, TicketCategoryActivity.class);
        RecyclerView list = category.findViewById(R.id.recycler_view);
        // Only the rows of the list as first shown are searched, so the wanted subcategory must be
        // under the default top-level category, or the test fails.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (second.equals(((TextView) row(list, i).findViewById(R.id.tv_name)).getText().toString())) {
                click(row(list, i));
                backTo(form, category);
                return;
            }
        }
        throw new AssertionError("no category " + second);
    }

    private static void chooseCircle(Activity form) {
        click(form, R.id.rel_sq);
        ChooseCircleActivity circle = forResult(form, ChooseCircleActivity.class);
        // Picks the first circle in the list.
        click(row(circle.findViewById(R.id.recycler_view), 0));
        backTo(form, circle);
    }

    /**
     * 营业时间：选周一到周五，时段用默认的，添加后保存
     */
    private static void addWeekdayHours(Activity form) {
        click(form, R.id.tv_add_time);
        TicketAddTimeActivity hours = forResult(form, TicketAddTimeActivity.class);
        click(hours, R.id.tv_day);
        // Rows 0 to 4 of the day dialog are clicked; the first test ties them to openWeek
        // "1,2,3,4,5". The time dialog is confirmed with its default range.
        RecyclerView days = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        for (int i = 0; i < 5; i++) {
            click(row(days, i));
        }
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        click(hours, R.id.tv_time);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        click(hours, R.id.tv_add);
        // One period must be in the list before saving, or the save is refused.
        assertEquals(1, ((RecyclerView) hours.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        click(hours, R.id.tv_sure);
        backTo(form, hours);
    }

    /**
     * 点图片位，在弹出菜单选"上传"，从相册选一张图
     */
    static void pickImage(Activity form, int id) throws IOException {
        // Storage and camera permissions are granted before the click, so the form already holds
        // them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(form, id);
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "上传"));
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        // The picker intent was already taken for its result. This call also removes it from the
        // plain started-activity queue, so it is not mistaken for the next screen.
        shadowOf(form).getNextStartedActivity();
        // The file name includes the view id, so each image slot writes its own file.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image(form, "pick" + id + ".png"))));
        idle();
    }

    /**
     * 在图库（PictureSelector）里选好图片
     */
    private static void pickGallery(String... names) throws IOException {
        // Builds a LocalMedia for each name, with a fresh PNG as its compress path. The list is
        // passed to the result listener stored in the selector config, then idle() lets the form
        // react.
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : names) {
            LocalMedia media = new LocalMedia();
            media.setCompressPath(image(RuntimeEnvironment.getApplication(), name).getAbsolutePath());
            picked.add(media);
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        idle();
    }

    static File image(android.content.Context context, String name) throws IOException {
        // Writes a 40x30 ARGB PNG into the cache dir, replacing any file of the same name. PNG is
        // lossless, so the quality value 100 has no effect.
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}

/*
 * Runs the shop management forms end to end: sign in, open the shop screen from the manage tab,
 * open each edit screen for a result, submit it, and return to the shop. Every step checks two
 * things: the "under review" label on the shop screen, and the businesses/1001 record in the test
 * server's store, which is re-read through home() each time. Photo and video picking goes through
 * SettleInTest's static helpers, and picker results are delivered by calling the picker library's
 * onResultCallListener directly. The second test checks the local validation toasts and a server
 * refusal that leaves the stored values unchanged.
 */
package com.beldenor.business.ui.ticket;

import android.app.Activity;
import android.view.View;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenor.business.AppTest;
import com.beldenor.business.R;
import com.beldenor.business.ui.ticket.activity.ChainProportionActivity;
import com.beldenor.business.ui.ticket.activity.ChainVideoImageActivity;
import com.beldenor.business.ui.ticket.activity.EditBasicInfoActivity;
import com.beldenor.business.ui.ticket.activity.EditLiscActivity;
import com.beldenor.business.ui.ticket.activity.MangeShopActivity;
import com.beldenor.business.ui.ticket.activity.PreviewImageActivity;
import com.beldenor.business.ui.ticket.activity.PreviewVideoActivity;
import com.beldenor.business.ui.ticket.activity.TicketChainTimeActivity;
import com.beldenor.business.ui.ticket.activity.TicketMainActivity;
import com.beldenor.business.ui.ticket.activity.TicketManageTicketActivity;
import com.beldenor.business.ui.ticket.fragment.TicketManageFragment;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import static com.beldenor.business.ui.ticket.SettleInTest.allowGallery;
import static com.beldenor.business.ui.ticket.SettleInTest.image;
import static com.beldenor.business.ui.ticket.SettleInTest.pickImage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 门店管理：门店详情，改基本信息、照片（主图、内景图）、发券比例、营业时间，提交后进入审核
 */
public class ShopTest extends AppTest {

    @Test
    public void shopEditsGoToReviewAndTheServerHoldsThem() throws Exception {
        // The shop starts with an old-user ratio of 10% and two opening-hours rows; the later
        // assertions are measured against these.
        MangeShopActivity shop = openShop();
        assertEquals("街角咖啡(科技园店)", text(shop, R.id.tv_name));
        assertEquals("老用户10%", text(shop, R.id.tv_old_user));
        assertEquals(2, count(shop, R.id.time_recyclerview));

        //基本信息：改店名
        click(shop, R.id.tv_shop_info);
        // Each edit screen is opened for a result, and backTo then returns to the shop so its
        // refreshed labels can be read.
        EditBasicInfoActivity basic = forResult(shop, EditBasicInfoActivity.class);
        type(basic, R.id.edt_shop_name, "街角咖啡(科技园旗舰店)");
        click(basic, R.id.tv_sure);
        backTo(shop, basic);
        assertEquals(View.VISIBLE, shop.findViewById(R.id.tv_basic_sh).getVisibility());
        // The server record already holds the new name after a single submit, even while the shop
        // shows the change as under review.
        assertEquals("街角咖啡(科技园旗舰店)", str(home(), "businessName"));

        //照片：传一张主图、两张内景图
        click(shop, R.id.tv_video_info);
        ChainVideoImageActivity photos = forResult(shop, ChainVideoImageActivity.class);
        // iv_zt is the main image slot. allowGallery is called again before the interior picker
        // and again before the video picker.
        pickImage(photos, R.id.iv_zt);
        allowGallery();
        // Clicking the first cell of the interior grid launches the picker, which registers the
        // listener called below; calling it without that click would find no listener.
        click(row(photos.findViewById(R.id.recycler_view), 0));
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : new String[]{"a.png", "b.png"}) {
            LocalMedia media = new LocalMedia();
            media.setCompressPath(image(photos, name).getAbsolutePath());
            picked.add(media);
        }
        // Both LocalMedia carry real files made by image as their compress paths, so the upload
        // has content to send.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        idle();
        // Reads as two images chosen against the limit shown as 9.
        assertEquals("2/9", text(photos, R.id.tv_image_number));
        //宣传视频：从图库选一段，"压缩"后上传
        allowGallery();
        click(photos, R.id.rel_video);
        LocalMedia video = new LocalMedia();
        // A 4096-byte file of zeros is enough here; the test only needs the file to exist and be
        // uploaded.
        video.setPath(file(photos, "shop.mp4", new byte[4096]).getAbsolutePath());
        video.setFileName("shop_out.mp4");
        ArrayList<LocalMedia> videos = new ArrayList<>();
        videos.add(video);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(videos);
        // The video is handled off the main thread, so this polls up to 200 times, sleeping 10 ms
        // and idling each time, for roughly two seconds; a timeout is caught by the assertion that
        // follows.
        for (int i = 0; i < 200 && photos.findViewById(R.id.iv_video_play).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(View.VISIBLE, photos.findViewById(R.id.iv_video_play).getVisibility());
        click(photos, R.id.tv_sure);
        backTo(shop, photos);
        assertEquals(View.VISIBLE, shop.findViewById(R.id.tv_video_sh).getVisibility());
        // Uploaded files are stored under the server's "files/" address. The video URL is kept so
        // it can be compared with the player at the end.
        assertTrue(str(home(), "mainImg").startsWith(server.baseUrl() + "files/"));
        assertEquals(2, home().getAsJsonArray("interiorView").size());
        String videoUrl = str(home(), "propagandaVideo");
        assertTrue(videoUrl.startsWith(server.baseUrl() + "files/"));

        //发券比例：老用户 12%、新用户 18%
        click(shop, R.id.tv_jq_info);
        ChainProportionActivity jq = forResult(shop, ChainProportionActivity.class);
        click(jq, R.id.rel_pp);
        TicketManageTicketActivity ratio = forResult(jq, TicketManageTicketActivity.class);
        type(ratio, R.id.edt_old, "12");
        type(ratio, R.id.edt_new, "18");
        click(ratio, R.id.tv_sure);
        backTo(jq, ratio);
        // The proportion screen lists the new-user ratio first and separates the two parts with
        // two spaces.
        assertEquals("新用户18%  老用户12%", text(jq, R.id.tv_pp));
        click(jq, R.id.tv_sure);
        backTo(shop, jq);
        assertEquals(View.VISIBLE, shop.findViewById(R.id.tv_jq_sh).getVisibility());
        // The ratios are stored as strings, so the comparison is with "12" and "18", not with
        // numbers.
        assertEquals("12", str(home(), "businessOldCoupons"));
        assertEquals("18", str(home(), "businessNewCoupons"));

        //营业时间：去掉周末那一段
        click(shop, R.id.tv_time_info);
        TicketChainTimeActivity hours = forResult(shop, TicketChainTimeActivity.class);
        // Clicking row 1 removes the second hours entry, so the count drops from two to one on the
        // screen and on the server.
        click(row(hours.findViewById(R.id.recycler_view), 1));
        click(hours, R.id.tv_sure);
        backTo(shop, hours);
        assertEquals(1, count(shop, R.id.time_recyclerview));
        assertEquals(1, home().getAsJsonArray("hours").size());

        //再进门店管理：新的照片和审核状态
        MangeShopActivity again = openShop();
        assertEquals("街角咖啡(科技园旗舰店)", text(again, R.id.tv_name));
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_basic_sh).getVisibility());
        assertEquals(2, count(again, R.id.image_recyclerview));
        // Row 1 of the two stored interior images opens the preview at position "2/2".
        click(row(again.findViewById(R.id.image_recyclerview), 1));
        PreviewImageActivity preview = next(again, PreviewImageActivity.class);
        assertEquals("2/2", text(preview, R.id.tv_title));
        click(again, R.id.rel_video);
        PreviewVideoActivity player = next(again, PreviewVideoActivity.class);
        // Robolectric's VideoView shadow records the URI that was set, which must be the uploaded
        // video address.
        assertEquals(videoUrl, shadowOf((VideoView) player.findViewById(R.id.video_player)).getVideoURIString());
    }

    @Test
    public void shopFormsRefuseEmptyEntriesAndARatioBelowTheCategoryMinimum() throws IOException {
        MangeShopActivity shop = openShop();

        click(shop, R.id.tv_shop_info);
        EditBasicInfoActivity basic = forResult(shop, EditBasicInfoActivity.class);
        // The name is checked before the phone; each refusal leaves the edit screen open.
        type(basic, R.id.edt_shop_name, "");
        click(basic, R.id.tv_sure);
        assertEquals("请输入商户名称", lastToast());
        type(basic, R.id.edt_shop_name, "街角咖啡");
        type(basic, R.id.edt_phone_bussines, "");
        click(basic, R.id.tv_sure);
        assertEquals("请输入商铺联系电话", lastToast());
        // basic stays open behind; the test carries on with the shop screen directly.
        assertFalse(basic.isFinishing());

        //营业执照：没有执照后台不收，传一张后提交进入审核
        assertEquals("未上传", text(shop, R.id.tv_yyxx));
        click(shop, R.id.tv_yy_info);
        EditLiscActivity license = forResult(shop, EditLiscActivity.class);
        // With no license image the submit is refused locally by a toast.
        click(license, R.id.tv_sure);
        assertEquals("请上传营业执照", lastToast());
        pickImage(license, R.id.iv_yyzz);
        // The delete icon becomes visible only once an image fills the slot, which shows the pick
        // took effect.
        assertEquals(View.VISIBLE, license.findViewById(R.id.iv_del_yyzz).getVisibility());
        click(license, R.id.tv_sure);
        assertEquals("保存成功", lastToast());
        backTo(shop, license);
        assertEquals(View.VISIBLE, shop.findViewById(R.id.tv_yyxx_sh).getVisibility());
        assertTrue(str(home(), "businessLicense").startsWith(server.baseUrl() + "files/"));

        //发券比例：留空本地拦下，低于分类（咖啡茶饮）的最低 5% 后台拒收
        click(shop, R.id.tv_jq_info);
        ChainProportionActivity jq = forResult(shop, ChainProportionActivity.class);
        click(jq, R.id.rel_pp);
        TicketManageTicketActivity ratio = forResult(jq, TicketManageTicketActivity.class);
        // The category minimum shown on the ratio screen is the 5% that the server enforces later.
        assertEquals("5%", text(ratio, R.id.tv_dy));
        type(ratio, R.id.edt_old, "");
        click(ratio, R.id.tv_sure);
        assertEquals("请输入发券比例", lastToast());
        // After the switch only one ratio is shown, which is why the result reads "发券比例3%" instead
        // of two values.
        click(ratio, R.id.iv_switch);
        type(ratio, R.id.edt_old, "3");
        click(ratio, R.id.tv_sure);
        backTo(jq, ratio);
        // 3% is accepted locally; only the submit on jq reaches the server and gets refused.
        assertEquals("发券比例3%", text(jq, R.id.tv_pp));
        click(jq, R.id.tv_sure);
        assertEquals("发券比例不能低于5%", lastToast());
        assertFalse(jq.isFinishing());
        // The stored old-user ratio keeps its starting value of 10.
        assertEquals("10", str(home(), "businessOldCoupons"));

        //营业时间：没选营业日不能加，全删了不能保存
        click(shop, R.id.tv_time_info);
        TicketChainTimeActivity hours = forResult(shop, TicketChainTimeActivity.class);
        click(hours, R.id.tv_add);
        assertEquals("请选择营业日", lastToast());
        // Row 1 is removed before row 0 because removing row 0 first would shift the old row 1 up
        // to index 0, and the second click would then miss it.
        click(row(hours.findViewById(R.id.recycler_view), 1));
        click(row(hours.findViewById(R.id.recycler_view), 0));
        click(hours, R.id.tv_sure);
        assertEquals("请添加营业时间", lastToast());
        // The failed save leaves both stored hours entries in place.
        assertEquals(2, home().getAsJsonArray("hours").size());
    }

    // ---------------------------------------------------------------- 步骤

    /**
     * 商户登录，在"管理"页点门店管理
     */
    private MangeShopActivity openShop() {
        // Every fragment is scanned without breaking, so the last TicketManageFragment found is
        // the one used.
        TicketMainActivity main = next(signInAsMerchant(MERCHANT_PHONE, false), TicketMainActivity.class);
        click(main, R.id.ll_manage);
        TicketManageFragment manage = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TicketManageFragment) {
                manage = (TicketManageFragment) fragment;
            }
        }
        assertNotNull(manage);
        click(manage.getView().findViewById(R.id.rel_shop));
        return next(main, MangeShopActivity.class);
    }

    /**
     * The record is re-read on each call, so assertions always see the latest server state.
     */
    private JsonObject home() {
        return server.store().find("businesses", "1001");
    }

    private static String str(JsonObject record, String key) {
        // A missing key gives a NullPointerException; a numeric value comes back as its text.
        return record.get(key).getAsString();
    }

    private static File file(Activity activity, String name, byte[] content) throws IOException {
        // Written into the activity's cache directory; an existing file of the same name is
        // truncated and overwritten.
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
        return file;
    }

    private static int count(Activity activity, int id) {
        // Counts the adapter's items, not the children currently laid out on screen.
        return ((RecyclerView) activity.findViewById(id)).getAdapter().getItemCount();
    }
}

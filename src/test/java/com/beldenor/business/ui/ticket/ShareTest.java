/*
 * Robolectric tests for the share dialogs reached from the mine tab. The red-packet code screen,
 * the invitation and the promotion each show a QR code; its text is read back with ZXing and
 * compared with a server URL, then a share button in the dialog is pressed and the success toast
 * checked. Further cases check that no dialog appears without a bound red code, that the
 * invitation dialog survives recreation, and that saving the promotion picture sends one
 * media-scanner broadcast. mainScreen signs in and switches to the mine tab, and open clicks a
 * view in TicketMineFragment. dialog waits for the dialog to be laid out before finding it.
 */
package com.beldenor.business.ui.ticket;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.beldenor.business.AppTest;
import com.beldenor.business.R;
import com.beldenor.business.ui.ticket.activity.MyExtensionNewActivity;
import com.beldenor.business.ui.ticket.activity.TicketInvitationActivity;
import com.beldenor.business.ui.ticket.activity.TicketMainActivity;
import com.beldenor.business.ui.ticket.activity.TicketQrActivity;
import com.beldenor.business.ui.ticket.dialog.ShareCouponDialog;
import com.beldenor.business.ui.ticket.dialog.ShareDialog;
import com.beldenor.business.ui.ticket.dialog.ShareExtensionDialog;
import com.beldenor.business.ui.ticket.fragment.TicketMineFragment;
import com.google.gson.JsonNull;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 分享：店铺红包码（ShareDialog）、邀请店铺（ShareCouponDialog）、推广（ShareExtensionDialog）的二维码是服务器给的地址，
 * 分享替身收到内容即回答成功；没有红包码时不能分享
 */
public class ShareTest extends AppTest {

    @Test
    public void redCodeInvitationAndPromotionAreSharedWithTheirQrCodes() {
        TicketMainActivity main = mainScreen();

        TicketQrActivity qr = open(main, R.id.rel_code, TicketQrActivity.class);
        // The red code image must decode to the server's qr/ URL for this merchant's code plate.
        assertEquals(server.baseUrl() + "qr/R200001", decode(qr.findViewById(R.id.iv_red_code)));
        click(qr, R.id.tv_share);
        ShareDialog share = dialog(qr, ShareDialog.class);
        click(share.getView().findViewById(R.id.tv_wx));
        assertEquals("分享成功", lastToast());
        // After a successful share, no DialogFragment is left on the QR screen.
        assertTrue(dialogGone(qr));

        TicketInvitationActivity invitation = open(main, R.id.rel_invitation, TicketInvitationActivity.class);
        // The invitation screen, its share dialog and the promotion dialog all carry the same
        // invite URL.
        assertEquals(server.baseUrl() + "invite/1001", decode(invitation.findViewById(R.id.iv_code)));
        click(invitation, R.id.tv_share);
        ShareCouponDialog coupon = dialog(invitation, ShareCouponDialog.class);
        assertEquals(server.baseUrl() + "invite/1001", decode(coupon.getView().findViewById(R.id.iv_code)));
        click(coupon.getView().findViewById(R.id.tv_ding));
        assertEquals("分享成功", lastToast());

        MyExtensionNewActivity extension = open(main, R.id.rel_tg, MyExtensionNewActivity.class);
        click(extension, R.id.tv_share);
        ShareExtensionDialog promotion = dialog(extension, ShareExtensionDialog.class);
        assertEquals(server.baseUrl() + "invite/1001", decode(promotion.getView().findViewById(R.id.iv_code)));
        click(promotion.getView().findViewById(R.id.tv_wx_circle));
        assertEquals("分享成功", lastToast());
    }

    @Test
    public void withoutARedCodeThereIsNothingToShare() {
        // Clearing businessId on code plate "5" unbinds the merchant's red code before the screen
        // loads. tv_bind_red then offers binding, and share only shows a toast, with no dialog.
        server.store().find("codePlates", "5").add("businessId", JsonNull.INSTANCE);
        TicketQrActivity qr = open(mainScreen(), R.id.rel_code, TicketQrActivity.class);
        assertEquals("绑定红包码", text(qr, R.id.tv_bind_red));
        click(qr, R.id.tv_share);
        assertEquals("请先绑定红包码", lastToast());
        assertTrue(dialogGone(qr));
    }

    @Test
    public void shareDialogsSurviveBeingRecreatedAndSaveThePictureOnce() {
        TicketMainActivity main = mainScreen();
        // Built with a controller so that recreate() can be called. dialog() then looks in the
        // recreated activity's fragments, which checks that the dialog was restored.
        ActivityController<TicketInvitationActivity> invitation = Robolectric.buildActivity(TicketInvitationActivity.class).setup();
        idle();
        click(invitation.get(), R.id.tv_share);
        idle();
        invitation.recreate();
        dialog(invitation.get(), ShareCouponDialog.class);

        // Storage and camera permissions are granted before the save button is pressed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MyExtensionNewActivity extension = open(main, R.id.rel_tg, MyExtensionNewActivity.class);
        click(extension, R.id.tv_share);
        click(dialog(extension, ShareExtensionDialog.class).getView().findViewById(R.id.tv_down));
        assertEquals("保存成功", lastToast());
        // Exactly one ACTION_MEDIA_SCANNER_SCAN_FILE broadcast means the picture was saved once,
        // not repeated.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(intent -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(intent.getAction())).count());
    }

    // ---------------------------------------------------------------- 步骤

    private TicketMainActivity mainScreen() {
        TicketMainActivity main = next(signInAsMerchant(MERCHANT_PHONE, false), TicketMainActivity.class);
        click(main, R.id.ll_mine);
        return main;
    }

    private static <T extends Activity> T open(TicketMainActivity main, int id, Class<T> screen) {
        // Clicks the view in the first TicketMineFragment found and returns the screen started
        // from the main activity.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TicketMineFragment) {
                click(f.getView().findViewById(id));
                return next(main, screen);
            }
        }
        throw new AssertionError("no TicketMineFragment");
    }

    private static <D extends DialogFragment> D dialog(FragmentActivity activity, Class<D> cls) {
        // 让弹窗排版一帧（分享时要把弹窗上的内容画成图片）
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Returns the first fragment of the requested class, so the lookup succeeds whether the
        // dialog is new or restored.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static boolean dialogGone(FragmentActivity activity) {
        // idle() lets pending dismissals finish. Any DialogFragment that remains, share or
        // otherwise, counts as a dialog still showing.
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                return false;
            }
        }
        return true;
    }

    /**
     * 读出图片上二维码的内容
     */
    private static String decode(View view) {
        // The view must be an ImageView holding a BitmapDrawable. Its pixels are copied row by row
        // with stride equal to the width, binarized and decoded as a QR code, and any decode
        // failure becomes an AssertionError.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        } catch (Exception e) {
            throw new AssertionError("no QR code", e);
        }
    }
}

/*
 * Tests binding code plates to the signed-in merchant's shop by feeding codes to the scan screen's
 * camera view. A scan can be the full server URL of a plate or its bare number, and both forms are
 * accepted. The first test reaches the scan screen from the shop QR page, and checks that the
 * page, the cache and the plate records in the server store follow each bind. The second test
 * starts the scan screen directly with a code_type extra and checks the refusals. In those cases
 * the screen stays open and nothing changes in the store.
 */
package com.beldenor.business.ui.ticket;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.beldenor.business.AppTest;
import com.beldenor.business.R;
import com.beldenor.business.ui.ticket.activity.ScanActivity;
import com.beldenor.business.ui.ticket.activity.TicketMainActivity;
import com.beldenor.business.ui.ticket.activity.TicketQrActivity;
import com.beldenor.business.ui.ticket.fragment.TicketMineFragment;
import com.beldenor.business.utils.CacheUtils;
import com.google.gson.JsonObject;
import com.huawei.hms.hmsscankit.RemoteView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 扫码绑定店铺的码牌：店铺二维码页扫核销码（code_type 1）和红包码（code_type 2），绑定后码页换成新码；
 * 别家的码、类别不对的码被拒绝
 */
public class ScanTest extends AppTest {

    @Test
    public void scanningPlatesBindsThemToTheShop() {
        TicketQrActivity qr = qrScreen();
        // This is the plate bound in the seeded data before any scan.
        assertEquals("W100001", text(qr, R.id.tv_code));
        assertEquals("更换核销码", text(qr, R.id.tv_bind_code));

        // 核销码：扫码牌上的地址
        click(qr, R.id.tv_bind_code);
        ScanActivity scan = next(qr, ScanActivity.class);
        // The write-off plate is scanned in its full URL form.
        scan(scan, server.baseUrl() + "qr/W100002");
        assertEquals("核销码绑定成功", lastToast());
        assertTrue(scan.isFinishing());
        assertEquals("W100002", text(qr, R.id.tv_code));
        assertEquals("1001", plate("2").get("businessId").getAsString());
        // Binding a new write-off plate unbinds the old one, so its businessId becomes JSON null
        // rather than being removed.
        assertTrue(plate("1").get("businessId").isJsonNull());

        // 红包码：扫码牌编号
        click(qr, R.id.tv_bind_red);
        ScanActivity red = next(qr, ScanActivity.class);
        // The red-packet plate is scanned as a bare number. The cached value is still stored in
        // the full URL form, as the next assertion shows.
        scan(red, "R200002");
        assertEquals("绑定红包码成功", lastToast());
        assertEquals(server.baseUrl() + "qr/R200002", CacheUtils.getString("user_shop_red_wallet_code", ""));
        assertEquals("1001", plate("6").get("businessId").getAsString());
    }

    @Test
    public void othersPlatesAndWrongKindsAreRefused() {
        signInAsMerchant(MERCHANT_PHONE, false);
        // code_type 1 selects write-off binding. The screen is started on its own, without the QR
        // page behind it.
        ScanActivity scan = start(ScanActivity.class, new Intent().putExtra("code_type", 1));
        scan(scan, "W100003");
        assertEquals("该核销码已被其他商家绑定", lastToast());
        // The plate is free, but it is a red-packet plate, so it does not count as a write-off
        // code.
        scan(scan, "R200002");
        assertEquals("无效的核销码", lastToast());
        assertFalse(scan.isFinishing());

        ScanActivity red = start(ScanActivity.class, new Intent().putExtra("code_type", 2));
        scan(red, server.baseUrl() + "qr/R200003");
        assertEquals("该红包码已被其他商家绑定", lastToast());
        // The refusals leave the merchant's existing bindings, plates 1 and 5, untouched.
        assertEquals("1001", plate("1").get("businessId").getAsString());
        assertEquals("1001", plate("5").get("businessId").getAsString());
    }

    // ---------------------------------------------------------------- 步骤

    private TicketQrActivity qrScreen() {
        TicketMainActivity main = next(signInAsMerchant(MERCHANT_PHONE, false), TicketMainActivity.class);
        // The Mine tab must be selected first so that its fragment and the rel_code row exist.
        click(main, R.id.ll_mine);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TicketMineFragment) {
                click(f.getView().findViewById(R.id.rel_code));
                return next(main, TicketQrActivity.class);
            }
        }
        throw new AssertionError("no TicketMineFragment");
    }

    private JsonObject plate(String id) {
        // Returns the plate record from the server store by id.
        return server.store().find("codePlates", id);
    }

    /**
     * 扫码界面的相机替身扫到 code
     */
    private static void scan(Activity activity, String code) {
        // The camera view is looked for among the direct children of the rim frame.
        FrameLayout rim = activity.findViewById(R.id.rim);
        for (int i = 0; i < rim.getChildCount(); i++) {
            if (rim.getChildAt(i) instanceof RemoteView) {
                ((RemoteView) rim.getChildAt(i)).scan(code);
                // idle() runs the work the scan posted, so the toast and screen changes can be
                // asserted right after.
                idle();
                return;
            }
        }
        throw new AssertionError("no RemoteView");
    }
}

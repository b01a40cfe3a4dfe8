/*
 * Checks the update prompt that appears after the manager signs in when the backend's version
 * record is newer than the app. The first test grants storage permissions and package-install
 * rights up front, clicks update, and checks that the download service is started with an apkUrl
 * that points at the test server and serves bytes. The second raises the stored version to 10.0.0
 * and expects the prompt.
 */
package com.beldenor.business.ui.common;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;

import com.beldenor.business.AppTest;
import com.beldenor.business.R;
import com.beldenor.business.ui.common.activity.MainActivity;
import com.beldenor.business.utils.download.UpdateService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 版本检查：服务器有新版本时弹出更新框，点更新启动下载服务，下载地址由服务器提供
 */
public class UpdateTest extends AppTest {

    @Test
    public void newerVersionOffersUpdateThatStartsTheDownload() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        MainActivity main = next(signInAsManager(), MainActivity.class);

        Dialog dialog = updateDialog();
        assertTrue(dialog != null);
        // The version label must include the version held by the backend's version record.
        assertTrue(((android.widget.TextView) dialog.findViewById(R.id.tv_version)).getText().toString().contains("2.1.0"));
        click(dialog.findViewById(R.id.tv_update));

        assertFalse(dialog.isShowing());
        Intent service = shadowOf(main).getNextStartedService();
        assertEquals(UpdateService.class.getName(), service.getComponent().getClassName());
        String apkUrl = service.getStringExtra("apkUrl");
        assertTrue(apkUrl.startsWith(server.baseUrl()));
        // Reading one byte shows the URL is actually served; read returns -1 only when the body is
        // empty.
        try (InputStream in = new URL(apkUrl).openStream()) {
            assertTrue(in.read() >= 0);
        }
    }

    @Test
    public void releaseWithATwoDigitSegmentIsNewerThanThisVersion() {
        // The test expects 10.0.0 to count as newer. That holds when segments are compared as
        // numbers; compared as text, 10 sorts before 2.
        server.store().find("versions", "1").addProperty("version", "10.0.0");
        next(signInAsManager(), MainActivity.class);
        assertTrue(updateDialog() != null);
    }

    /**
     * Returns the last showing dialog that has an update button, or null when none is showing.
     */
    private static Dialog updateDialog() {
        Dialog dialog = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing() && shown.findViewById(R.id.tv_update) != null) {
                dialog = shown;
            }
        }
        return dialog;
    }
}

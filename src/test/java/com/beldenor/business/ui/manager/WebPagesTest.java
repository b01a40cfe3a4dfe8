/*
 * Checks three ways into the in-app web view: the manage tab's statistics entry, the user
 * agreement under settings and About, and a system notice that carries a link. Each test reads the
 * URL the WebView was told to load through Robolectric's shadow, so no page is rendered. It then
 * fetches that URL from the test server with a plain OkHttp client, which shows the server really
 * serves that page. tab finds the needed fragment of the main activity by its class.
 */
package com.beldenor.business.ui.manager;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenor.business.AppTest;
import com.beldenor.business.R;
import com.beldenor.business.ui.common.activity.AboutActivity;
import com.beldenor.business.ui.common.activity.MainActivity;
import com.beldenor.business.ui.common.fragment.ManageFragment;
import com.beldenor.business.ui.common.fragment.MineFragment;
import com.beldenor.business.ui.manager.activity.MessageActivity;
import com.beldenor.business.ui.manager.activity.MessageListActivity;
import com.beldenor.business.ui.manager.activity.SettingActivity;
import com.beldenor.business.ui.manager.activity.WebViewActivity;

import org.junit.Test;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 网页：管理页的数据统计（地址随服务器设置）、关于我们的用户协议、系统通知里的链接
 */
public class WebPagesTest extends AppTest {

    @Test
    public void statisticsPageOfTheCurrentParkComesFromTheServerSetting() throws IOException {
        MainActivity main = next(signInAsManager(), MainActivity.class);
        click(main, R.id.ll_manage);
        click(tab(main, ManageFragment.class).getView().findViewById(R.id.ll_statistics_2));
        WebViewActivity web = next(main, WebViewActivity.class);
        assertEquals("阳光花园停车场", text(web, R.id.tv_title));
        String url = loadedUrl(web);
        // Only the start and end of the URL are pinned: the fixed path after server.baseUrl(), and
        // the park id 101 last in the query. Whatever lies between is not checked.
        assertTrue(url, url.startsWith(server.baseUrl() + "kuaigui_property/index.html?"));
        assertTrue(url, url.endsWith("&parkId=101"));
        // fetch goes over real HTTP, so a wrong path fails its 200 check before the text is
        // matched.
        assertTrue(fetch(url).contains("阳光花园停车场 数据统计"));
    }

    @Test
    public void serviceAgreementOpensFromAbout() throws IOException {
        signInAsManager();
        // The settings screen is started directly after sign-in rather than reached by taps.
        SettingActivity setting = start(SettingActivity.class);
        click(setting, R.id.rel_about);
        AboutActivity about = next(setting, AboutActivity.class);
        click(about, R.id.ll_xy);
        WebViewActivity web = next(about, WebViewActivity.class);
        assertEquals("用户协议", text(web, R.id.tv_title));
        assertEquals(server.baseUrl() + "agreement/businessService.html", loadedUrl(web));
        assertTrue(fetch(loadedUrl(web)).contains("商户服务协议"));
    }

    @Test
    public void systemNoticeWithALinkOpensItsPage() throws IOException {
        MainActivity main = next(signInAsManager(), MainActivity.class);
        click(main, R.id.ll_mine);
        click(tab(main, MineFragment.class).getView().findViewById(R.id.ll_message));
        MessageActivity center = next(main, MessageActivity.class);
        // The third row of the message centre leads to the notice list.
        click(row(center, 2));
        MessageListActivity notices = next(center, MessageListActivity.class);
        assertEquals(4, ((RecyclerView) notices.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        // 没有链接的通知点了不跳转
        click(row(notices, 1));
        // getNextStartedActivity gives null because tapping the linkless notice started nothing.
        assertNull(shadowOf(notices).getNextStartedActivity());
        click(row(notices, 0));
        WebViewActivity web = next(notices, WebViewActivity.class);
        assertEquals("系统通知1", text(web, R.id.tv_title));
        assertEquals(server.baseUrl() + "pages/notice-300.html", loadedUrl(web));
        assertTrue(fetch(loadedUrl(web)).contains("系统维护通知"));
    }

    // ---------------------------------------------------------------- 步骤

    private static <T extends Fragment> T tab(MainActivity main, Class<T> type) {
        // isInstance and cast let one method return a ManageFragment or a MineFragment with no
        // unchecked cast. The first match wins, and a missing tab fails the test.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String loadedUrl(WebViewActivity web) {
        // Robolectric's WebView shadow records the last URL passed to loadUrl, which is enough to
        // check navigation without loading a page.
        return shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    /**
     * 网页内容（从后台替身取）
     */
    private static String fetch(String url) throws IOException {
        // Builds a new client for each call. Try-with-resources closes the response, and with it
        // the body, once the string has been read.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // Any status other than 200 fails the test before the body is read.
            assertEquals(200, response.code());
            return response.body().string();
        }
    }
}

/*
 * A runnable walkthrough rather than a check. It picks the manager or merchant seed account from
 * the account system property, signs in through LoginActivity, and starts the screen the login
 * launched. It then prints every visible, non-empty text on that screen, indented by view nesting,
 * after the backend address.
 */
package com.beldenor.business;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldenor.business.ui.common.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Shadows;

/**
 * README 的运行命令：起后台替身，在 Robolectric 里打开启动页（登录），用种子账号登录，打印登录后主界面上显示的文字。
 * mvn -B -q test -Dtest=AppRun -Daccount=manager|merchant
 */
public class AppRun extends AppTest {

    @Test
    public void run() {
        // Any value other than merchant, including an unset property, signs in as the manager.
        boolean merchant = "merchant".equals(System.getProperty("account"));
        LoginActivity login = merchant ? signInAsMerchant(MERCHANT_PHONE, false) : signInAsManager();
        // The peek reads the started class without consuming it; the following
        // getNextStartedActivity then takes the same intent to launch that screen.
        Activity main = start(classOf(Shadows.shadowOf(login).peekNextStartedActivity().getComponent().getClassName()),
                Shadows.shadowOf(login).getNextStartedActivity());
        System.out.println("== " + main.getClass().getSimpleName() + " (" + server.baseUrl() + ")");
        print(main.getWindow().getDecorView(), "");
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(String name) {
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(View view, String indent) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Only children of views that have an id are indented two more spaces, so id-less
                // wrapper layouts add no depth.
                print(group.getChildAt(i), indent + (view.getId() == View.NO_ID ? "" : "  "));
            }
        }
    }
}

/*
 * Tests the manager's sub-account list, reached from the manage tab. It covers the seeded list,
 * adding an account that then heads the list, deleting it through the row's dialog, and the add
 * form's rules for empty fields, a malformed phone and a duplicate phone. Adding happens in a
 * child screen started for a result, so backFrom hands that result back to the list by hand before
 * the list is read again.
 */
package com.beldenor.business.ui.manager;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.beldenor.business.AppTest;
import com.beldenor.business.R;
import com.beldenor.business.ui.common.activity.MainActivity;
import com.beldenor.business.ui.common.fragment.ManageFragment;
import com.beldenor.business.ui.manager.activity.AddAcountActivity;
import com.beldenor.business.ui.manager.activity.MangeAcountActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 子账号（合作商户）：列表，新增后列表最前，删除
 */
public class AccountsTest extends AppTest {

    @Test
    public void addedAccountHeadsTheListAndCanBeDeleted() {
        MangeAcountActivity accounts = accountsFromManageTab();
        // Ten rows are expected with the seeded data, with 百味面馆 first.
        assertEquals(10, count(accounts));
        assertEquals("百味面馆", rowText(accounts, 0, R.id.tv_name));
        assertEquals("13720000012", rowText(accounts, 0, R.id.tv_phone));
        assertEquals(View.VISIBLE, row(accounts, 0).findViewById(R.id.tv_money).getVisibility());

        click(accounts, R.id.tv_share);
        AddAcountActivity add = next(accounts, AddAcountActivity.class);
        type(add, R.id.et_shopname, "晨光文具");
        type(add, R.id.et_acount, "13720000099");
        click(add, R.id.tv_confirm);
        assertEquals("添加成功", lastToast());
        // The new account only appears once the result has been delivered to the list.
        backFrom(add, accounts);
        assertEquals("晨光文具", rowText(accounts, 0, R.id.tv_name));
        assertEquals("13720000099", rowText(accounts, 0, R.id.tv_phone));

        click(row(accounts, 0));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_operator_delete));
        assertEquals("删除成功", lastToast());
        assertEquals("百味面馆", rowText(accounts, 0, R.id.tv_name));
    }

    @Test
    public void addAccountNeedsBothFieldsAValidAndNewPhone() {
        signInAsManager();
        AddAcountActivity add = start(AddAcountActivity.class);
        type(add, R.id.et_shopname, "晨光文具");
        // Confirm stays disabled until both fields have text. A seven-digit phone is enough to
        // enable it; the phone format is checked only on click.
        assertFalse(add.findViewById(R.id.tv_confirm).isEnabled());
        type(add, R.id.et_acount, "1372000");
        assertTrue(add.findViewById(R.id.tv_confirm).isEnabled());

        click(add, R.id.tv_confirm);
        assertEquals("请输入正确的手机号", lastToast());
        type(add, R.id.et_acount, "13720000001");
        click(add, R.id.tv_confirm);
        // 13720000001 is expected to be an existing account, so adding it again is refused and the
        // form stays open.
        assertEquals("该手机号已添加", lastToast());
        assertFalse(add.isFinishing());

        type(add, R.id.et_shopname, "");
        assertFalse(add.findViewById(R.id.tv_confirm).isEnabled());
    }

    // ---------------------------------------------------------------- 步骤

    private MangeAcountActivity accountsFromManageTab() {
        MainActivity main = next(signInAsManager(), MainActivity.class);
        click(main, R.id.ll_manage);
        // The manage fragment is found by type after the tab click; if none is present, nothing is
        // clicked.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ManageFragment) {
                click(fragment.getView().findViewById(R.id.ll_account_status));
            }
        }
        return next(main, MangeAcountActivity.class);
    }

    /**
     * 添加页结束后回到账号列表（列表页按请求码刷新）
     */
    private static void backFrom(Activity child, Activity caller) {
        assertTrue(child.isFinishing());
        // The request intent comes from the list screen's recorded startActivityForResult, which
        // lets receiveResult match its request code.
        shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivityForResult().intent,
                shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }
}

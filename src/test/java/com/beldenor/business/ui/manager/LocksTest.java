/*
 * Checks the manager's lock list for a park: search, closing and pinning through a row's action
 * sheet, paging, and the tab filters. operate taps a row's action button and picks a sheet item by
 * its text, and selectTab taps a tab view inside the tab layout's first child. One test opens the
 * list from the manage tab, the other starts it directly for park 101.
 */
package com.beldenor.business.ui.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.beldenor.business.AppTest;
import com.beldenor.business.R;
import com.beldenor.business.ui.common.fragment.ManageFragment;
import com.beldenor.business.ui.manager.activity.ManageLockActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 车位：管理页进当前停车场的车位列表，搜索、置顶、开放/关闭
 */
public class LocksTest extends AppTest {

    @Test
    public void lockListSearchCloseAndPin() {
        ManageFragment manage = manageTab();
        click(manage.getView().findViewById(R.id.ll_lock_2));
        ManageLockActivity locks = next(manage.getActivity(), ManageLockActivity.class);
        assertEquals(10, count(locks));
        assertEquals("车位编号:A-006", rowText(locks, 0, R.id.tv_lock_number));

        search(locks, "A-002");
        assertEquals(1, count(locks));
        assertEquals("开放", rowText(locks, 0, R.id.tv_open_status));
        // Closing updates the row's status in place.
        operate(locks, 0, "关闭");
        assertEquals("车位已关闭", lastToast());
        assertEquals("关闭", rowText(locks, 0, R.id.tv_open_status));
        operate(locks, 0, "置顶");
        assertEquals("置顶成功", lastToast());

        search(locks, "");
        // After the search is cleared the pinned A-002 is first, with its park name.
        assertEquals("车位编号:A-002", rowText(locks, 0, R.id.tv_lock_number));
        assertEquals("阳光花园停车场", rowText(locks, 0, R.id.tv_lock_code));
    }

    @Test
    public void lockFiltersPagingAndAReviewedLockThatCannotOpen() {
        signInAsManager();
        // Starts the list directly for park 101 instead of going through the manage tab.
        ManageLockActivity locks = start(ManageLockActivity.class,
                new Intent().putExtra("parkId", "101"));
        loadMore(locks);
        // 15 locks after the second page; tabs 1 and 2 split them as 10 + 5.
        assertEquals(15, count(locks));

        selectTab(locks, 1);
        assertEquals(10, count(locks));
        selectTab(locks, 2);
        assertEquals(5, count(locks));

        search(locks, "A-015");
        assertEquals("待审核", rowText(locks, 0, R.id.tv_check_status));
        // A lock pending review cannot be opened and stays closed.
        operate(locks, 0, "开放");
        assertEquals("车位正在审核，不能开放", lastToast());
        assertEquals("关闭", rowText(locks, 0, R.id.tv_open_status));
    }

    // ---------------------------------------------------------------- 步骤

    /**
     * 行上的操作按钮，再点弹出菜单里的一项
     */
    private static void operate(Activity activity, int position, String item) {
        // The sheet must be the most recent dialog and showing before its item is tapped by text.
        click(row(activity, position).findViewById(R.id.iv_operate));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        click(findText(sheet.getWindow().getDecorView(), item));
    }

    private static void selectTab(Activity activity, int index) {
        ViewGroup tabs = activity.findViewById(R.id.tabLayout);
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(index));
    }
}

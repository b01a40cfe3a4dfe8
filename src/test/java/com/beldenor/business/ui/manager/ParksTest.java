/*
 * Robolectric UI tests for the manager's park screens, all reached from the manage tab: the park
 * list with search, pinning and closing, switching the current park, and applying to share a new
 * park. Each test starts from manageTab(), and open() clicks a view in that fragment and takes the
 * screen it started. Assertions read list row counts, row text and the last toast. The backing
 * data persists within a test, so a share application submitted once appears when AllParkActivity
 * is opened again. chooseLocation hands the picker's result back to the form by hand through
 * receiveResult, and selectTab clicks a tab by its index.
 */
package com.beldenor.business.ui.manager;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenor.business.AppTest;
import com.beldenor.business.R;
import com.beldenor.business.ui.common.activity.TotalParkActivity;
import com.beldenor.business.ui.common.fragment.ManageFragment;
import com.beldenor.business.ui.manager.activity.AllParkActivity;
import com.beldenor.business.ui.manager.activity.ApplyShareActivity;
import com.beldenor.business.ui.manager.activity.ChooseLocationActivity;
import com.beldenor.business.ui.manager.activity.MangeParkingActivity;
import com.beldenor.business.utils.CacheUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 停车场：管理页进停车场列表（搜索、置顶、开放/关闭），切换当前停车场，查看全部停车场并申请共享
 */
public class ParksTest extends AppTest {

    @Test
    public void parkListSearchPinAndClose() {
        ManageFragment manage = manageTab();
        TotalParkActivity parks = open(manage, R.id.ll_parking_2, TotalParkActivity.class);
        assertEquals(3, count(parks));
        assertEquals("阳光花园停车场", rowText(parks, 0, R.id.tv_park_name));

        // Searching leaves a single row, so row 0 below is the same park for both the pin and the
        // close action.
        search(parks, "海岸城");
        assertEquals(1, count(parks));
        assertEquals("开放", rowText(parks, 0, R.id.tv_status));

        // 置顶海岸城，再把它关闭
        click(row(parks, 0).findViewById(R.id.iv_operate));
        // The operate icon opens a dialog. Its stick item pins the park, and its close item turns
        // the status shown in tv_status from 开放 to 关闭.
        clickInDialog(R.id.tv_operator_stick);
        assertEquals("置顶成功", lastToast());
        click(row(parks, 0).findViewById(R.id.iv_operate));
        clickInDialog(R.id.tv_operator_close);
        assertEquals("停车场已关闭", lastToast());
        assertEquals("关闭", rowText(parks, 0, R.id.tv_status));

        // Clearing the search restores the full list. The pinned park now heads it, although
        // before the pin the first row was 阳光花园停车场.
        search(parks, "");
        assertEquals("海岸城地下停车场", rowText(parks, 0, R.id.tv_park_name));
        selectTab(parks, 2);
        assertEquals(2, count(parks));
    }

    @Test
    public void switchingTheCurrentParkUpdatesTheManageTab() {
        ManageFragment manage = manageTab();
        TotalParkActivity parks = open(manage, R.id.ll_parking_2, TotalParkActivity.class);
        click(parks, R.id.tv_switch);
        MangeParkingActivity choose = next(parks, MangeParkingActivity.class);
        assertEquals(3, count(choose));
        // The chooser's tabs filter the same three parks: tab 3 leaves none and tab 2 leaves one,
        // which is the row picked below.
        selectTab(choose, 3);
        assertEquals(0, count(choose));
        selectTab(choose, 2);
        assertEquals(1, count(choose));
        assertEquals("科技园B区停车场", rowText(choose, 0, R.id.tv_park_name));

        // Picking a row finishes the chooser and stores the park id under user_park_id. The manage
        // fragment that is already open must then show the new park's name and its 关闭 status
        // without being reopened.
        click(row(choose, 0));
        assertTrue(choose.isFinishing());
        assertEquals("103", CacheUtils.getString("user_park_id", ""));
        assertEquals("科技园B区停车场", ((TextView) manage.getView().findViewById(R.id.tv_park_name)).getText().toString());
        assertEquals("关闭", ((TextView) manage.getView().findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void applyingToShareAParkAddsItPendingReview() {
        ManageFragment manage = manageTab();
        AllParkActivity all = open(manage, R.id.ll_look, AllParkActivity.class);
        assertEquals(3, count(all));

        click(all, R.id.tv_share);
        ApplyShareActivity apply = next(all, ApplyShareActivity.class);
        type(apply, R.id.et_park_name, "前海湾停车场");
        chooseLocation(apply, "深圳市南山区前海路1号");
        assertEquals("深圳市南山区前海路1号", text(apply, R.id.tv_location));
        // The form is filled in a fixed order: name, then a location returned from the picker,
        // then two tv_add presses and ll_down, then contact name and phone.
        click(apply, R.id.tv_add);
        click(apply, R.id.tv_add);
        click(apply, R.id.ll_down);
        type(apply, R.id.et_name, "周工");
        type(apply, R.id.et_phone, "13712345678");
        click(apply, R.id.tv_confirm);
        assertEquals("提交成功，请等待审核", lastToast());

        // Reopening the list loads it again and finds four parks instead of three, because the
        // submitted application was stored with the 待审核 status.
        AllParkActivity again = open(manage, R.id.ll_look, AllParkActivity.class);
        assertEquals(4, count(again));
        type(again, R.id.et_search, "前海");
        click(again, R.id.iv_search);
        assertEquals(1, count(again));
        assertEquals("待审核", rowText(again, 0, R.id.tv_check_status));
        assertEquals("深圳市南山区前海路1号", rowText(again, 0, R.id.tv_location));
    }

    @Test
    public void applyShareAndLocationFormsCheckTheirFields() {
        signInAsManager();
        ApplyShareActivity apply = start(ApplyShareActivity.class);
        // Pressing delete when the count is 0 leaves tv_lock_num at "0", so the count does not go
        // negative.
        click(apply, R.id.tv_delete);
        assertEquals("0", text(apply, R.id.tv_lock_num));

        // The checks run in order: the empty name is refused first, then the phone "0755123" is
        // refused for its format, and only a valid phone reaches the duplicate check, which
        // rejects a park name that is already in the list.
        click(apply, R.id.tv_confirm);
        assertEquals("请输入停车场名称", lastToast());
        type(apply, R.id.et_park_name, "阳光花园停车场");
        chooseLocation(apply, "深圳市南山区科技园路18号");
        type(apply, R.id.et_name, "周工");
        type(apply, R.id.et_phone, "0755123");
        click(apply, R.id.tv_confirm);
        assertEquals("请输入正确的手机号", lastToast());
        type(apply, R.id.et_phone, "13712345678");
        click(apply, R.id.tv_confirm);
        assertEquals("该停车场已存在", lastToast());

        // The location picker is started on its own here: an empty address is refused, and a
        // non-numeric latitude is refused and leaves the result list empty.
        ChooseLocationActivity location = start(ChooseLocationActivity.class);
        click(location, R.id.tv_search);
        assertEquals("请输入详细地址", lastToast());
        type(location, R.id.et_search, "前海路1号");
        type(location, R.id.et_lat, "北纬22");
        click(location, R.id.tv_search);
        assertEquals("请输入正确的经纬度", lastToast());
        assertEquals(0, ((RecyclerView) location.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    // ---------------------------------------------------------------- 步骤

    private static <T extends Activity> T open(ManageFragment manage, int id, Class<T> screen) {
        // Clicks the view with this id in the fragment's layout, then takes the screen that was
        // started from the fragment's host activity, typed as the given class.
        click(manage.getView().findViewById(id));
        return next(manage.getActivity(), screen);
    }

    /**
     * 在选择位置页输入地址，选中结果带回
     */
    private static void chooseLocation(ApplyShareActivity apply, String address) {
        click(apply, R.id.ll_location);
        ChooseLocationActivity location = next(apply, ChooseLocationActivity.class);
        type(location, R.id.et_search, address);
        // The coordinates are numeric, so the search yields a result, and row 0 is chosen as the
        // location.
        type(location, R.id.et_lat, "22.53");
        type(location, R.id.et_lng, "113.93");
        click(location, R.id.tv_search);
        click(row(location, 0));
        assertTrue(location.isFinishing());
        // The picker finishing does not by itself return to the form, so the form's pending
        // request intent is replayed with the picker's result code and intent. idle() then lets
        // the form show the address in tv_location.
        shadowOf(apply).receiveResult(shadowOf(apply).getNextStartedActivityForResult().intent,
                shadowOf(location).getResultCode(), shadowOf(location).getResultIntent());
        idle();
    }

    private static void selectTab(Activity activity, int index) {
        View tabs = activity.findViewById(R.id.tabLayout);
        // The tabLayout's first child is used as the strip that holds one view per tab, and index
        // selects which of those views is clicked.
        click(((android.view.ViewGroup) ((android.view.ViewGroup) tabs).getChildAt(0)).getChildAt(index));
    }
}

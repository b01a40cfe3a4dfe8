/*
 * Signs in as a manager, opens the on-duty list from the manage tab, and checks the roster first
 * for today and then for a date ten days ahead. manageTab picks the tab's fragment out of those
 * the main activity's fragment manager holds. chooseDate drives the date dialog that the list
 * opens. The list keeps one row per park for any date; only each park's nested list of staff
 * changes.
 */
package com.beldenor.business.ui.manager;

import android.app.Activity;
import android.app.Dialog;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenor.business.AppTest;
import com.beldenor.business.R;
import com.beldenor.business.ui.common.activity.MainActivity;
import com.beldenor.business.ui.common.fragment.ManageFragment;
import com.beldenor.business.ui.manager.activity.OnDutyListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;

/**
 * 值班人员：各停车场当天的值班安排，换日期后按该日显示
 */
public class StaffTest extends AppTest {

    @Test
    public void dutyRosterOfEachParkByDate() {
        MainActivity main = next(signInAsManager(), MainActivity.class);
        click(main, R.id.ll_manage);
        click(manageTab(main).getView().findViewById(R.id.ll_zhibanrenyuan));
        OnDutyListActivity duty = next(main, OnDutyListActivity.class);

        LocalDate today = LocalDate.now();
        // The list opens on today's date, shown in the yyyy-MM-dd form that LocalDate.toString
        // produces.
        assertEquals(today.toString(), text(duty, R.id.tv_date));
        assertEquals(3, count(duty));
        assertEquals("阳光花园停车场", rowText(duty, 0, R.id.tv_name));
        // Each park row carries its own RecyclerView of staff; the first park has two people
        // today.
        RecyclerView people = (RecyclerView) row(duty, 0).findViewById(R.id.recycler_view);
        assertEquals(2, people.getAdapter().getItemCount());
        assertEquals("值班人员：赵刚", rowText(people, 0, R.id.tv_name));
        assertEquals("值班时间：08:00-20:00", rowText(people, 0, R.id.tv_time));

        // 排班只到一周后：再往后的日期各停车场都没有值班人员
        chooseDate(duty, today.plusDays(10));
        assertEquals(today.plusDays(10).toString(), text(duty, R.id.tv_date));
        assertEquals(3, count(duty));
        // Row 2, the last of the three parks, stands for the far date: the park row stays but its
        // staff list is empty.
        assertEquals(0, ((RecyclerView) row(duty, 2).findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    // ---------------------------------------------------------------- 步骤

    private static ManageFragment manageTab(MainActivity main) {
        // Returns the first ManageFragment found, and fails the test with an AssertionError when
        // the manage tab holds none.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ManageFragment) {
                return (ManageFragment) fragment;
            }
        }
        throw new AssertionError("no ManageFragment");
    }

    private static void chooseDate(Activity activity, LocalDate date) {
        click(activity, R.id.tv_date);
        // Takes the dialog most recently shown, which is the one the date tap opened. DatePicker
        // months are zero-based, so getMonthValue() - 1 turns March (3) into 2.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.date_picker)).updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        click(dialog.findViewById(R.id.tv_confirm));
    }
}

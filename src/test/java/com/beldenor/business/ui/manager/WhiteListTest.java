/*
 * Drives the white list reached from the manager's manage tab: adding a car, editing its type,
 * deleting it and searching, plus the checks the add form runs before it saves. Plate entry and
 * type choice reuse static helpers from BlackListTest, which work on the form's own plate
 * keyboard. whiteList signs in and walks to the list. Each test then opens AddWhiteActivity from
 * the list's share button or from a row's more menu. After the form finishes, the test reads the
 * list again, relying on the list to refresh itself.
 */
package com.beldenor.business.ui.manager;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.beldenor.business.AppTest;
import com.beldenor.business.R;
import com.beldenor.business.ui.common.activity.MainActivity;
import com.beldenor.business.ui.common.fragment.ManageFragment;
import com.beldenor.business.ui.manager.activity.AddWhiteActivity;
import com.beldenor.business.ui.manager.activity.WhiteReportActivity;

import org.junit.Test;

import static com.beldenor.business.ui.manager.BlackListTest.chooseType;
import static com.beldenor.business.ui.manager.BlackListTest.plate;
import static com.beldenor.business.ui.manager.BlackListTest.press;
import static com.beldenor.business.ui.manager.BlackListTest.typePlate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 白名单：管理页进白名单列表，新增、编辑、删除
 */
public class WhiteListTest extends AppTest {

    @Test
    public void addedCarShowsAtTheTopOfTheWhiteList() {
        WhiteReportActivity list = whiteList();
        // The list starts with ten cars, and a newly added car is expected at row 0.
        assertEquals(10, count(list));
        assertEquals("车牌号码：粤BF3048", rowText(list, 0, R.id.tv_car_code));

        click(list, R.id.tv_share);
        AddWhiteActivity add = next(list, AddWhiteActivity.class);
        assertEquals("新增白名单", text(add, R.id.tv_title));
        typePlate(add, "粤B88888");
        chooseType(add, "物业车辆");
        click(add, R.id.tv_confirm);
        assertEquals("添加成功", lastToast());
        assertTrue(add.isFinishing());

        // Typed as 粤B88888, the plate comes back in the list with a dot after its second
        // character. The same split holds for eight-character plates.
        assertEquals("车牌号码：粤B·88888", rowText(list, 0, R.id.tv_car_code));
        assertEquals("车牌类型：物业车辆", rowText(list, 0, R.id.tv_type));
    }

    @Test
    public void newEnergyPlateKeepsItsEightCharactersWhenEdited() {
        WhiteReportActivity list = whiteList();
        click(list, R.id.tv_share);
        AddWhiteActivity add = next(list, AddWhiteActivity.class);
        // iv_new_car switches the form to eight-character new-energy plates before the plate is
        // typed.
        click(add, R.id.iv_new_car);
        typePlate(add, "粤B12345D");
        chooseType(add, "物业车辆");
        click(add, R.id.tv_confirm);
        assertEquals("添加成功", lastToast());

        click(row(list, 0).findViewById(R.id.iv_more));
        // Edit reopens AddWhiteActivity from the row's dialog. Confirming without any change must
        // keep all eight characters of the plate.
        clickInDialog(R.id.tv_edit);
        AddWhiteActivity edit = next(list, AddWhiteActivity.class);
        click(edit, R.id.tv_confirm);
        assertEquals("修改成功", lastToast());
        assertEquals("车牌号码：粤B·12345D", rowText(list, 0, R.id.tv_car_code));
    }

    @Test
    public void editChangesTheTypeAndDeleteRemovesTheCar() {
        WhiteReportActivity list = whiteList();
        click(row(list, 0).findViewById(R.id.iv_more));
        clickInDialog(R.id.tv_edit);
        AddWhiteActivity edit = next(list, AddWhiteActivity.class);
        assertEquals("编辑白名单", text(edit, R.id.tv_title));
        // plate(edit, 7) reads the seven cells of a normal plate, here prefilled from the chosen
        // row.
        assertEquals("粤BF3048", plate(edit, 7));
        assertEquals("公务车辆", text(edit, R.id.tv_type));
        chooseType(edit, "业主车辆");
        click(edit, R.id.tv_confirm);
        assertEquals("修改成功", lastToast());
        assertEquals("车牌类型：业主车辆", rowText(list, 0, R.id.tv_type));

        click(row(list, 0).findViewById(R.id.iv_more));
        clickInDialog(R.id.tv_delete);
        assertEquals("删除成功", lastToast());
        // After the delete, the next car moves up to row 0.
        assertEquals("车牌号码：粤B9G6EA", rowText(list, 0, R.id.tv_car_code));
        // The search matches part of a plate: the deleted BF3048 finds nothing, while 粤B9G6 finds
        // exactly one car.
        search(list, "BF3048");
        assertEquals(0, count(list));
        search(list, "粤B9G6");
        assertEquals(1, count(list));
    }

    @Test
    public void formChecksThePlateTheTypeAndTheBlackList() {
        signInAsManager();
        // The form is started on its own, with no list behind it, because only its toasts are
        // checked.
        AddWhiteActivity add = start(AddWhiteActivity.class);
        click(add, R.id.tv_confirm);
        assertEquals("请填写车牌号", lastToast());
        typePlate(add, "粤B1234");
        click(add, R.id.tv_confirm);
        // Six characters on a normal plate fail the plate check.
        assertEquals("请填写正确车牌号", lastToast());

        // 新能源车牌 8 位
        click(add, R.id.iv_new_car);
        assertEquals(View.VISIBLE, add.findViewById(R.id.tv_card_8).getVisibility());
        // New-energy mode shows an eighth cell. Pressing 5 gives seven characters, still one
        // short, until D fills the eighth.
        press(add, '5');
        click(add, R.id.tv_confirm);
        assertEquals("请填写正确车牌号", lastToast());
        press(add, 'D');
        assertEquals("粤B12345D", plate(add, 8));
        click(add, R.id.tv_confirm);
        // Once the plate is valid, the next check is the list type.
        assertEquals("请选择名单类型", lastToast());

        // 退回普通车牌，填一辆黑名单里的车
        click(add, R.id.iv_new_car);
        // Switching back clears the eighth cell, so seven presses of the delete key empty the
        // plate.
        assertEquals("", text(add, R.id.tv_card_8));
        for (int i = 0; i < 7; i++) {
            press(add, KEY_DELETE);
        }
        assertEquals("", plate(add, 7));
        typePlate(add, "粤A77753");
        chooseType(add, "业主车辆");
        click(add, R.id.tv_confirm);
        // A car already on the black list is refused, and the form stays open so the entry can be
        // corrected.
        assertEquals("该车辆已在黑名单中", lastToast());
        assertTrue(!add.isFinishing());
    }

    // ---------------------------------------------------------------- 步骤

    private static final int KEY_DELETE = android.inputmethodservice.Keyboard.KEYCODE_CANCEL;

    /**
     * Signs in as a manager, opens the manage tab and taps its white-list entry. It fails with an
     * AssertionError if no ManageFragment is present.
     */
    private WhiteReportActivity whiteList() {
        MainActivity main = next(signInAsManager(), MainActivity.class);
        click(main, R.id.ll_manage);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ManageFragment) {
                click(fragment.getView().findViewById(R.id.ll_baimingdan));
                return next(main, WhiteReportActivity.class);
            }
        }
        throw new AssertionError("no ManageFragment");
    }
}

/*
 * Drives the black-list screens end to end after a manager sign-in: the list page, the add/edit
 * form with its plate keyboard, the violation-type chooser and the photo grid. Each flow test
 * reaches the list through blackList(), moves between screens with next and returnResult, and
 * reads results from toasts, list rows and adapter data. The static helpers typePlate, press,
 * plate and chooseType take any Activity holding the same view ids, so one set of steps drives the
 * form whether it was opened for adding or for editing. Keys are sent through the keyboard's
 * action listener instead of touching key views.
 */
package com.beldenor.business.ui.manager;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenor.business.AppTest;
import com.beldenor.business.R;
import com.beldenor.business.ui.common.activity.MainActivity;
import com.beldenor.business.ui.common.fragment.ManageFragment;
import com.beldenor.business.ui.manager.activity.BlackListActivity;
import com.beldenor.business.ui.manager.activity.BlackReportActivity;
import com.beldenor.business.ui.manager.activity.ChooseViolateTypeActivity;
import com.beldenor.business.ui.manager.adapter.BlackReportAdapter;
import com.beldenor.business.ui.manager.bean.BlackReportBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 黑名单：管理页进黑名单列表，新增（带照片）、编辑、删除
 */
public class BlackListTest extends AppTest {

    /**
     * Ids of the eight plate cells in display order. A standard plate fills the first seven and a
     * new-energy plate fills all eight, so plate(activity, n) reads PLATE[0] to PLATE[n-1].
     */
    static final int[] PLATE = {R.id.tv_card_1, R.id.tv_card_2, R.id.tv_card_3, R.id.tv_card_4,
            R.id.tv_card_5, R.id.tv_card_6, R.id.tv_card_7, R.id.tv_card_8};

    @Test
    public void reportedCarWithAPhotoShowsAtTheTopOfTheBlackList() throws IOException {
        BlackReportActivity list = blackList();
        assertEquals(10, count(list));
        assertEquals("车牌号码：粤B19418", rowText(list, 0, R.id.tv_car_code));

        click(list, R.id.tv_share);
        BlackListActivity add = next(list, BlackListActivity.class);
        assertEquals("新增黑名单", text(add, R.id.tv_title));
        typePlate(add, "粤B77777");
        chooseType(add, "恶意占位");
        addPhoto(add);
        // Two grid items: the picked photo plus the "+" cell for adding another.
        assertEquals(2, ((RecyclerView) add.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        click(add, R.id.tv_confirm);
        assertEquals("添加成功", lastToast());
        assertTrue(add.isFinishing());

        // The row shows a separator after the province and letter, so the typed 粤B77777 comes back
        // as 粤B·77777, now at index 0 ahead of the earlier first car 粤B19418.
        assertEquals("车牌号码：粤B·77777", rowText(list, 0, R.id.tv_car_code));
        assertEquals("违规类型：恶意占位", rowText(list, 0, R.id.tv_type));
        BlackReportBean added = ((BlackReportAdapter) ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter()).getData().get(0);
        // The saved entry must hold exactly the one image added on the form.
        assertEquals(1, added.getImgArr().size());
    }

    @Test
    public void newEnergyPlateKeepsItsEightCharactersWhenEdited() {
        BlackReportActivity list = blackList();
        click(list, R.id.tv_share);
        BlackListActivity add = next(list, BlackListActivity.class);
        // Switches the form to the new-energy layout so an eighth character can be typed.
        click(add, R.id.iv_new_car);
        typePlate(add, "粤B12345D");
        chooseType(add, "恶意占位");
        click(add, R.id.tv_confirm);
        assertEquals("添加成功", lastToast());

        click(row(list, 0).findViewById(R.id.iv_more));
        clickInDialog(R.id.tv_edit);
        BlackListActivity edit = next(list, BlackListActivity.class);
        // Confirming the edit form without changes must save all eight characters again, so the
        // row still reads 粤B·12345D.
        click(edit, R.id.tv_confirm);
        assertEquals("修改成功", lastToast());
        assertEquals("车牌号码：粤B·12345D", rowText(list, 0, R.id.tv_car_code));
    }

    @Test
    public void editChangesTheTypeAndDeleteRemovesTheCar() {
        BlackReportActivity list = blackList();
        click(row(list, 0).findViewById(R.id.iv_more));
        clickInDialog(R.id.tv_edit);
        BlackListActivity edit = next(list, BlackListActivity.class);
        assertEquals("编辑黑名单", text(edit, R.id.tv_title));
        // The edit form is prefilled from the chosen row: seven plate cells and the stored
        // violation type.
        assertEquals("粤B19418", plate(edit, 7));
        assertEquals("损坏设施", text(edit, R.id.tv_type));
        chooseType(edit, "逃费");
        click(edit, R.id.tv_confirm);
        assertEquals("修改成功", lastToast());
        assertEquals("违规类型：逃费", rowText(list, 0, R.id.tv_type));

        click(row(list, 0).findViewById(R.id.iv_more));
        clickInDialog(R.id.tv_delete);
        assertEquals("删除成功", lastToast());
        // After the delete the next car moves up to row 0, and a search for the removed plate
        // finds nothing.
        assertEquals("车牌号码：粤BC0941", rowText(list, 0, R.id.tv_car_code));
        search(list, "B19418");
        assertEquals(0, count(list));
    }

    @Test
    public void formChecksThePlateTheTypeAndTheWhiteList() throws IOException {
        signInAsManager();
        BlackListActivity add = start(BlackListActivity.class);
        click(add, R.id.tv_confirm);
        assertEquals("请填写车牌号", lastToast());
        // Six characters are not a full plate, so the second check fires instead of the
        // empty-plate one.
        typePlate(add, "粤B1234");
        click(add, R.id.tv_confirm);
        assertEquals("请填写正确车牌号", lastToast());
        // The seventh character completes a standard plate.
        press(add, '5');
        // 七位填满后切到新能源再切回来，七位还在
        click(add, R.id.iv_new_car);
        click(add, R.id.iv_new_car);
        assertEquals("粤B12345", plate(add, 7));
        click(add, R.id.tv_confirm);
        assertEquals("请选择违规类型", lastToast());
        // 没选违规类型被拦下后，照片格子里的"+"还在，仍能加照片
        addPhoto(add);
        assertEquals(2, ((RecyclerView) add.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        // 白名单里的车不能再进黑名单
        typePlate(add, "粤BF3048");
        chooseType(add, "逃费");
        click(add, R.id.tv_confirm);
        assertEquals("该车辆已在白名单中", lastToast());
        assertTrue(!add.isFinishing());
    }

    // ---------------------------------------------------------------- 步骤

    private BlackReportActivity blackList() {
        // Signs in, opens the manage tab, then looks among the attached fragments for
        // ManageFragment to tap its black-list entry; without one the AssertionError ends the
        // test.
        MainActivity main = next(signInAsManager(), MainActivity.class);
        click(main, R.id.ll_manage);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ManageFragment) {
                click(fragment.getView().findViewById(R.id.ll_heimingdan));
                return next(main, BlackReportActivity.class);
            }
        }
        throw new AssertionError("no ManageFragment");
    }

    /**
     * 点第一格，用车牌键盘输入
     */
    static void typePlate(Activity activity, String plate) {
        // Each char widens to its int code point, which press sends as the key code, so the
        // province character is sent as its own character code.
        click(activity, R.id.tv_card_1);
        for (char c : plate.toCharArray()) {
            press(activity, c);
        }
    }

    static void press(Activity activity, int code) {
        // getOnKeyboardActionListener is protected on KeyboardView, so it is called reflectively;
        // onKey then gets the code both as primary code and as the one-entry key codes array, as a
        // tap on that key would send.
        KeyboardView keyboard = activity.findViewById(R.id.keyboard_view);
        KeyboardView.OnKeyboardActionListener listener =
                ReflectionHelpers.callInstanceMethod(keyboard, "getOnKeyboardActionListener");
        listener.onKey(code, new int[]{code});
    }

    static String plate(Activity activity, int length) {
        // Joins the text of the first length cells; a length above 8 runs past PLATE and throws.
        StringBuilder plate = new StringBuilder();
        for (int i = 0; i < length; i++) {
            plate.append(text(activity, PLATE[i]));
        }
        return plate.toString();
    }

    /**
     * 名单类型页：选一项带回
     */
    static void chooseType(Activity form, String name) {
        click(form, R.id.ll_type);
        ChooseViolateTypeActivity choose = next(form, ChooseViolateTypeActivity.class);
        RecyclerView types = choose.findViewById(R.id.recycler_view);
        // Taps only the first row whose tv_code text equals name; with no match nothing is tapped
        // and the final assertion fails.
        for (int i = 0; i < types.getAdapter().getItemCount(); i++) {
            View row = row(types, i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_code)).getText().toString())) {
                click(row);
                break;
            }
        }
        // Hands the chooser's result back to the form, which is what fills tv_type.
        returnResult(form, choose);
        assertEquals(name, text(form, R.id.tv_type));
    }

    /**
     * 点照片格子里的"+"，在弹出菜单选"上传"，从相册选一张图
     */
    private static void addPhoto(Activity form) throws IOException {
        // Both permissions are granted first so the picker flow runs without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Taps the photo cell at row 0, the "+" cell while the grid has no photo yet.
        click(row((RecyclerView) form.findViewById(R.id.recycler_view), 0).findViewById(R.id.iv_photo));
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "上传"));
        // Takes the picker intent started by the upload item so the reply below is matched to that
        // request.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        // Writes a real 40x30 PNG into the cache dir so the form loads an actual image file from
        // the returned Uri.
        File image = new File(form.getCacheDir(), "car.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // Lets the form finish handling the result before the caller counts grid items.
        idle();
    }
}

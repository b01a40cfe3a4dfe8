/*
 * Tests the monthly, stored-value and free car forms and the shared car list. openItem opens a
 * form by its name in the manage tab's grid. Fields are filled through the plate keyboard, the
 * bottom choice dialogs and date pickers, and confirm submits only after asserting that the button
 * is enabled. List rows are found by plate search, then edited or renewed through the row's more
 * menu, which opens the same form classes in another mode. All dates come from TODAY, so the
 * expected strings follow the day the tests run.
 */
package com.beldenor.business.ui.manager;

import android.app.Activity;
import android.app.Dialog;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenor.business.AppTest;
import com.beldenor.business.R;
import com.beldenor.business.ui.common.adapter.ManageAdapter;
import com.beldenor.business.ui.common.fragment.ManageFragment;
import com.beldenor.business.ui.manager.activity.AddFreeCarActivity;
import com.beldenor.business.ui.manager.activity.AddRechargeCarActivity;
import com.beldenor.business.ui.manager.activity.AddYueZuCheActivity;
import com.beldenor.business.ui.manager.activity.CarListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 月租车、充值车、免费车：从管理页添加，在车辆列表里查找、编辑、续费、删除
 */
public class RentalCarsTest extends AppTest {

    /**
     * Shared by all tests, so form input and expected text use the same date. LocalDate prints as
     * year-month-day, which is the form the validity text uses.
     */
    private static final LocalDate TODAY = LocalDate.now();

    @Test
    public void monthlyCarAddedFromTheManageTabShowsInTheCarList() {
        ManageFragment manage = manageTab();
        AddYueZuCheActivity add = openItem(manage, "添加月租车", AddYueZuCheActivity.class);
        assertEquals("添加月租车", text(add, R.id.tv_edit));
        click(add, R.id.ll_park_area);
        // Choices in the area dialog are matched by their exact row label.
        chooseInDialog("阳光花园 地下B区");
        typePlate(add, "粤B12345");
        type(add, R.id.et_contacts, "钱多多");
        type(add, R.id.et_contact_mobile, "13712345678");
        type(add, R.id.et_money, "300");
        pickDate(add, R.id.ll_start_time, TODAY);
        pickDate(add, R.id.ll_end_time, TODAY.plusDays(30));
        confirm(add);
        assertEquals("添加成功", lastToast());
        assertTrue(add.isFinishing());

        CarListActivity list = openItem(manage, "车辆列表", CarListActivity.class);
        search(list, "粤B12345");
        assertEquals(1, count(list));
        assertEquals("车牌号码：粤B12345", rowText(list, 0, R.id.tv_car_code));
        // The expected validity text is built from the same two dates that were picked.
        assertEquals("有效期：" + TODAY + "至" + TODAY.plusDays(30), rowText(list, 0, R.id.tv_indate));
        assertEquals("未过期", rowText(list, 0, R.id.tv_status));
    }

    @Test
    public void monthlyCarEditedAndRenewedFromTheList() {
        CarListActivity list = carList();
        search(list, "粤BCF338");
        // A seeded car whose term has already ended.
        assertEquals("已过期", rowText(list, 0, R.id.tv_status));

        AddYueZuCheActivity edit = carAction(list, R.id.tv_edit, AddYueZuCheActivity.class);
        assertEquals("编辑月租车", text(edit, R.id.tv_edit));
        // In edit mode the plate field is disabled.
        assertFalse(edit.findViewById(R.id.et_car_code).isEnabled());
        type(edit, R.id.et_contacts, "王小芳");
        confirm(edit);
        assertEquals("修改成功", lastToast());

        search(list, "粤BCF338");
        assertEquals("联系人：王小芳", rowText(list, 0, R.id.tv_contact));
        AddYueZuCheActivity renew = carAction(list, R.id.tv_renew, AddYueZuCheActivity.class);
        assertEquals("续费月租车", text(renew, R.id.tv_edit));
        // The renewal extends the end date 60 days ahead, so afterwards the car shows as not
        // expired.
        pickDate(renew, R.id.ll_end_time, TODAY.plusDays(60));
        type(renew, R.id.et_money, "300");
        confirm(renew);
        assertEquals("续费成功", lastToast());

        search(list, "粤BCF338");
        // Only the end of the range is checked; the start stays as it was in the seeded record.
        assertTrue(rowText(list, 0, R.id.tv_indate).endsWith("至" + TODAY.plusDays(60)));
        assertEquals("未过期", rowText(list, 0, R.id.tv_status));
    }

    @Test
    public void deletingACarAsksFirstThenRemovesIt() {
        CarListActivity list = carList();
        search(list, "粤B2752H");
        assertEquals(1, count(list));
        click(row(list, 0).findViewById(R.id.iv_more));
        clickInDialog(R.id.tv_delete);
        // The delete confirmation is a second dialog and is now the latest one.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否确定删除该月租车", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        // Cancelling leaves the car in place, so the search still finds it.
        clickInDialog(R.id.tv_cancel);
        search(list, "粤B2752H");
        assertEquals(1, count(list));

        click(row(list, 0).findViewById(R.id.iv_more));
        clickInDialog(R.id.tv_delete);
        // Confirming removes the car, so the same search finds nothing.
        clickInDialog(R.id.tv_confirm);
        assertEquals("删除成功", lastToast());
        assertEquals(0, count(list));
    }

    @Test
    public void storedValueCarAddedThenToppedUp() {
        ManageFragment manage = manageTab();
        AddRechargeCarActivity add = openItem(manage, "添加充值车", AddRechargeCarActivity.class);
        assertEquals("添加充值车", text(add, R.id.tv_edit));
        click(add, R.id.ll_park_area);
        chooseInDialog("海岸城 负一层");
        typePlate(add, "粤B54321");
        type(add, R.id.et_contacts, "钱多多");
        type(add, R.id.et_contact_mobile, "13712345678");
        type(add, R.id.et_money, "5");
        type(add, R.id.et_recharge_money, "100");
        confirm(add);
        assertEquals("添加成功", lastToast());

        CarListActivity list = openItem(manage, "车辆列表", CarListActivity.class);
        // The second tab lists stored-value cars.
        selectTab(list, 1);
        search(list, "粤B54321");
        assertEquals("剩余金额：100.00", rowText(list, 0, R.id.tv_indate));

        AddRechargeCarActivity renew = carAction(list, R.id.tv_renew, AddRechargeCarActivity.class);
        assertEquals("续费充值车", text(renew, R.id.tv_edit));
        // The renewal form starts from the current balance. Entering 50 adds to it: 100.00 + 50 =
        // 150.00, as checked after saving.
        assertEquals("100.00", text(renew, R.id.et_recharge_money));
        type(renew, R.id.et_recharge_money, "50");
        confirm(renew);
        assertEquals("续费成功", lastToast());
        search(list, "粤B54321");
        assertEquals("剩余金额：150.00", rowText(list, 0, R.id.tv_indate));
    }

    @Test
    public void freeCarAddedForATermThenMadePermanent() {
        ManageFragment manage = manageTab();
        AddFreeCarActivity add = openItem(manage, "添加免费车", AddFreeCarActivity.class);
        click(add, R.id.ll_park_area);
        chooseInDialog("科技园B区 全区");
        click(add, R.id.ll_free_type);
        chooseInDialog("物业车辆");
        typePlate(add, "粤B66666");
        type(add, R.id.et_contacts, "物业");
        type(add, R.id.et_contact_mobile, "13712345678");
        type(add, R.id.et_money, "0");
        // The switch starts on permanent. Tapping it makes the car term-bound, which is why the
        // dates are picked next.
        click(add, R.id.iv_switch);
        pickDate(add, R.id.ll_start_time, TODAY);
        pickDate(add, R.id.ll_end_time, TODAY.plusDays(10));
        confirm(add);
        assertEquals("添加成功", lastToast());

        CarListActivity list = openItem(manage, "车辆列表", CarListActivity.class);
        selectTab(list, 2);
        search(list, "粤B66666");
        assertEquals("有效期：" + TODAY + "至" + TODAY.plusDays(10), rowText(list, 0, R.id.tv_indate));
        assertEquals("非永久", rowText(list, 0, R.id.tv_status));

        click(row(list, 0).findViewById(R.id.iv_more));
        // Free cars have no renew action, so that option is hidden in their more menu.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.tv_renew).getVisibility());
        clickInDialog(R.id.tv_edit);
        AddFreeCarActivity edit = next(list, AddFreeCarActivity.class);
        assertEquals("物业车辆", text(edit, R.id.tv_free_type));
        // Tapping the switch again in edit mode turns the car back to permanent, so its validity
        // shows as permanent.
        click(edit, R.id.iv_switch);
        type(edit, R.id.et_contacts, "物业管理处");
        confirm(edit);
        assertEquals("修改成功", lastToast());
        search(list, "粤B66666");
        assertEquals("有效期：永久", rowText(list, 0, R.id.tv_indate));
        assertEquals("永久", rowText(list, 0, R.id.tv_status));
    }

    @Test
    public void carFormsEnableConfirmOnlyWhenEveryNeededFieldIsFilled() {
        signInAsManager();
        AddYueZuCheActivity monthly = start(AddYueZuCheActivity.class);
        // Confirm stays disabled until every required field is filled.
        assertFalse(monthly.findViewById(R.id.tv_confirm).isEnabled());
        typePlate(monthly, "粤B12345");
        type(monthly, R.id.et_contacts, "钱多多");
        type(monthly, R.id.et_contact_mobile, "13712345678");
        type(monthly, R.id.et_money, "300");
        pickDate(monthly, R.id.ll_start_time, TODAY);
        pickDate(monthly, R.id.ll_end_time, TODAY.plusDays(30));
        // 有停车区域时必须选区域
        assertFalse(monthly.findViewById(R.id.tv_confirm).isEnabled());
        click(monthly, R.id.ll_park_area);
        chooseInDialog("阳光花园 地面A区");
        assertTrue(monthly.findViewById(R.id.tv_confirm).isEnabled());

        AddRechargeCarActivity stored = start(AddRechargeCarActivity.class);
        click(stored, R.id.ll_park_area);
        chooseInDialog("阳光花园 地面A区");
        typePlate(stored, "粤B12345");
        type(stored, R.id.et_contacts, "钱多多");
        type(stored, R.id.et_contact_mobile, "13712345678");
        type(stored, R.id.et_money, "5");
        // A stored-value car also needs its recharge amount before confirm turns on.
        assertFalse(stored.findViewById(R.id.tv_confirm).isEnabled());
        type(stored, R.id.et_recharge_money, "100");
        assertTrue(stored.findViewById(R.id.tv_confirm).isEnabled());

        // 免费车：永久不需要日期，非永久要填起止日期
        AddFreeCarActivity free = start(AddFreeCarActivity.class);
        click(free, R.id.ll_park_area);
        chooseInDialog("阳光花园 地面A区");
        typePlate(free, "粤B12345");
        type(free, R.id.et_contacts, "钱多多");
        type(free, R.id.et_contact_mobile, "13712345678");
        type(free, R.id.et_money, "0");
        // A free car needs its free type. Once the type is chosen, a permanent car needs no dates.
        assertFalse(free.findViewById(R.id.tv_confirm).isEnabled());
        click(free, R.id.ll_free_type);
        chooseInDialog("业主免费");
        assertTrue(free.findViewById(R.id.tv_confirm).isEnabled());
        click(free, R.id.iv_switch);
        // After the switch is turned off permanent, a field is edited again. Confirm stays
        // disabled until both dates are set.
        type(free, R.id.et_contacts, "钱多");
        assertFalse(free.findViewById(R.id.tv_confirm).isEnabled());
        pickDate(free, R.id.ll_start_time, TODAY);
        pickDate(free, R.id.ll_end_time, TODAY.plusDays(3));
        assertTrue(free.findViewById(R.id.tv_confirm).isEnabled());
    }

    @Test
    public void serverRejectsBadPlatesPhonesDatesAndRenewals() {
        signInAsManager();
        AddYueZuCheActivity add = start(AddYueZuCheActivity.class);
        click(add, R.id.ll_park_area);
        chooseInDialog("阳光花园 地面A区");
        // Several fields are wrong at once. The server reports them one at a time: plate, then
        // phone, then date order, then an existing car.
        typePlate(add, "粤B1234");
        type(add, R.id.et_contacts, "钱多多");
        type(add, R.id.et_contact_mobile, "1371234");
        type(add, R.id.et_money, "300");
        pickDate(add, R.id.ll_start_time, TODAY.plusDays(5));
        pickDate(add, R.id.ll_end_time, TODAY);
        confirm(add);
        assertEquals("请输入正确的车牌号", lastToast());
        // The key is appended to the six-character plate already typed, which makes it seven
        // characters and valid.
        typePlate(add, "5");
        confirm(add);
        assertEquals("请输入正确的手机号", lastToast());
        type(add, R.id.et_contact_mobile, "13712345678");
        confirm(add);
        assertEquals("结束日期不能早于开始日期", lastToast());
        // Seven delete keys clear the seven-character plate before an existing car's plate is
        // typed.
        typePlate(add, "\b\b\b\b\b\b\b粤BCF338");
        pickDate(add, R.id.ll_end_time, TODAY.plusDays(30));
        confirm(add);
        assertEquals("该车辆已存在", lastToast());
        assertFalse(add.isFinishing());

        // 续费的结束日期要晚于原来的
        CarListActivity list = start(CarListActivity.class);
        search(list, "粤B2752H");
        AddYueZuCheActivity renew = carAction(list, R.id.tv_renew, AddYueZuCheActivity.class);
        // The car's current end date is read first, because the rejection message quotes it.
        String oldEnd = text(renew, R.id.tv_end_time);
        // Tomorrow is earlier than this car's current end date, so the renewal is refused.
        pickDate(renew, R.id.ll_end_time, TODAY.plusDays(1));
        type(renew, R.id.et_money, "850");
        confirm(renew);
        assertEquals("续费后的结束日期需晚于" + oldEnd, lastToast());
        assertFalse(renew.isFinishing());
    }

    @Test
    public void plateKeyboardStartsWithProvincesAndStopsAtEightChars() {
        signInAsManager();
        AddYueZuCheActivity add = start(AddYueZuCheActivity.class);
        KeyboardView keyboard = add.findViewById(R.id.keyboard_view);
        click(add, R.id.et_car_code);
        assertEquals(View.VISIBLE, keyboard.getVisibility());
        // The keyboard opens on the province layout, with 京 as its first key. After a province it
        // switches to letters and digits, and deleting back to an empty plate restores the
        // provinces.
        assertEquals("京", firstKey(keyboard));
        press(keyboard, '粤');
        assertEquals("1", firstKey(keyboard));
        press(keyboard, Keyboard.KEYCODE_CANCEL);
        assertEquals("", text(add, R.id.et_car_code));
        assertEquals("京", firstKey(keyboard));

        // Eight characters fill the plate and hide the keyboard. Any key pressed after that is
        // ignored.
        typePlate(add, "粤B12345D");
        assertEquals("粤B12345D", text(add, R.id.et_car_code));
        assertEquals(View.GONE, keyboard.getVisibility());
        press(keyboard, '9');
        assertEquals("粤B12345D", text(add, R.id.et_car_code));
    }

    @Test
    public void carListFiltersByTypePlateAndDateRange() {
        CarListActivity list = carList();
        // The first tab shows all ten cars, and the second and third tabs show two each. A search
        // then narrows the third tab to one.
        assertEquals(10, count(list));
        selectTab(list, 1);
        assertEquals(2, count(list));
        selectTab(list, 2);
        assertEquals(2, count(list));
        search(list, "粤C");
        assertEquals(1, count(list));

        selectTab(list, 0);
        click(list, R.id.iv_choose);
        Dialog filter = ShadowDialog.getLatestDialog();
        // An end date earlier than the start date is rejected, and the filter dialog stays open.
        pickFilterDate(filter, R.id.tv_start_time, TODAY.minusDays(40));
        pickFilterDate(filter, R.id.tv_end_time, TODAY.minusDays(50));
        click(filter.findViewById(R.id.tv_confirm));
        assertEquals("结束日期不能小于开始日期", lastToast());
        assertTrue(filter.isShowing());

        // Reset clears both dates before a valid range is picked.
        click(filter.findViewById(R.id.tv_reset));
        pickFilterDate(filter, R.id.tv_start_time, TODAY.minusDays(40));
        pickFilterDate(filter, R.id.tv_end_time, TODAY.minusDays(30));
        click(filter.findViewById(R.id.tv_confirm));
        assertFalse(filter.isShowing());
        // 40 到 30 天前添加的月租车：粤B59C3D、粤B713C8、粤B39C77、粤B55C55
        assertEquals(4, count(list));
    }

    // ---------------------------------------------------------------- 步骤

    private CarListActivity carList() {
        // Opens the manage tab again on every call, then the car list from its grid.
        return openItem(manageTab(), "车辆列表", CarListActivity.class);
    }

    /**
     * 点管理页宫格里的一项
     */
    private static <T extends Activity> T openItem(ManageFragment manage, String name, Class<T> screen) {
        RecyclerView grid = manage.getView().findViewById(R.id.recycler_view);
        ManageAdapter adapter = (ManageAdapter) grid.getAdapter();
        // The first item whose name matches is clicked and its screen returned. If nothing
        // matches, an AssertionError names the missing item.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (name.equals(adapter.getData().get(i).getName())) {
                click(row(grid, i));
                return next(manage.getActivity(), screen);
            }
        }
        throw new AssertionError("no item " + name);
    }

    /**
     * 行上的"更多"，再点编辑/续费，打开对应的表单
     */
    private static <T extends Activity> T carAction(CarListActivity list, int action, Class<T> screen) {
        click(row(list, 0).findViewById(R.id.iv_more));
        // action is the id of the edit or renew entry in the more dialog.
        clickInDialog(action);
        return next(list, screen);
    }

    /**
     * 用车牌键盘输入（"\b" 是删除键）
     */
    private static void typePlate(Activity activity, String plate) {
        click(activity, R.id.et_car_code);
        KeyboardView keyboard = activity.findViewById(R.id.keyboard_view);
        for (char c : plate.toCharArray()) {
            // '\b' becomes KEYCODE_CANCEL, which the plate keyboard treats as delete. Any other
            // character is passed as its own char code.
            press(keyboard, c == '\b' ? Keyboard.KEYCODE_CANCEL : c);
        }
    }

    private static void press(KeyboardView keyboard, int code) {
        // The listener is reached by reflection because KeyboardView's getter for it is protected.
        KeyboardView.OnKeyboardActionListener listener =
                ReflectionHelpers.callInstanceMethod(keyboard, "getOnKeyboardActionListener");
        // The key is delivered as both the primary code and a one-element keyCodes array.
        listener.onKey(code, new int[]{code});
    }

    private static String firstKey(KeyboardView keyboard) {
        // The first key's label shows which layout is showing, for example 京 for provinces and 1
        // for letters and digits.
        return keyboard.getKeyboard().getKeys().get(0).label.toString();
    }

    /**
     * 表单里的日期：弹出日期选择，选好点"确定"
     */
    private static void pickDate(Activity activity, int rowId, LocalDate date) {
        click(activity, rowId);
        Dialog picker = ShadowDialog.getLatestDialog();
        DatePicker datePicker = findDatePicker(picker.getWindow().getDecorView());
        // DatePicker months are zero-based, so the month is shifted down by one; March (3) becomes
        // 2.
        datePicker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        click(picker.findViewById(R.id.tv_finish));
    }

    /**
     * 筛选框里的日期：点起/止日期，在日期框里选好点"确定"
     */
    private static void pickFilterDate(Dialog filter, int id, LocalDate date) {
        click(filter.findViewById(id));
        Dialog picker = ShadowDialog.getLatestDialog();
        // The filter's date dialog holds its picker under date_picker, so it is looked up by id.
        DatePicker datePicker = picker.findViewById(R.id.date_picker);
        datePicker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        click(picker.findViewById(R.id.tv_confirm));
    }

    /**
     * 底部选择框（区域、免费类型）里选一项
     */
    private static void chooseInDialog(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            // Rows are matched by the exact text of their tv_name. The first match is clicked; if
            // none matches, an AssertionError names the choice.
            if (name.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) {
                click(row);
                return;
            }
        }
        throw new AssertionError("no choice " + name);
    }

    /**
     * 表单填好后"确定"可点，点它
     */
    private static void confirm(Activity form) {
        // A disabled button fails here with a message, instead of a click that silently does
        // nothing.
        assertTrue("confirm is disabled", form.findViewById(R.id.tv_confirm).isEnabled());
        click(form, R.id.tv_confirm);
    }

    private static void selectTab(Activity activity, int index) {
        ViewGroup tabs = activity.findViewById(R.id.tabLayout);
        // The tab views sit inside the tab layout's first child, and index picks one of them.
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(index));
    }
}

/*
 * Exercises the manager's "mine" area end to end under Robolectric. Each test signs in, drives the
 * real screens by clicking and typing, then checks toasts, view text and the records held in the
 * in-process server store. openMine fills the shared main and mine fields, so any test that reads
 * mine or calls text(int) must call it first; the other tests start their screen directly after
 * signInAsManager. Image uploads use a real PNG written into the TemporaryFolder. Bottom-sheet
 * choices are found by walking the latest dialog's view tree for matching text.
 */
package com.beldenor.business.ui.manager;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.beldenor.business.AppTest;
import com.beldenor.business.R;
import com.beldenor.business.ui.common.activity.AboutActivity;
import com.beldenor.business.ui.common.activity.LoginActivity;
import com.beldenor.business.ui.common.activity.MainActivity;
import com.beldenor.business.ui.common.fragment.MineFragment;
import com.beldenor.business.ui.manager.activity.ComplaintActivity;
import com.beldenor.business.ui.manager.activity.ContactUsActivity;
import com.beldenor.business.ui.manager.activity.EditNickActivity;
import com.beldenor.business.ui.manager.activity.MessageActivity;
import com.beldenor.business.ui.manager.activity.MessageListActivity;
import com.beldenor.business.ui.manager.activity.ModifyPwdActivity;
import com.beldenor.business.ui.manager.activity.SettingActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.imageio.ImageIO;

import backend.Store;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 我的：个人信息、改昵称、换头像，消息中心，投诉建议，联系我们，设置里改密码和关于我们
 */
public class MineTest extends AppTest {

    /**
     * JUnit gives each test a fresh folder and deletes it afterwards. smallImage asks it for a
     * file with a fixed name, which only works once per folder, and each test here calls
     * smallImage at most once.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Set only by openMine, so it stays null in tests that never call it.
     */
    private MainActivity main;
    /**
     * Found among the main activity's fragments after the mine tab is clicked. text(int) and every
     * click on the profile's views read from it.
     */
    private MineFragment mine;

    @Test
    public void profileShowsAccountAndNicknameChangeShowsAtOnce() {
        openMine();
        assertEquals("王经理", text(R.id.tv_name));
        assertEquals("3", text(R.id.tv_park_num));

        // Tapping the name opens the nickname editor, which is prefilled with the name currently
        // shown.
        click(mine.getView().findViewById(R.id.tv_name));
        EditNickActivity edit = next(main, EditNickActivity.class);
        assertEquals("王经理", text(edit, R.id.edt_name));
        type(edit, R.id.edt_name, "张经理");
        click(edit, R.id.tv_finish);
        // After a successful save the editor finishes, and the profile shows the new name without
        // being reopened.
        assertEquals("修改成功", lastToast());
        assertTrue(edit.isFinishing());
        assertEquals("张经理", text(R.id.tv_name));
    }

    @Test
    public void nicknameMustBeTwoToSixCharacters() {
        signInAsManager();
        EditNickActivity edit = start(EditNickActivity.class);
        // An empty name fails the first check. One character and eight characters both fail the 2
        // to 6 length rule, and all three produce different or repeated toasts in that order.
        click(edit, R.id.tv_finish);
        assertEquals("请输入昵称", lastToast());
        type(edit, R.id.edt_name, "王");
        click(edit, R.id.tv_finish);
        assertEquals("请输入2-6位字符昵称", lastToast());
        type(edit, R.id.edt_name, "物业管理处王经理");
        click(edit, R.id.tv_finish);
        assertEquals("请输入2-6位字符昵称", lastToast());
        // Every rejected attempt leaves the editor open.
        assertFalse(edit.isFinishing());
        // None of the rejected names reached the server, so manager record "1" still holds the
        // seeded name.
        assertEquals("王经理", Store.str(server.store().find("managers", "1"), "name"));
    }

    @Test
    public void avatarPickedFromTheGalleryIsUploadedAndSaved() throws IOException {
        openMine();
        // The permissions are granted up front, so tapping the avatar and choosing upload leads
        // straight to the picker intent checked below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(mine.getView().findViewById(R.id.iv_icon));
        click(sheetItem("上传"));
        // The picker was started for a result, so the test reads that request and feeds an answer
        // back itself.
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());

        // This stands in for a gallery pick: the returned intent's data is a file URI pointing at
        // the 8x8 PNG.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(smallImage())));
        // Queued work runs here, so the upload and the profile save finish before the store is
        // read.
        idle();
        String headPath = Store.str(server.store().find("managers", "1"), "headPath");
        // The saved path must sit under the server's files/ route. headPath is passed as the
        // failure message so a wrong value is shown.
        assertTrue(headPath, headPath.startsWith(server.baseUrl() + "files/"));
        // Fetching the URL over HTTP proves the image was actually stored and served, not just
        // recorded as a path.
        try (Response image = new OkHttpClient().newCall(new Request.Builder().url(headPath).build()).execute()) {
            assertEquals(200, image.code());
            assertTrue(image.body().bytes().length > 0);
        }
    }

    @Test
    public void messageCenterCountsUnreadUntilTheListIsOpened() {
        openMine();
        click(mine.getView().findViewById(R.id.ll_message));
        MessageActivity center = next(main, MessageActivity.class);
        // The center lists three message types. The first is payments, with 2 unread and its
        // latest message as the preview line.
        assertEquals(3, count(center));
        assertEquals("蓝鹊支付", rowText(center, 0, R.id.tv_type));
        assertEquals("2", rowText(center, 0, R.id.tv_num));
        assertEquals("车辆粤B1GDE7 支付停车费5.00元", rowText(center, 0, R.id.tv_content));

        // Opening the payment list is what marks those messages as read.
        click(row(center, 0));
        MessageListActivity payments = next(center, MessageListActivity.class);
        assertEquals(5, count(payments));
        assertEquals("支付订单通知", rowText(payments, 0, R.id.tv_title));
        // List rows keep their detail text hidden until expanded.
        assertNotEquals(View.VISIBLE, row(payments, 0).findViewById(R.id.tv_detail).getVisibility());

        // A freshly started center hides the payment row's unread badge, while the second type
        // still shows its count of 3.
        MessageActivity again = start(MessageActivity.class);
        assertNotEquals(View.VISIBLE, row(again, 0).findViewById(R.id.tv_num).getVisibility());
        assertEquals("3", rowText(again, 1, R.id.tv_num));
    }

    @Test
    public void complaintIsSubmittedWithTypeContentContactAndPhoto() throws IOException {
        openMine();
        click(mine.getView().findViewById(R.id.ll_suggest));
        ComplaintActivity complaint = next(main, ComplaintActivity.class);
        click(complaint, R.id.ll_type);
        Dialog types = ShadowDialog.getLatestDialog();
        ((NumberPicker) types.findViewById(R.id.bottom_select_wheel)).setValue(1);
        click(types.findViewById(R.id.sure_action));
        assertEquals("收费问题", text(complaint, R.id.tv_type));
        type(complaint, R.id.et_content, "出口道闸重复扣费");
        type(complaint, R.id.et_name, "王经理");
        type(complaint, R.id.et_phone, "13800000001");

        // 从相册加一张图：上传后图片在前，添加按钮在后
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // No photo has been added yet, so row 0 of the photo grid is the add button.
        click(row(complaint, 0).findViewById(R.id.iv_photo));
        click(sheetItem("上传"));
        shadowOf(complaint).receiveResult(shadowOf(complaint).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(smallImage())));
        idle();
        // After the upload the grid holds the photo followed by the add button, and only the photo
        // row shows a delete icon.
        assertEquals(2, count(complaint));
        assertEquals(View.VISIBLE, row(complaint, 0).findViewById(R.id.iv_delete).getVisibility());

        click(complaint, R.id.tv_confirm);
        assertEquals("提交成功", lastToast());
        assertTrue(complaint.isFinishing());

        // The just-submitted complaint is taken as the last entry in the store's complaints list.
        JsonObject saved = last(server.store().list("complaints"));
        assertEquals("2", Store.str(saved, "dicValue"));
        assertEquals("出口道闸重复扣费", Store.str(saved, "content"));
        assertEquals("11", Store.str(saved, "objType"));
        // Exactly one uploaded image is attached to the saved complaint.
        assertEquals(1, Store.array(saved, "imgList").size());
    }

    @Test
    public void complaintFormChecksEachField() {
        signInAsManager();
        ComplaintActivity complaint = start(ComplaintActivity.class);
        // The count is taken before any attempt, so the final assertion proves no rejected
        // submission created a record.
        int before = server.store().list("complaints").size();
        click(complaint, R.id.tv_confirm);
        assertEquals("请选择投诉类型", lastToast());
        click(complaint, R.id.ll_type);
        // Confirming the type dialog without moving the wheel keeps its first entry.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sure_action));
        assertEquals("功能异常", text(complaint, R.id.tv_type));
        click(complaint, R.id.tv_confirm);
        assertEquals("请输入投诉内容", lastToast());
        // Content made only of spaces counts as empty.
        type(complaint, R.id.et_content, "  ");
        click(complaint, R.id.tv_confirm);
        assertEquals("请输入投诉内容", lastToast());
        type(complaint, R.id.et_content, "无法查看统计");
        click(complaint, R.id.tv_confirm);
        assertEquals("请输入姓名", lastToast());
        type(complaint, R.id.et_name, "王经理");
        click(complaint, R.id.tv_confirm);
        assertEquals("请输入手机号", lastToast());
        // A seven-digit number has the wrong format and is rejected as a phone number.
        type(complaint, R.id.et_phone, "8001234");
        click(complaint, R.id.tv_confirm);
        assertEquals("请输入正确的手机号", lastToast());
        assertFalse(complaint.isFinishing());
        assertEquals(before, server.store().list("complaints").size());
    }

    @Test
    public void contactUsShowsTheServiceDetailsAndDials() {
        openMine();
        click(mine.getView().findViewById(R.id.ll_contact_us));
        ContactUsActivity contact = next(main, ContactUsActivity.class);
        assertEquals("客服电话：400-800-1234", text(contact, R.id.tv_phone));
        assertEquals("邮箱：service@parking-service.example", text(contact, R.id.tv_email));
        assertEquals("地址：深圳市南山区科技园路18号", text(contact, R.id.tv_address));
        // The call button starts a dial intent. The test only inspects that intent, so nothing is
        // actually dialed.
        click(contact, R.id.tv_call);
        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getData().toString());
    }

    @Test
    public void changedPasswordIsTheOneThatSignsIn() {
        openMine();
        click(mine.getView().findViewById(R.id.ll_setting));
        SettingActivity setting = next(main, SettingActivity.class);
        click(setting, R.id.rel_modify_pwd);
        ModifyPwdActivity modify = next(setting, ModifyPwdActivity.class);
        // The old password is the manager's seeded one, so the change is accepted.
        type(modify, R.id.edt_pwd, MANAGER_PASSWORD);
        type(modify, R.id.edtnew_pwd, "654321");
        type(modify, R.id.edt_again, "654321");
        click(modify, R.id.tv_comfir);
        assertEquals("密码修改成功", lastToast());

        // 退出登录后：原密码登录不上，新密码可以
        click(setting, R.id.tv_logout);
        next(setting, LoginActivity.class);
        // A fresh login screen that stays open means signing in with the old password failed.
        assertFalse(signIn(MANAGER_PASSWORD).isFinishing());
        // The new password signs in: the login screen finishes and leads on to MainActivity.
        LoginActivity login = signIn("654321");
        assertTrue(login.isFinishing());
        next(login, MainActivity.class);
    }

    @Test
    public void passwordFormChecksOldNewAndRepeat() {
        signInAsManager();
        ModifyPwdActivity modify = start(ModifyPwdActivity.class);
        // The toasts show the form's checks in order: old empty, new empty, new equal to old,
        // repeat empty, repeat mismatch. Only then does the server reject the wrong old password,
        // and with the right old password a four-character new one fails the minimum length.
        click(modify, R.id.tv_comfir);
        assertEquals("请输入原密码", lastToast());
        type(modify, R.id.edt_pwd, "111111");
        click(modify, R.id.tv_comfir);
        assertEquals("请输入新密码", lastToast());
        type(modify, R.id.edtnew_pwd, "111111");
        click(modify, R.id.tv_comfir);
        assertEquals("新密码与原密码不能相同", lastToast());
        type(modify, R.id.edtnew_pwd, "654321");
        click(modify, R.id.tv_comfir);
        assertEquals("请再次输入新密码", lastToast());
        type(modify, R.id.edt_again, "654320");
        click(modify, R.id.tv_comfir);
        assertEquals("请确认两次输入的新密码相同", lastToast());
        type(modify, R.id.edt_again, "654321");
        click(modify, R.id.tv_comfir);
        assertEquals("原密码错误", lastToast());
        type(modify, R.id.edt_pwd, MANAGER_PASSWORD);
        type(modify, R.id.edtnew_pwd, "6543");
        type(modify, R.id.edt_again, "6543");
        click(modify, R.id.tv_comfir);
        assertEquals("新密码至少6位", lastToast());
        // After every rejection the stored password is still the seeded one.
        assertEquals(MANAGER_PASSWORD, Store.str(server.store().find("managers", "1"), "password"));
    }

    @Test
    public void aboutShowsTheVersionAndLeadsToContactUs() {
        signInAsManager();
        SettingActivity setting = start(SettingActivity.class);
        click(setting, R.id.rel_about);
        AboutActivity about = next(setting, AboutActivity.class);
        // Only the prefix is checked, so the test does not depend on the build's version number.
        assertTrue(text(about, R.id.tv_version).startsWith("Version."));
        click(about, R.id.ll_contas);
        next(about, ContactUsActivity.class);
    }

    // ---------------------------------------------------------------- 步骤

    private void openMine() {
        // Signs in, takes the MainActivity that the login leads to, then switches to the mine tab.
        main = next(signInAsManager(), MainActivity.class);
        click(main, R.id.ll_mine);
        // The loop keeps the last MineFragment it finds. If none is attached, mine keeps its
        // earlier value.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                mine = (MineFragment) fragment;
            }
        }
    }

    private String text(int id) {
        // Reads from the mine fragment's views, so it is valid only after openMine.
        return ((TextView) mine.getView().findViewById(id)).getText().toString();
    }

    /**
     * Each call starts a new login screen. Callers check isFinishing to tell a successful sign-in
     * from a failed one.
     */
    private static LoginActivity signIn(String password) {
        LoginActivity login = start(LoginActivity.class);
        // This tap comes before the phone and password are typed, and the same order is used every
        // time.
        click(login, R.id.tv_property);
        type(login, R.id.edt_phone, MANAGER_PHONE);
        type(login, R.id.edt_password, password);
        click(login, R.id.tv_login);
        return login;
    }

    /**
     * 测试临时目录里的一张 8x8 的 png
     */
    private File smallImage() throws IOException {
        // newFile fails if the name already exists in the folder, which limits this helper to one
        // call per test.
        File file = temp.newFile("avatar.png");
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        image.setRGB(3, 3, 0xff8800);
        // Writes real PNG bytes, so the upload has a non-empty image body to send.
        ImageIO.write(image, "png", file);
        return file;
    }

    /**
     * 底部选项（拍照 / 上传）里文字为 name 的那一项
     */
    private static View sheetItem(String name) {
        // Searches the whole decor view of the most recent dialog. If no text matches it returns
        // null, and the click then receives null.
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), name);
    }

    private static View find(View view, String name) {
        // contentEquals compares against the CharSequence directly, so styled text still matches
        // character by character.
        if (view instanceof TextView && name.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // The search is depth-first, and the first match in child order wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T> T last(List<T> list) {
        // The list must not be empty; an empty list makes get throw IndexOutOfBoundsException.
        return list.get(list.size() - 1);
    }
}

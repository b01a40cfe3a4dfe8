/*
 * Checks the maintenance report page: pick a lock code and fault type on chooser screens, add a
 * photo, write a description and submit, after which the record list on the same page gains the
 * new entry. The chooser helpers hand their results back with returnResult, and addPhoto answers
 * the gallery intent with a real PNG file. The second test checks the order of form validation and
 * that failed submissions add no record.
 */
package com.beldenor.business.ui.manager;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenor.business.AppTest;
import com.beldenor.business.R;
import com.beldenor.business.ui.common.fragment.ManageFragment;
import com.beldenor.business.ui.manager.activity.ChooseLockCodeActivity;
import com.beldenor.business.ui.manager.activity.ChooseMalfunctionTypeActivity;
import com.beldenor.business.ui.manager.activity.MaintenanceReportActivity;
import com.beldenor.business.ui.manager.bean.MaintenanceRecordBean;
import com.beldenor.business.ui.manager.adapter.MaintenanceRecordAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 维保上报：选车位编号、故障类型，写描述、传照片，提交后出现在上报记录里
 */
public class MaintenanceTest extends AppTest {

    @Test
    public void reportAFaultWithAPhotoShowsInTheRecords() throws IOException {
        ManageFragment manage = manageTab();
        click(manage.getView().findViewById(R.id.ll_repair_2));
        MaintenanceReportActivity report = next(manage.getActivity(), MaintenanceReportActivity.class);
        // The page starts with three earlier records.
        assertEquals(3, list(report, R.id.rv_record).getAdapter().getItemCount());

        // Position 2 in the chooser yields A-002.
        chooseLockCode(report, 2);
        assertEquals("A-002", text(report, R.id.tv_lock_code));
        chooseFaultType(report, 0);
        assertEquals("车位锁故障", text(report, R.id.tv_type));
        addPhoto(report);
        // The photo plus the "+" cell.
        assertEquals(2, list(report, R.id.recycler_view).getAdapter().getItemCount());
        type(report, R.id.et_content, "地锁升不起来");
        click(report, R.id.tv_confirm);
        assertEquals("上报成功", lastToast());

        // 表单清空，记录多了一条
        assertEquals("", text(report, R.id.tv_lock_code));
        MaintenanceRecordAdapter records = (MaintenanceRecordAdapter) list(report, R.id.rv_record).getAdapter();
        assertEquals(4, records.getItemCount());
        // The newest record is at index 0 and holds the chosen code, type and one photo path.
        MaintenanceRecordBean newest = records.getData().get(0);
        assertEquals("A-002", newest.getCode());
        assertEquals("车位锁故障", newest.getRepair());
        assertEquals(1, newest.getPaths().size());
        assertEquals("待维修", rowText(list(report, R.id.rv_record), 0, R.id.tv_status));
    }

    @Test
    public void reportNeedsALockCodeATypeAndADescription() {
        signInAsManager();
        MaintenanceReportActivity report = start(MaintenanceReportActivity.class);
        // Checks run in order: lock code, then fault type, then description.
        click(report, R.id.tv_confirm);
        assertEquals("请选择车位编号", lastToast());
        chooseLockCode(report, 0);
        click(report, R.id.tv_confirm);
        assertEquals("请选择故障类型", lastToast());
        chooseFaultType(report, 1);
        click(report, R.id.tv_confirm);
        assertEquals("请描述故障情况", lastToast());
        // The rejected submissions added no record.
        assertEquals(3, list(report, R.id.rv_record).getAdapter().getItemCount());
    }

    // ---------------------------------------------------------------- 步骤

    /**
     * 车位编号页：当前停车场的车位，选第 position 个带回
     */
    private static void chooseLockCode(MaintenanceReportActivity report, int position) {
        click(report, R.id.ll_lock_code);
        ChooseLockCodeActivity choose = next(report, ChooseLockCodeActivity.class);
        // The chooser lists the park's 15 locks before one is tapped.
        assertEquals(15, list(choose, R.id.recycler_view).getAdapter().getItemCount());
        click(row(list(choose, R.id.recycler_view), position));
        // The result handed back is what fills tv_lock_code.
        returnResult(report, choose);
    }

    private static void chooseFaultType(MaintenanceReportActivity report, int position) {
        click(report, R.id.ll_type);
        ChooseMalfunctionTypeActivity choose = next(report, ChooseMalfunctionTypeActivity.class);
        click(row(list(choose, R.id.recycler_view), position));
        // The result handed back is what fills tv_type.
        returnResult(report, choose);
    }

    /**
     * 点"+"，在弹出菜单选"上传"，从相册选一张图
     */
    private static void addPhoto(MaintenanceReportActivity report) throws IOException {
        // Both permissions are granted first so the picker flow runs without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(row(list(report, R.id.recycler_view), 0).findViewById(R.id.iv_photo));
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(findText(sheet.getWindow().getDecorView(), "上传"));
        Intent pick = shadowOf(report).getNextStartedActivityForResult().intent;
        // The upload item must open a content picker; its intent is answered below.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // A real 40x30 PNG so the page loads an actual image file from the returned Uri.
        File image = new File(report.getCacheDir(), "lock.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(report).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // Lets the page finish handling the result before the caller counts grid items.
        idle();
    }

    private static RecyclerView list(Activity activity, int id) {
        // findViewById's return type follows the call site, so a view of another type under this
        // id throws ClassCastException in the caller.
        return activity.findViewById(id);
    }
}

/*
 * Covers property deduction and owner registration for the current park. openDeduction reaches the
 * deduction screen through the manage tab's grid. From there the tests query a parked car by
 * plate, deduct its fee and find the matching release record, then add, edit and delete an owner
 * in the same screen's list. typePlate is borrowed from BlackListTest to type plates on the plate
 * keyboard. Seed data is rewritten in the server store where the result depends on the clock.
 */
package com.beldenor.business.ui.manager;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenor.business.AppTest;
import com.beldenor.business.R;
import com.beldenor.business.ui.common.bean.ManageBean;
import com.beldenor.business.ui.common.fragment.ManageFragment;
import com.beldenor.business.ui.manager.activity.AddYeZhuActivity;
import com.beldenor.business.ui.manager.activity.PropertyDeductionActivity;
import com.beldenor.business.ui.manager.activity.ReleaseRecordsActivity;
import com.beldenor.business.ui.manager.bean.YeZhuBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDateTime;
import java.util.List;

import backend.Store;

import static com.beldenor.business.ui.manager.BlackListTest.typePlate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 物业抵扣：按车牌查在场订单并抵扣停车费（放行记录里有这笔）；当前停车场的业主登记、修改、删除
 */
public class OwnersTest extends AppTest {

    @Test
    public void deductingAParkedCarsFeeClearsWhatItOwes() {
        // 粤B40F05 三小时前驶入阳光花园（5元/小时，免费15分钟）
        server.store().find("orders", "1034").addProperty("inTime", Store.format(LocalDateTime.now().minusHours(3)));
        ManageFragment manage = manageTab();
        PropertyDeductionActivity deduction = openDeduction(manage);
        type(deduction, R.id.et_car_code, "粤B40F05");
        click(deduction, R.id.tv_query);
        assertEquals(View.VISIBLE, deduction.findViewById(R.id.ll_order).getVisibility());
        assertEquals("停车场：阳光花园停车场", text(deduction, R.id.tv_park_name));
        assertEquals("停车时长：3小时0分", text(deduction, R.id.tv_duration));
        assertEquals("应付金额：15.00", text(deduction, R.id.tv_money));

        // The first deduction brings the amount due to 0.00. The second finds nothing left to
        // deduct and says so.
        click(deduction, R.id.tv_deduct);
        assertEquals("抵扣成功", lastToast());
        assertEquals("应付金额：0.00", text(deduction, R.id.tv_money));
        click(deduction, R.id.tv_deduct);
        assertEquals("该订单无需抵扣", lastToast());

        // The release records open from the manage fragment's activity, which is still running
        // underneath.
        click(manage.getView().findViewById(R.id.ll_youhui_detail));
        ReleaseRecordsActivity releases = next(manage.getActivity(), ReleaseRecordsActivity.class);
        assertEquals("阳光花园停车场", rowText(releases, 0, R.id.tv_shop_name));
        assertEquals("抵扣方式：抵扣金额", rowText(releases, 0, R.id.tv_type));
        assertEquals("金额：15.00", rowText(releases, 0, R.id.tv_price));
    }

    @Test
    public void ownersOfTheCurrentParkAddEditAndDelete() {
        PropertyDeductionActivity deduction = openDeduction(manageTab());
        // Six owners are seeded for the current park, and the first row is an expired one.
        assertEquals(6, count(deduction));
        assertEquals("车牌号码：粤BD2F9A", rowText(deduction, 0, R.id.tv_car_code));
        assertEquals("已失效", rowText(deduction, 0, R.id.tv_status));

        click(deduction, R.id.tv_share);
        AddYeZhuActivity add = next(deduction, AddYeZhuActivity.class);
        // The owner type is chosen before the fields are filled; it is saved with the entry and
        // shown as the first row's user type.
        click(add, R.id.ll_chezhu);
        type(add, R.id.et_name, "郑爽");
        type(add, R.id.et_phone, "13530000099");
        typePlate(add, "粤B12345");
        click(add, R.id.tv_confirm);
        assertEquals("添加成功", lastToast());
        assertTrue(add.isFinishing());
        // The list refreshes after the add, with the new owner at the top in a not-yet-active
        // state.
        assertEquals(7, count(deduction));
        assertEquals("车主", rowText(deduction, 0, R.id.tv_user_type));
        assertEquals("未生效", rowText(deduction, 0, R.id.tv_status));
        // The displayed plate has a separator dot after the province and letter.
        assertEquals("车牌号码：粤B·12345", rowText(deduction, 0, R.id.tv_car_code));

        click(row(deduction, 0).findViewById(R.id.iv_more));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_edit));
        AddYeZhuActivity edit = next(deduction, AddYeZhuActivity.class);
        assertEquals("郑爽", text(edit, R.id.et_name));
        // The edit form splits the plate into per-character slots. The seventh slot holds the
        // seventh character, which is '5' for the plate typed above.
        assertEquals("5", text(edit, R.id.tv_card_7));
        type(edit, R.id.et_name, "郑爽爽");
        click(edit, R.id.tv_confirm);
        assertEquals("修改成功", lastToast());
        // The new name is read from the adapter's bean rather than from the row text.
        assertEquals("郑爽爽", owners(deduction).get(0).getRealname());

        click(row(deduction, 0).findViewById(R.id.iv_more));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete));
        assertEquals("删除成功", lastToast());
        // After the delete the list is back to its six seeded owners.
        assertEquals(6, count(deduction));
    }

    @Test
    public void deductionQueryNeedsThePlateOfACarParkedHere() {
        signInAsManager();
        PropertyDeductionActivity deduction = start(PropertyDeductionActivity.class);
        click(deduction, R.id.tv_query);
        assertEquals("请输入车牌号", lastToast());
        // A plate that is too short is rejected before any lookup.
        type(deduction, R.id.et_car_code, "粤B123");
        click(deduction, R.id.tv_query);
        assertEquals("请输入正确的车牌号", lastToast());
        // 在海岸城（不是当前停车场）的车
        type(deduction, R.id.et_car_code, "粤B07325");
        click(deduction, R.id.tv_query);
        assertEquals("该车辆不在场内", lastToast());
        // When a query fails, the order panel stays hidden.
        assertEquals(View.GONE, deduction.findViewById(R.id.ll_order).getVisibility());
    }

    @Test
    public void ownerFormChecksPlateAndPhone() {
        signInAsManager();
        AddYeZhuActivity add = start(AddYeZhuActivity.class);
        type(add, R.id.et_name, "郑爽");
        type(add, R.id.et_phone, "13530000099");
        click(add, R.id.tv_confirm);
        assertEquals("请填写车牌号", lastToast());
        typePlate(add, "粤B123");
        click(add, R.id.tv_confirm);
        assertEquals("请填写正确车牌号", lastToast());
        // The plate is checked before the phone, so a valid plate is entered before the phone
        // errors are tested.
        typePlate(add, "粤B12345");

        type(add, R.id.et_phone, "1353000");
        click(add, R.id.tv_confirm);
        assertEquals("请输入正确的手机号", lastToast());
        // 王芳已在阳光花园登记
        type(add, R.id.et_phone, "13530000001");
        click(add, R.id.tv_confirm);
        assertEquals("该手机号已登记", lastToast());
        assertFalse(add.isFinishing());
    }

    // ---------------------------------------------------------------- 步骤

    /**
     * 管理页功能格子里的"物业抵扣"
     */
    @SuppressWarnings("unchecked")
    private static PropertyDeductionActivity openDeduction(ManageFragment manage) {
        // The grid's adapter holds ManageBean items; the cast is unchecked because of the wildcard
        // type.
        RecyclerView grid = manage.getView().findViewById(R.id.recycler_view);
        List<ManageBean> items = ((BaseQuickAdapter<ManageBean, ?>) grid.getAdapter()).getData();
        // Every item with the given name is clicked. If no item matches, nothing is clicked at
        // all.
        for (int i = 0; i < items.size(); i++) {
            if ("物业抵扣".equals(items.get(i).getName())) {
                click(row(grid, i));
            }
        }
        return next(manage.getActivity(), PropertyDeductionActivity.class);
    }

    @SuppressWarnings("unchecked")
    private static List<YeZhuBean> owners(Activity activity) {
        // Returns the live data list behind the screen's recycler_view adapter.
        return ((BaseQuickAdapter<YeZhuBean, ?>) ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter()).getData();
    }
}

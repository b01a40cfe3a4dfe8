/*
 * Binds each maintenance record to a row that shows the lock code, repair type, repair content and
 * a coloured repair status. When the record has picture paths, the row also shows a nested
 * three-column grid of pictures. The nested list gets a new PictureAdapter and GridLayoutManager
 * on every bind.
 */
package com.beldenor.business.ui.manager.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.manager.bean.MaintenanceRecordBean;

import java.util.List;

public class MaintenanceRecordAdapter extends BaseQuickAdapter<MaintenanceRecordBean, BaseViewHolder> {
    public MaintenanceRecordAdapter(List<MaintenanceRecordBean> data) {
        super(R.layout.item_maintenance_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaintenanceRecordBean item) {
        helper.setText(R.id.tv_lock_code, item.getCode());
        helper.setText(R.id.tv_type, item.getRepair());
        helper.setText(R.id.tv_content, item.getRepairContent());

//        11已维修，12无法维修，13待维修
        if (item.getRepairStatus() == 11) {
            helper.setText(R.id.tv_status, "已维修");
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.text_66));
        } else if (item.getRepairStatus() == 12) {
            helper.setText(R.id.tv_status, "无法维修");
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_ff4848));
        } else if (item.getRepairStatus() == 13) {
            helper.setText(R.id.tv_status, "待维修");
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_feb23e));
        }

        // The grid is built only for a non-null, non-empty paths list. For example, three paths
        // fill one row of three pictures, while four wrap onto a second row.
        if (item.getPaths() != null && item.getPaths().size() > 0) {
            RecyclerView mRvList = helper.getView(R.id.recycler_view);
            PictureAdapter adapter = new PictureAdapter(item.getPaths());
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
            mRvList.setLayoutManager(gridLayoutManager);
            mRvList.setAdapter(adapter);
        } else {
            RecyclerView mRvList = helper.getView(R.id.recycler_view);
            // Clearing the adapter matters because a recycled row may come from a record that had
            // pictures, and those pictures would otherwise still show.
            mRvList.setAdapter(null);
        }


    }
}

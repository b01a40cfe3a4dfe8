/*
 * Binds each parking lot record to a row of the item_all_park layout for a RecyclerView. For each
 * bound row, convert turns the numeric status into a label and background colour, shows a separate
 * audit badge only when an audit status string is present, and fills in the lot's name and
 * address. The adapter holds no state of its own beyond the list passed to the base adapter.
 */
package com.beldenor.business.ui.manager.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.manager.bean.AllParkBean;

import java.util.List;

public class AllParkAdapter extends BaseQuickAdapter<AllParkBean, BaseViewHolder> {
    public AllParkAdapter(List<AllParkBean> data) {
        super(R.layout.item_all_park, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllParkBean item) {
//        10：开放，11：关闭，12：故障，13：离线,14：待审核，15:审核不通过
        if (item.getStatus() == 10) {
            // Each status code in the note above has its own label and colour; for example, status
            // 12 shows the fault label on the red-toned colour. A code outside 10 to 15 matches no
            // branch and leaves the status view untouched.
            helper.setText(R.id.tv_status, "开放");
            helper.setBackgroundRes(R.id.tv_status, R.color.color_7adf88);
        } else if (item.getStatus() == 11) {
            helper.setText(R.id.tv_status, "关闭");
            helper.setBackgroundRes(R.id.tv_status, R.color.color_feb23e);
        } else if (item.getStatus() == 12) {
            helper.setText(R.id.tv_status, "故障");
            helper.setBackgroundRes(R.id.tv_status, R.color.color_f04558);
        } else if (item.getStatus() == 13) {
            helper.setText(R.id.tv_status, "离线");
            helper.setBackgroundRes(R.id.tv_status, R.color.color_b5b5b5);
        }else if (item.getStatus() == 14) {
            helper.setText(R.id.tv_status, "待审核");
            helper.setBackgroundRes(R.id.tv_status, R.color.color_feb23e);
        }else if (item.getStatus() == 15) {
            helper.setText(R.id.tv_status, "审核不通过");
            helper.setBackgroundRes(R.id.tv_status, R.color.color_b5b5b5);
        }

        // A null or empty audit status hides the badge. "10" shows pending review on yellow, and
        // any other non-empty value, such as "11", is shown as rejected on red.
        if (!TextUtils.isEmpty(item.getAuditStatus())) {
            //待审核
            if("10".equals(item.getAuditStatus())){
                helper.setText(R.id.tv_check_status, "待审核");
                helper.setBackgroundRes(R.id.tv_check_status, R.drawable.bg_cornor_yellow_2);
            }else {
                helper.setText(R.id.tv_check_status, "审核不通过");
                helper.setBackgroundRes(R.id.tv_check_status, R.drawable.bg_cornor_red_2);
            }
            helper.setVisible(R.id.tv_check_status, true);
        } else {
            helper.setVisible(R.id.tv_check_status, false);
        }


        // Name and address are set as the getters return them, with no label prefix.
        helper.setText(R.id.tv_park_name, item.getParkName());
        helper.setText(R.id.tv_location, item.getAddress());
    }
}

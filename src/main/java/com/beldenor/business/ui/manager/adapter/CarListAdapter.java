/*
 * Binds each vehicle record to a row of item_car_list. Plate, contact name, phone and creation
 * time are always filled, and the record's type code then picks the validity line and the status
 * badge. Type 11 shows either a permanent validity or a begin-to-end range. Type 12 shows the
 * remaining balance and hides the badge. Type 13 always shows a begin-to-end range with an expiry
 * badge. The "more" icon is registered for child clicks so the hosting screen receives taps on it.
 */
package com.beldenor.business.ui.manager.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.manager.bean.CarListBean;

import java.util.List;

public class CarListAdapter extends BaseQuickAdapter<CarListBean, BaseViewHolder> {
    public CarListAdapter(List<CarListBean> data) {
        super(R.layout.item_car_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarListBean item) {
        helper.setText(R.id.tv_car_code, "车牌号码：" + item.getCarCode());
        helper.setText(R.id.tv_contact, "联系人：" + item.getName());
        // A null phone is shown as the "none" text, while an empty string is passed through
        // unchanged.
        helper.setText(R.id.tv_contact_phone, "联系方式：" + (item.getPhone() == null ? "无" : item.getPhone()));
        helper.setText(R.id.tv_create_time, item.getCreateTime());

        helper.addOnClickListener(R.id.iv_more);

        // Only types 11, 12 and 13 are handled. Any other type sets neither the validity line nor
        // the badge.
        if (item.getTypes() == 11) {
            // As the inline note says, a fee limit of 0 means permanent, and any other value falls
            // through to the date range.
            if (item.getFeeLimit() == 0)   //0是永久的 1是非永久
            {
                helper.setText(R.id.tv_indate, "有效期：永久");
            } else {
                // Builds "validity: begin to end", putting "--" in place of a null or empty bound.
                // A record with only an end time therefore reads "--", then "to", then the end
                // time.
                StringBuffer buffer = new StringBuffer();
                buffer.append("有效期：");
                if (!TextUtils.isEmpty(item.getBeginTime())) {
                    buffer.append(item.getBeginTime());
                } else {
                    buffer.append("--");
                }
                buffer.append("至");

                if (!TextUtils.isEmpty(item.getEndTime())) {
                    buffer.append(item.getEndTime());
                } else {
                    buffer.append("--");
                }
                helper.setText(R.id.tv_indate, buffer.toString());
            }

            // For type 11 the badge follows isStatus: 10 gives the green permanent label, 11 gives
            // the yellow non-permanent label, and any other value hides the badge.
            if (item.getIsStatus() == 10) {
                helper.setText(R.id.tv_status, "永久");
                helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_48de6b));
                helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_status_shengxiao);
                helper.setVisible(R.id.tv_status, true);
            } else if (item.getIsStatus() == 11) {
                helper.setText(R.id.tv_status, "非永久");
                helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_feb23e));
                helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_yezhu_yellow);
                helper.setVisible(R.id.tv_status, true);
            } else {
                helper.setVisible(R.id.tv_status, false);
            }
        } else if (item.getTypes() == 12) {//充值车

            // The money value is appended exactly as the getter returns it, with no currency
            // formatting.
            helper.setText(R.id.tv_indate, "剩余金额：" + item.getMoney());
            helper.setVisible(R.id.tv_status, false);

        } else if (item.getTypes() == 13) {
            // This is the same range building as for type 11, but type 13 has no permanent case.
            StringBuffer buffer = new StringBuffer();
            buffer.append("有效期：");
            if (!TextUtils.isEmpty(item.getBeginTime())) {
                buffer.append(item.getBeginTime());
            } else {
                buffer.append("--");
            }
            buffer.append("至");

            if (!TextUtils.isEmpty(item.getEndTime())) {
                buffer.append(item.getEndTime());
            } else {
                buffer.append("--");
            }
            helper.setText(R.id.tv_indate, buffer.toString());

            // Here 10 means not expired (green) and 11 means expired (grey), so the same codes
            // carry different labels than they do for type 11.
            if (item.getIsStatus() == 10) {
                helper.setText(R.id.tv_status, "未过期");
                helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_48de6b));
                helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_status_shengxiao);
                helper.setVisible(R.id.tv_status, true);
            } else if (item.getIsStatus() == 11) {
                helper.setText(R.id.tv_status, "已过期");
                helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.text_99));
                helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_yiguoqi);
                helper.setVisible(R.id.tv_status, true);
            } else {
                helper.setVisible(R.id.tv_status, false);
            }
        }

    }
}

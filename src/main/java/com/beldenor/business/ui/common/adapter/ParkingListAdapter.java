/*
 * Binds parked vehicles (ParkingListBean) into item_parking_list rows. The entry time is formatted
 * from an epoch value with the adapter's shared date formatter, the elapsed duration is shown as
 * received, and a car-type badge is styled by code.
 */
package com.beldenor.business.ui.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.common.bean.ParkingListBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * <p>停车中的列表的适配器.
 */
 
public class ParkingListAdapter extends BaseQuickAdapter<ParkingListBean, BaseViewHolder> {
    /**
     * The adapter holds one formatter for all rows; its pattern gives minute precision, for
     * example "2020-01-01 08:30", in the device's default time zone.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * @param data The data to be displayed in the RecyclerView.
     */
    public ParkingListAdapter(List<ParkingListBean> data) {
        super(R.layout.item_parking_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParkingListBean item) {
        helper.setText(R.id.tv_car_code, item.getCarCode());
        helper.setText(R.id.tv_park_name, item.getParkName());
        // Long.valueOf turns the begin time into a Long, which DateFormat.format(Object) reads as
        // milliseconds since the epoch. If the begin time is a string that is empty or not
        // numeric, Long.valueOf throws NumberFormatException and the bind fails.
        helper.setText(R.id.tv_enter_time, "进场时间:"+dateFormat.format(Long.valueOf(item.getBeginTime())));
        // There is no empty check here, so a null duration is shown as "已停时长:null".
        helper.setText(R.id.tv_parking_time, "已停时长:"+(item.getParkingDuration()));
         // Each code from 11 to 15 sets the text, colour and background together for recycled
         // badges, and other codes hide the badge. Codes 12, 13 and 14 use different words here
         // ("预存", "月卡", "临停") than the same codes get in the home-page list.
         if (item.getCarType() == 11) {
            helper.setText(R.id.tv_type, "免费");
            helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.color_88D7A6));
            helper.setBackgroundRes(R.id.tv_type, R.drawable.bg_car_green_2);
            helper.setVisible(R.id.tv_type, true);
        } else if (item.getCarType() == 12) {
            helper.setText(R.id.tv_type, "预存");
            helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.color_3699ff));
            helper.setBackgroundRes(R.id.tv_type, R.drawable.bg_car_yucun_2);
            helper.setVisible(R.id.tv_type, true);
        } else if (item.getCarType() == 13) {
            helper.setText(R.id.tv_type, "月卡");
            helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.color_A579FF));
            helper.setBackgroundRes(R.id.tv_type, R.drawable.bg_car_purple_2);
            helper.setVisible(R.id.tv_type, true);
        } else if (item.getCarType() == 14) {
            helper.setText(R.id.tv_type, "临停");
            helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.theme_color));
            helper.setBackgroundRes(R.id.tv_type, R.drawable.bg_car_blue_2);
            helper.setVisible(R.id.tv_type, true);
        } else if (item.getCarType() == 15) {
            helper.setText(R.id.tv_type, "预约");
            helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.color_FFAA18));
            helper.setBackgroundRes(R.id.tv_type, R.drawable.bg_car_yellow_2);
            helper.setVisible(R.id.tv_type, true);
        }else {
            helper.setVisible(R.id.tv_type, false);
        }

    }
}

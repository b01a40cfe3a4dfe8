/*
 * Binds each park recharge record into an item_park_recharge row. One car type, set for the whole
 * adapter through setmCartype, decides which badge, validity line and revenue-share views appear.
 * convert fills the plate, amount, time and share on every row, then branches on that type.
 * setData is a separate helper that fills the badge and validity line from the item's own cardType
 * instead.
 */
package com.beldenor.business.ui.manager.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.manager.bean.ParkReChargeBean;

import java.util.List;

public class ParkReChargeAdapter extends BaseQuickAdapter<ParkReChargeBean,BaseViewHolder> {

    /**
     * Car type shared by every row, so it should be set before the list is refreshed; values other
     * than "10", "11" and "12" bind only the common fields.
     */
    private String mCartype;

    public ParkReChargeAdapter(List<ParkReChargeBean> data) {
        super(R.layout.item_park_recharge,data);
    }
    public void setmCartype(String mCartype) {
        this.mCartype = mCartype;
    }

    @Override
    protected void convert(BaseViewHolder helper, ParkReChargeBean item) {
        // An empty or null plate shows the unknown placeholder after the label instead of a bare
        // label.
        if (!TextUtils.isEmpty(item.getCarCode())){
            helper.setText(R.id.tv_car_code,"车牌号码："+item.getCarCode());
        }else{
            helper.setText(R.id.tv_car_code,"车牌号码：未知");
        }

        helper.setText(R.id.tv_recharge_money,"充值金额："+item.getPayMoney());
        helper.setText(R.id.tv_time,item.getCreateTime());
        // Set for every type; the "12" branch may set it again below.
        helper.setText(R.id.tv_fencheng,"分成¥"+item.getShareAmount());
        // "10" shows the recharge-car badge and hides the validity line, detail link and split
        // view.
        if ("10".equals(mCartype)){
            helper.setText(R.id.tv_car_type,"充值车");
            helper.setVisible(R.id.tv_car_type,true);
            helper.setTextColor(R.id.tv_car_type, mContext.getResources().getColor(R.color.color_feb23e));
            helper.setBackgroundRes(R.id.tv_car_type, R.drawable.bg_status_czc);
            helper.getView(R.id.tv_limit).setVisibility(View.GONE);
            helper.getView(R.id.tv_look_detail).setVisibility(View.GONE);
            helper.getView(R.id.tv_fenzhang).setVisibility(View.GONE);
            helper.getView(R.id.tv_limit).setVisibility(View.GONE);
        }else if ("11".equals(mCartype)){
            helper.setText(R.id.tv_car_type,"月租车充值");
            helper.setVisible(R.id.tv_car_type,true);
            helper.setTextColor(R.id.tv_car_type, mContext.getResources().getColor(R.color.theme_color));
            helper.setBackgroundRes(R.id.tv_car_type, R.drawable.bg_status_ykczc);
            helper.getView(R.id.tv_limit).setVisibility(View.VISIBLE);
            // Builds 有效期：begin至end with each side replaced by -- when empty, e.g. an empty begin
            // time and an end time E give 有效期：--至E.
            StringBuffer sb = new StringBuffer();
            sb.append("有效期：");
            if (!TextUtils.isEmpty(item.getBeginTime())){
                sb.append(item.getBeginTime());
            }else{
                sb.append("--");
            }
            sb.append("至");
            if (!TextUtils.isEmpty(item.getEndTime())){
                sb.append(item.getEndTime());
            }else{
                sb.append("--");
            }

            helper.setText(R.id.tv_limit,sb.toString());
            helper.getView(R.id.tv_look_detail).setVisibility(View.GONE);
            helper.getView(R.id.tv_fenzhang).setVisibility(View.GONE);
        }else if ("12".equals(mCartype)){
            helper.setVisible(R.id.tv_car_type,false);
            helper.setVisible(R.id.tv_fenzhang,true);
            helper.getView(R.id.tv_limit).setVisibility(View.VISIBLE);
            StringBuffer sb = new StringBuffer();
            sb.append("有效期：");
            if (!TextUtils.isEmpty(item.getBeginTime())){
                sb.append(item.getBeginTime());
            }else{
                sb.append("--");
            }
            sb.append("至");
            if (!TextUtils.isEmpty(item.getEndTime())){
                sb.append(item.getEndTime());
            }else{
                sb.append("--");
            }

            helper.setText(R.id.tv_limit,sb.toString());
            // A positive share means the record has been split. The split label comes from
            // separateType: 10 is real-time, 11 is monthly, and any other value leaves the text as
            // it was. The detail link is then made visible and clickable.
            if (item.getShareAmount()>0){
                if (item.getSeparateType()==10){
                    helper.setText(R.id.tv_fenzhang,"分账类型：实时分账");
                }else if (item.getSeparateType()==11){
                    helper.setText(R.id.tv_fenzhang,"分账类型：按月分账");
                }

                helper.setText(R.id.tv_fencheng,"分成¥"+item.getShareAmount());
                // Registers the child click so the host's item-child listener receives taps on the
                // detail link.
                helper.addOnClickListener(R.id.tv_look_detail);
                helper.getView(R.id.tv_look_detail).setVisibility(View.VISIBLE);
            }else{
                // A zero or negative share shows the not-yet-settled reason, marks the row as not
                // shared and hides the detail link.
                helper.setText(R.id.tv_fenzhang,"未分账原因：未到此月卡结算日");
                helper.setText(R.id.tv_fencheng,"未分成");
                helper.getView(R.id.tv_look_detail).setVisibility(View.GONE);
            }

            // A non-empty separateName replaces whichever split text was set above.
            if (!TextUtils.isEmpty(item.getSeparateName())){
                helper.setText(R.id.tv_fenzhang,item.getSeparateName());
            }
        }
    }

    /**
     * Labels the badge from the item's cardType (10, 11 or 12); any other value keeps the previous
     * text, while color, background and validity line are still set.
     */
    public void setData(BaseViewHolder helper, ParkReChargeBean item){
        if (item.getCardType() == 10) helper.setText(R.id.tv_car_type, "错峰包月");
        else if (item.getCardType() == 11) helper.setText(R.id.tv_car_type, "高峰包月");
        else if (item.getCardType() == 12) helper.setText(R.id.tv_car_type, "全天包月");

        helper.setTextColor(R.id.tv_car_type, mContext.getResources().getColor(R.color.theme_color));
        helper.setBackgroundRes(R.id.tv_car_type, R.drawable.bg_status_ykczc);
        helper.getView(R.id.tv_limit).setVisibility(View.VISIBLE);
        StringBuffer sb = new StringBuffer();
        sb.append("有效期：");
        // Unlike convert, the times are appended without dash substitution, so a null time appends
        // the text null.
        sb.append(item.getBeginTime());
        sb.append("至");
        sb.append(item.getEndTime());
        helper.setText(R.id.tv_limit, sb.toString());
    }
}

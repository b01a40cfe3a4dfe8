/*
 * Binds each MessageBean to one message-type row: a title from the notification code, the time of
 * day, the text and an unread badge.
 */
package com.beldenor.business.ui.manager.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.manager.bean.MessageBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    /**
     * Built once and reused on each bind; formats epoch milliseconds as HH:mm in the default time
     * zone.
     */
    DateFormat dateFormat;
    public MessageAdapter(List<MessageBean> data){
        super(R.layout.item_message,data);
        //用来格式化,获取时分
        dateFormat = new SimpleDateFormat("HH:mm");
    }
    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        //通知类型（10：支付订单通知；11：平台运营活动通知； 12：系统通知）
        switch (item.getObjType()) {
            case 10:
                //支付订单通知
                helper.setText(R.id.tv_type,"蓝鹊支付");
                break;
            case 11:     //活动

                helper.setText(R.id.tv_type,"活动公告");

                break;
            case 12:   //系统

                helper.setText(R.id.tv_type,"系统公告");

                break;
        }
        //消息时间
        if (!TextUtils.isEmpty(item.getCreateTime())) {
           // createTime holds epoch milliseconds as a decimal string; a non-numeric string makes
           // Long.parseLong throw NumberFormatException.
           long s= Long.parseLong(item.getCreateTime());
            helper.setText(R.id.tv_time, dateFormat.format(s));
        }
        //消息内容
        helper.setText(R.id.tv_content, item.getDescription());

        //未读消息数量
        if (item.getNum()>0){
            helper.setVisible(R.id.tv_num,true);
            if (item.getNum()>99){
                helper.setText(R.id.tv_num, "---");
            }else{
                helper.setText(R.id.tv_num, String.valueOf(item.getNum()));
            }
        }else{
            helper.setVisible(R.id.tv_num,false);
        }
    }
}

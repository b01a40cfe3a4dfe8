/*
 * Binds each MessageListBean to one message row with title, date and time, and text. System
 * notices (type 12) also show a detail hint, and when they carry a link a tap opens it in
 * WebViewActivity.
 */
package com.beldenor.business.ui.manager.adapter;

import android.content.Intent;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.manager.activity.WebViewActivity;
import com.beldenor.business.ui.manager.bean.MessageListBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

public class MessageListAdapter  extends BaseQuickAdapter<MessageListBean, BaseViewHolder> {
    DateFormat dateFormat;
    public MessageListAdapter(List<MessageListBean> data){
        super(R.layout.item_message_type,data);
        //用来格式化
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    }
    @Override
    protected void convert(BaseViewHolder helper, MessageListBean item) {
        //标题
        helper.setText(R.id.tv_title,item.getTitle());
        //消息时间
        if (!TextUtils.isEmpty(item.getCreateTime())) {
            long s= Long.parseLong(item.getCreateTime());
            helper.setText(R.id.tv_time, dateFormat.format(s));
        }
        helper.setText(R.id.tv_content, item.getDescription());

        // Rows are recycled, so the previous item's listener is cleared first; without this a
        // reused row could still open an older link.
        helper.itemView.setOnClickListener(null);
        //12系统通知
        if (item.getObjType()==12){

            //跳转  有链接 传过去
            if (!TextUtils.isEmpty(item.getActivityUrl())) {

                // The lambda captures this item and passes its title and URL as the web_title and
                // web_url extras.
                helper.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("web_title",item.getTitle());
                intent.putExtra("web_url", item.getActivityUrl());
                mContext.startActivity(intent);
                });
                }
            //查看详情
            helper.setVisible(R.id.tv_detail,true);
            }else{
            helper.setVisible(R.id.tv_detail,false);
        }



    }
}

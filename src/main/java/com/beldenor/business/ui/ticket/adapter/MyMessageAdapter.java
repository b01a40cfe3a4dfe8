/*
 * Binds merchant messages into item_message_my rows. newsType chooses the icon and whether the
 * right-hand amount block is shown, then the title, content and creation time are written as
 * received.
 */
package com.beldenor.business.ui.ticket.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.ticket.bean.NewsBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

public class MyMessageAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public MyMessageAdapter(List<NewsBean> data) {
        super(R.layout.item_message_my, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        // Type 0 uses the alarm icon and hides ll_right, while type 1 uses the money icon and
        // shows the collection amount. Both branches set ll_right, since a recycled row may come
        // from the other type.
        if (item.getNewsType()==0) {
            helper.setImageResource(R.id.iv_type, R.mipmap.message_naozhong);
            helper.getView(R.id.ll_right).setVisibility(View.GONE);
        }else if (item.getNewsType()==1) {
            helper.setImageResource(R.id.iv_type, R.mipmap.message_money);
            helper.getView(R.id.ll_right).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_money,item.getCollection());
        }
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_message,item.getContent());
        helper.setText(R.id.tv_time,item.getCreateTime());
    }
}

/*
 * Binds received coupon records into item_receipt_ticket rows. Each row shows the shop name, the
 * coupons gained (5 shows as +5街券), the amount spent, the customer account, the time and the order
 * number, plus a button that copies the order number.
 */
package com.beldenor.business.ui.ticket.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.ticket.bean.ReceiptTicketBean;

import java.util.List;

public class ReceiptTicketAdapter extends BaseQuickAdapter<ReceiptTicketBean, BaseViewHolder> {

    public ReceiptTicketAdapter(List<ReceiptTicketBean> data) {
        super(R.layout.item_receipt_ticket, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiptTicketBean item) {
        helper.setText(R.id.tv_shop_name,item.getBusinessName());
        helper.setText(R.id.tv_jq,"+"+item.getCurrentCoupons()+"街券");
        helper.setText(R.id.tv_xfje,"￥"+item.getConsumeAmount());
        helper.setText(R.id.tv_xfyh,item.getAccount());
        helper.setText(R.id.tv_time,item.getCreateTime());
        helper.setText(R.id.tv_order_num,item.getOrderNumber());
        // A new listener is attached on each bind, so the button always copies the order number of
        // the item currently shown in this row.
        helper.getView(R.id.tv_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copy(item.getOrderNumber());
            }
        });
    }

    /**
     * Shows the 复制成功 toast, then puts the text on the system clipboard as plain text with no
     * label.
     */
    private void copy(String data) {
        ToastUtils.showShort("复制成功");
        ClipboardManager clip = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        clip.setPrimaryClip(ClipData.newPlainText(null, data));
    }
}

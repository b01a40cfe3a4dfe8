/*
 * Shows picture URLs in item_picture rows, where an empty entry acts as the add slot. That slot
 * shows the ticket_pic image and hides the delete button, while real URLs load through Glide and
 * show it. Delete taps are passed to the CallBackListener given to setCallbackListener.
 */
package com.beldenor.business.ui.ticket.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.utils.GlideUtils;

import java.util.List;

public class PictureAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    private CallBackListener listener;

    public PictureAdapter(List<String> data) {
        super(R.layout.item_picture, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if (!TextUtils.isEmpty(item)){
            GlideUtils.loadImage(mContext,item, (ImageView) helper.getView(R.id.iv_image), R.mipmap.ic_placeholder);
            helper.setVisible(R.id.iv_del,true);
        }else {
            helper.setVisible(R.id.iv_del,false);
            helper.setImageResource(R.id.iv_image,R.mipmap.ticket_pic);
        }
        // The position is read when the button is tapped, not when the row is bound, so it stays
        // correct after earlier rows are removed. The listener must already be set by then.
        helper.getView(R.id.iv_del).setOnClickListener(view -> {
            listener.delImage(item,helper.getAdapterPosition());
        });
    }

    public void setCallbackListener(CallBackListener listener){
        this.listener=listener;
    }

    public interface CallBackListener{

        void delImage(String imageUrl,int position);
    }
}

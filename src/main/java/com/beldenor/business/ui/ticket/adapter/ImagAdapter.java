/*
 * Shows image URLs from a plain string list in ticket_image_daapter rows. Each URL is loaded
 * through GlideUtils with 8 as the corner argument and ic_placeholder_banner as placeholder.
 */
package com.beldenor.business.ui.ticket.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.utils.GlideUtils;

import java.util.List;

public class ImagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImagAdapter(List<String> data) {
        super(R.layout.ticket_image_daapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Null or empty URLs skip loading, so the recycled view keeps the image it last showed.
        if (!TextUtils.isEmpty(item)){
            GlideUtils.loadCornerImage(mContext,item,(ImageView) helper.getView(R.id.iv_image),8,R.mipmap.ic_placeholder_banner);
        }
    }

}

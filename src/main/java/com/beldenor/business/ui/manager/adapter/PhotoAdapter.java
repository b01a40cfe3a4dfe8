/*
 * Shows uploaded files as square thumbnails in item_photos rows, where an entry with no path acts
 * as the upload slot.
 */
package com.beldenor.business.ui.manager.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.manager.bean.UploadFileBean;
import com.beldenor.business.utils.CommonUtil;
import com.beldenor.business.utils.GlideUtils;

import java.util.List;

public class PhotoAdapter extends BaseQuickAdapter<UploadFileBean, BaseViewHolder> {
    public PhotoAdapter(List<UploadFileBean> datas) {
        super(R.layout.item_photos, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadFileBean item) {
        RelativeLayout rel_root = helper.getView(R.id.rel_root);

        ViewGroup.LayoutParams params = rel_root.getLayoutParams();
        // Each cell side is one fifth of the display width, e.g. 1080 px gives 216 px squares.
        params.width = CommonUtil.getDisWidth() / 5;
        params.height = CommonUtil.getDisWidth() / 5;
        rel_root.setLayoutParams(params);


        ImageView imageView = helper.getView(R.id.iv_photo);
        ImageView iv_delete = helper.getView(R.id.iv_delete);
        // With no path, the upload placeholder shows and delete is hidden because there is nothing
        // to remove; otherwise the image loads and delete is offered.
        if (TextUtils.isEmpty(item.getPath())) {
            iv_delete.setVisibility(View.GONE);
            imageView.setImageResource(R.mipmap.wuyeduan_guanli_shangchuan);
        } else {
            iv_delete.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(mContext, item.getPath(), imageView);
        }
        // Both children are registered so the host's item-child listener can tell a tap on the
        // photo from a tap on delete.
        helper.addOnClickListener(R.id.iv_photo);
        helper.addOnClickListener(R.id.iv_delete);

    }
}

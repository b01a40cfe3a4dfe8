/*
 * Shows a list of image strings as rounded square thumbnails, three across the display width, with
 * no delete option.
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
import com.beldenor.business.utils.CommonUtil;
import com.beldenor.business.utils.GlideUtils;

import java.util.List;

public class PictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PictureAdapter(List<String> datas) {
        super(R.layout.item_photos, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RelativeLayout rel_root = helper.getView(R.id.rel_root);

        ViewGroup.LayoutParams params = rel_root.getLayoutParams();
        // The side is the display width minus getPx(30), divided by three; with a 1080 px width
        // and getPx(30) returning 90, that gives 330 px.
        params.width = (CommonUtil.getDisWidth()-CommonUtil.getPx(30)) / 3;
        params.height = (CommonUtil.getDisWidth()-CommonUtil.getPx(30)) / 3;
        rel_root.setLayoutParams(params);
        // getPx(5) padding on every side keeps neighbouring thumbnails apart inside that square.
        rel_root.setPadding(CommonUtil.getPx(5),CommonUtil.getPx(5),CommonUtil.getPx(5),CommonUtil.getPx(5));


        ImageView imageView = helper.getView(R.id.iv_photo);
        ImageView iv_delete = helper.getView(R.id.iv_delete);
        // The shared item_photos layout contains a delete icon, which is always hidden here.
        iv_delete.setVisibility(View.GONE);
        // An empty string shows the launcher icon; otherwise the image loads with corner radius
        // 10, and the same icon is passed as the fallback.
        if (TextUtils.isEmpty(item)) {
            imageView.setImageResource(R.mipmap.ic_launcher);
        } else {
            GlideUtils.loadCornerImage(mContext, item, imageView,10,R.mipmap.ic_launcher);
        }
        helper.addOnClickListener(R.id.iv_photo);

    }
}

/*
 * Shows comment media thumbnails in item_images rows and opens a preview on tap. Items of type 1
 * are treated as video: they get a play icon and open PreviewVideoActivity with their URL. Other
 * items open PreviewImageActivity with the image paths built from the whole list and the index of
 * the tapped URL. The Activity passed to the constructor starts the previews.
 */
package com.beldenor.business.ui.ticket.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.ticket.activity.PreviewImageActivity;
import com.beldenor.business.ui.ticket.activity.PreviewVideoActivity;
import com.beldenor.business.ui.ticket.bean.ImgEntity;
import com.beldenor.business.utils.DataUtils;
import com.beldenor.business.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：街券评论图片
 */
public class ImageAdapter extends BaseQuickAdapter<ImgEntity, BaseViewHolder> {


    /**
     * Held separately from mContext because the tap handlers start the preview activities from it.
     */
    private Activity activity;

    public ImageAdapter(Activity activity, List<ImgEntity> data) {
        super(R.layout.item_images, data);
        this.activity = activity;
    }


    @Override
    protected void convert(BaseViewHolder helper, ImgEntity entity) {
        GlideUtils.loadImage(mContext, entity.getUrl(), (ImageView) helper.getView(R.id.iv_image),R.mipmap.ic_placeholder);
        // iv_play is shown only for type 1 items and removed for every other type.
        helper.setGone(R.id.iv_play,entity.getItemType()==1);
        helper.getView(R.id.list_item).setOnClickListener(view -> {
            String url = entity.getUrl();
            if (entity.getItemType()==1) {
                Intent intent = new Intent(activity, PreviewVideoActivity.class);
                // The preview screen reads the URL under the key videoUrl.
                intent.putExtra("videoUrl",url);
                activity.startActivity(intent);
            }else {
                Intent intent = new Intent(activity, PreviewImageActivity.class);
                Bundle bundle = new Bundle();
                // The paths are computed at tap time from the adapter's current data, and
                // getImgIndex finds the tapped URL among them to give the starting position under
                // the key position.
                ArrayList<String> paths = DataUtils.getImgPaths(getData());
                bundle.putStringArrayList("paths", paths);
                bundle.putInt("position", DataUtils.getImgIndex(paths,url));
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }

        });

    }
}

/*
 * Implements PictureSelector's image loading through Glide, shared as one lazily created instance.
 * Every load and pause/resume call first checks ActivityCompatHelper.assertValidRequest and
 * silently returns when it fails, so no request starts for an unusable context. Album covers and
 * grid thumbnails decode at fixed small sizes with a placeholder, while previews load at full or
 * caller-given size.
 */
package com.beldenor.business.utils;

import android.content.Context;
import android.widget.ImageView;

import com.beldenor.business.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * PictureSelector 的 Glide 图片加载引擎
 */
public class GlideEngine implements ImageEngine {

    private GlideEngine() {
    }

    /**
     * Holder idiom: the JVM initialises InstanceHolder on the first call to createGlideEngine,
     * which gives a lazy, thread-safe single instance without locking.
     */
    private static final class InstanceHolder {
        static final GlideEngine instance = new GlideEngine();
    }

    public static GlideEngine createGlideEngine() {
        return InstanceHolder.instance;
    }

    /**
     * 加载图片(预览)
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 按指定的最大宽高加载图片
     */
    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // override fixes the decode size at maxWidth by maxHeight, so a large original is not
        // decoded in full.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    /**
     * 加载相册目录封面
     */
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // The cover is requested at 180 by 180 and scaled by sizeMultiplier 0.5 to about 90 by 90;
        // CenterCrop runs before the 8-pixel RoundedCorners, so the corners are cut on the cropped
        // square.
        Glide.with(context).asBitmap().load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.mipmap.ic_placeholder)
                .into(imageView);
    }

    /**
     * 加载图片列表的缩略图
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // 200 by 200 with centerCrop fills each grid cell as a square.
        Glide.with(context).load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.mipmap.ic_placeholder)
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Pauses the RequestManager tied to this context; resumeRequests must follow, or pending
        // loads stay paused.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }
}

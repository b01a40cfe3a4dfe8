/*
 * Static Glide shortcuts for plain, placeholder, circular and rounded-corner image loads, each
 * started with Glide.with(context).
 */
package com.beldenor.business.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {

    /**
     * 加载图片(网络地址或本地路径；视频地址取首帧)
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 加载图片，加载中和失败时显示占位图
     */
    public static void loadImage(Context context, String url, ImageView imageView, int placeholder) {
        // One resource serves as both placeholder and error drawable, so a failed load leaves the
        // placeholder in view.
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /**
     * 加载圆形图片
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView, int placeholder) {
        // circleCropTransform crops only the loaded image to a circle; the placeholder and error
        // drawables are shown without the transform.
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /**
     * 加载圆形的本地资源图片
     */
    public static void loadCircleResImage(Context context, ImageView imageView, int resId) {
        Glide.with(context).load(resId)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }

    /**
     * 加载圆角图片，radius 单位 dp
     */
    public static void loadCornerImage(Context context, String url, ImageView imageView, int radius, int placeholder) {
        Glide.with(context).load(url)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(CommonUtil.getPx(radius)))
                        .placeholder(placeholder).error(placeholder))
                .into(imageView);
    }
}

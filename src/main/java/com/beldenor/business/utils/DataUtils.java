/*
 * Helpers that merge a comment's video and images into one ImgEntity list with the video first,
 * pull the image URLs back out of such a list for preview, find where a clicked URL sits among
 * those paths, and read the query parameters of a scanned link.
 */
package com.beldenor.business.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.beldenor.business.ui.ticket.bean.ImgEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataUtils {

    /**
     * 图片在列表中的位置(预览时定位到点击的那张)
     */
    public static int getImgIndex(List<String> paths, String url) {
        // indexOf returns -1 when url is not in paths (or paths is empty), and clamping to 0 makes
        // the preview open at the first image instead of an invalid position.
        return Math.max(paths.indexOf(url), 0);
    }

    /**
     * 评论的视频和图片合成一个列表：视频在前，图片在后
     */
    public static List<ImgEntity> getImgList(String video, List<String> imgs) {
        List<ImgEntity> list = new ArrayList<>();
        // A null or empty video adds nothing, so a comment without video yields images only; null
        // or empty image entries are skipped the same way.
        if (!TextUtils.isEmpty(video)) {
            list.add(new ImgEntity(video, ImgEntity.TYPE_VIDEO));
        }
        if (imgs != null) {
            for (String img : imgs) {
                if (!TextUtils.isEmpty(img)) {
                    list.add(new ImgEntity(img, ImgEntity.TYPE_IMAGE));
                }
            }
        }
        return list;
    }

    /**
     * 列表中所有图片(不含视频)的地址
     */
    public static ArrayList<String> getImgPaths(List<ImgEntity> list) {
        ArrayList<String> paths = new ArrayList<>();
        for (ImgEntity entity : list) {
            if (entity.getItemType() == ImgEntity.TYPE_IMAGE) {
                paths.add(entity.getUrl());
            }
        }
        return paths;
    }

    /**
     * 解析扫码结果(链接)中的参数
     */
    public static Map<String, String> getQrCodeParameter(String url) {
        Map<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(url)) {
            return params;
        }
        Uri uri = Uri.parse(url);
        // Query names can only be read from hierarchical URIs, so an opaque string gives an empty
        // map; for a repeated name getQueryParameter keeps its first value.
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                params.put(name, uri.getQueryParameter(name));
            }
        }
        return params;
    }
}

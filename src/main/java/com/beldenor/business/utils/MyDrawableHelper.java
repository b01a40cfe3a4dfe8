package com.beldenor.business.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * Renders a View, or part of it, into a Bitmap, scaling it and lowering the resolution when memory
 * runs short.
 */
public class MyDrawableHelper {

    private static final String TAG = "MyDrawableHelper";

    /**
     * One Canvas is shared by every call, so drawing into it must stay inside the synchronized
     * block.
     */
    private static final Canvas sCanvas = new Canvas();


    /**
     * 把一个View转换为 Bitmap
     * <p/>
     * 获取的是所有内容的一个快照，如果想要View过一段时间的内容，那么应该重复调用才能获取到变化
     *
     * @param view       需要转换为 Bitmap的View，如果是 ImageView 直接返回内部的 Bitmap
     * @param scale      按照当前给定的 scale 倍数进行缩放
     * @param firstPixelX Bitmap第一个像素从 View上第一个像素的 x坐标
     * @param firstPixelY Bitmap第一个像素从 View上第一个像素的 y坐标
     * @param needWidth   截图的宽
     * @param needHeight  截图的高
     */
    public static Bitmap createBitmapFromView(View view, float scale, int firstPixelX, int firstPixelY, int needWidth, int needHeight) {
        // 1. 如果是 ImageView, 直接获取 drawable 里面的 bitmap返回
        if (view instanceof ImageView) {
            final ImageView iv = (ImageView) view;
            final Drawable originDrawable = iv.getDrawable();
            if (null != originDrawable) {
                // Only a BitmapDrawable gives its bitmap back directly, and that bitmap ignores
                // scale and the crop arguments. Any other drawable falls through to drawing the
                // view.
                if (originDrawable instanceof BitmapDrawable) {
                    return ((BitmapDrawable) originDrawable).getBitmap();
                }
            }
        }
        // 2. 如果不是 ImageView, 则开始把 View 绘制为 bitmap
        view.clearFocus();
        final int width = (int) (view.getWidth() * scale);
        final int height = (int) (view.getHeight() * scale);
        // RGB_565 has no alpha channel, so transparent areas have to be painted over first.
        final Bitmap.Config config = Bitmap.Config.RGB_565;
        // The crop rectangle is given in view pixels and must be scaled the same way as the full
        // bitmap.
        firstPixelX = (int) (firstPixelX * scale);
        firstPixelY = (int) (firstPixelY * scale);
        needWidth = (int) (needWidth * scale);
        needHeight = (int) (needHeight * scale);
        // The bitmap may come back smaller than width x height if an allocation ran out of memory.
        final Bitmap bitmap = createBitmapSafely(0.8f, width, height, config, firstPixelX, firstPixelY, needWidth, needHeight);
        // The ratios map the requested size to the size actually allocated. For example, with a
        // width of 1000 and one failed try, the bitmap is 800 wide, so ratioX is 0.8.
        final float ratioX = null != bitmap ? (float) bitmap.getWidth() / width : 1f;
        final float ratioY = null != bitmap ? (float) bitmap.getHeight() / height : 1f;
        if (null != bitmap) {
            synchronized (sCanvas) {
                sCanvas.setBitmap(bitmap);
                sCanvas.save();
                // Paints a white background so that transparent areas come out white.
                sCanvas.drawColor(Color.WHITE);
                // Shrinks the drawing so the whole view still fits a reduced bitmap.
                sCanvas.scale(scale * ratioX, scale * ratioY);
                view.draw(sCanvas);
                sCanvas.restore();
                // Detaches the bitmap so the shared canvas keeps no reference to it.
                sCanvas.setBitmap(null);
            }
        }
        // The crop is scaled by the same ratios, so it still covers the same part of the view.
        return cropBitmapCustom(bitmap, (int) (firstPixelX * ratioX), (int) (firstPixelY * ratioY), (int) (needWidth * ratioX), (int) (needHeight * ratioY));
    }
    
    /**
     * Crops src, clamping the width and height so the area ends at the bitmap edge. For example,
     * with a width of 100, x of 80 and needWidth of 50, the cropped width is 20.
     */
    public static Bitmap cropBitmapCustom(Bitmap src, int firstPixelX, int firstPixelY, int needWidth, int needHeight){
        return Bitmap.createBitmap(src, firstPixelX, firstPixelY, (firstPixelX + needWidth) > src.getWidth() ? (src.getWidth() - firstPixelX) : needWidth,
                (firstPixelY + needHeight) > src.getHeight() ? (src.getHeight() - firstPixelY) : needHeight);
    }

    /**
     * 把一个View转换为 Bitmap
     * <p/>
     * 获取的是所有内容的一个快照，如果想要View过一段时间的内容，那么应该重复调用才能获取到变化
     *
     * @param view        需要转换为 Bitmap的View，如果是 ImageView 直接返回内部的 Bitmap
     * @param firstPixelX Bitmap第一个像素从 View上第一个像素的 x坐标
     * @param firstPixelY Bitmap第一个像素从 View上第一个像素的 y坐标
     * @param needWidth   截图的宽
     * @param needHeight  截图的高
     */
    public static Bitmap createBitmapFromView(View view, int firstPixelX, int firstPixelY, int needWidth, int needHeight) {
        return createBitmapFromView(view, 1, firstPixelX, firstPixelY, needWidth, needHeight);
    }

    /**
     * 按照给定的参数尝试创建 Bitmap，OOM 的问题会自动降低scale后继续创建试图创建 Bitmap
     *
     * @param width        创建 Bitmap 的宽
     * @param height       创建 Bitmap 的高
     * @param config       创建 Bitmap 的配置
     * @param firstPixelX  裁剪时的 x坐标
     * @param firstPixelY  裁剪时的 y坐标
     * @param needWidth    裁剪时的宽
     * @param needHeight   裁剪时的高
     */
    public static Bitmap createBitmapSafely(float scale, int width, int height, Bitmap.Config config, int firstPixelX, int firstPixelY, int needWidth, int needHeight) {
        try {
            return Bitmap.createBitmap(width, height, config);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            System.gc();
            return createBitmapSafely(0.8f, (int) (width * scale), (int) (height * scale), config, (int) (firstPixelX * scale), (int) (firstPixelY * scale), (int) (needWidth * scale), (int) (needHeight * scale));
        }
    }


}

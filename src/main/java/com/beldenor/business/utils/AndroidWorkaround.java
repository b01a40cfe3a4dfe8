/*
 * Keeps the activity content view's height in step with the visible window area, so the bottom
 * navigation bar does not cover the layout. assistActivity attaches a global-layout listener. On
 * each layout pass the listener reads the visible display frame and, when its bottom edge has
 * moved, sets that value as the view's height.
 */
package com.beldenor.business.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * 解决底部虚拟导航栏遮挡布局的问题
 */
public class AndroidWorkaround {

    private final View mChildOfContent;
    /**
     * Starts at 0, so the first positive measurement always differs and triggers a resize.
     */
    private int usableHeightPrevious;
    private final ViewGroup.LayoutParams frameLayoutParams;

    private AndroidWorkaround(View content) {
        mChildOfContent = content;
        // The instance is reachable only through this listener, which keeps it alive for as long
        // as the view tree does.
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        // The layout params object is kept and changed in place, so resizes write straight into
        // the view's current params.
        frameLayoutParams = mChildOfContent.getLayoutParams();
    }

    /**
     * 让content的高度跟随可见区域（去掉虚拟导航栏）变化
     *
     * @param content android.R.id.content
     */
    public static void assistActivity(View content) {
        // The new object needs no reference here, because the registered listener holds it.
        new AndroidWorkaround(content);
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // Requesting layout fires another global-layout pass. Comparing with the previous height
        // stops the loop, and the positive check skips passes before the window has a frame.
        if (usableHeightNow > 0 && usableHeightNow != usableHeightPrevious) {
            frameLayoutParams.height = usableHeightNow;
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // The bottom edge is used as the height, measured from the top of the window, so with a
        // visible frame from 0 to 1794 the content becomes 1794 pixels tall.
        return r.bottom;
    }

    /**
     * 判断设备是否有虚拟导航栏
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources rs = context.getResources();
        // getIdentifier returns 0 when the resource does not exist, so such devices report no
        // navigation bar instead of throwing.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && rs.getBoolean(id);
    }
}

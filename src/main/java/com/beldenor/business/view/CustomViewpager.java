/*
 * A ViewPager whose height follows the content of the current page rather than the tallest page.
 * Pages register their root views by position through setObjectForPosition. resetHeight marks a
 * page as current and updates the layout params. onMeasure measures that page with unbounded
 * height and then forces the pager to exactly that height. When no view is registered for the
 * current position, measuring is left to ViewPager.
 */
package com.beldenor.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * 高度随当前页内容变化的 ViewPager
 */
public class CustomViewpager extends ViewPager {

    /**
     * Position whose registered view decides the height; it starts at 0.
     */
    private int current;
    /**
     * Last height measured in onMeasure, in pixels; resetHeight writes this value into the layout
     * params.
     */
    private int height = 0;
    /**
     * 保存每一页的根布局
     */
    private Map<Integer, View> mChildrenViews = new HashMap<>();

    public CustomViewpager(Context context) {
        super(context);
    }

    public CustomViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = mChildrenViews.get(current);
        if (child != null) {
            // An UNSPECIFIED height spec lets the page report its full content height, which then
            // becomes an EXACTLY spec for the pager.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = child.getMeasuredHeight();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 切换页面后按该页内容重设高度
     */
    public void resetHeight(int current) {
        // The new position is stored first, so the layout pass triggered by setLayoutParams
        // measures this page.
        this.current = current;
        if (mChildrenViews.get(current) != null) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if (layoutParams == null) {
                // Without existing params, a MATCH_PARENT width is used along with the last
                // measured height.
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            } else {
                layoutParams.height = height;
            }
            // setLayoutParams requests a new layout, and that layout's onMeasure recomputes height
            // from the page now marked current.
            setLayoutParams(layoutParams);
        }
    }

    /**
     * 页面创建时登记它的根布局
     */
    public void setObjectForPosition(View view, int position) {
        // A later call for the same position replaces the earlier view.
        mChildrenViews.put(position, view);
    }
}

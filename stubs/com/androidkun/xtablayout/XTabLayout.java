/*
 * Stand-in for com.androidkun:XTabLayout (not served by the registry): a horizontal strip of text tabs of
 * equal width with an indicator under the selected one. The first added tab is selected; clicking a tab
 * selects it and fires the OnTabSelectedListener. Only the members the app calls.
 */
package com.androidkun.xtablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class XTabLayout extends HorizontalScrollView {

    private static final int SELECTED_COLOR = 0xFF333333;
    private static final int NORMAL_COLOR = 0xFF999999;

    private final LinearLayout strip;
    private final Paint indicatorPaint = new Paint();
    private final int indicatorHeight;
    private Tab selectedTab;
    private OnTabSelectedListener onTabSelectedListener;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * In this stub, layout attributes reach only the HorizontalScrollView superclass, so the text
     * colours and the 2dp indicator are fixed. The library instead reads its own xTab attributes
     * from the layout, such as xTabIndicatorColor and xTabSelectedTextColor.
     */
    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                getResources().getDisplayMetrics());
        indicatorPaint.setColor(SELECTED_COLOR);
    }

    public Tab newTab() {
        final Tab tab = new Tab();
        tab.view = new TextView(getContext());
        tab.view.setGravity(Gravity.CENTER);
        tab.view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        tab.view.setPadding(padding, padding, padding, padding);
        tab.view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(tab);
            }
        });
        return tab;
    }

    /**
     * 添加 tab；第一个添加的 tab 被选中
     */
    public void addTab(Tab tab) {
        strip.addView(tab.view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        if (selectedTab == null) {
            selectTab(tab);
        } else {
            updateTabView(tab);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.onTabSelectedListener = listener;
    }

    private void selectTab(Tab tab) {
        Tab previous = selectedTab;
        if (previous == tab) {
            if (onTabSelectedListener != null) {
                onTabSelectedListener.onTabReselected(tab);
            }
            return;
        }
        selectedTab = tab;
        if (previous != null) {
            updateTabView(previous);
        }
        updateTabView(tab);
        // In this stub the indicator jumps to the new tab on the next draw, while the library
        // slides the indicator across with an animation.
        invalidate();
        if (onTabSelectedListener != null) {
            if (previous != null) {
                onTabSelectedListener.onTabUnselected(previous);
            }
            onTabSelectedListener.onTabSelected(tab);
        }
    }

    private void updateTabView(Tab tab) {
        boolean selected = tab == selectedTab;
        tab.view.setSelected(selected);
        tab.view.setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
        tab.view.setTypeface(Typeface.DEFAULT, selected ? Typeface.BOLD : Typeface.NORMAL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (selectedTab != null) {
            View view = selectedTab.view;
            // 指示器：选中 tab 文字宽度，贴底
            float textWidth = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
            TextView textView = (TextView) view;
            if (textView.getText() != null) {
                textWidth = Math.min(textWidth, textView.getPaint().measureText(textView.getText().toString()));
            }
            float left = view.getLeft() + (view.getWidth() - textWidth) / 2f;
            canvas.drawRect(left, getHeight() - indicatorHeight, left + textWidth, getHeight(), indicatorPaint);
        }
    }

    public static class Tab {
        private TextView view;
        private Object tag;

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }

        public CharSequence getText() {
            return view.getText();
        }

        public Tab setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Object getTag() {
            return tag;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}

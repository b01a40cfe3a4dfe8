/*
 * Stand-in for com.classic.common:multiple-status-view (not served by the registry): a RelativeLayout that
 * switches between its own children from the layout (content) and an added empty or error view.
 * Clicking the error view calls the retry listener. Only the members the app calls.
 */
package com.classic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class MultipleStatusView extends RelativeLayout {

    private final List<View> contentViews = new ArrayList<>();
    private View emptyView;
    private View errorView;
    private int errorLayoutId;
    private OnClickListener onRetryClickListener;

    public MultipleStatusView(Context context) {
        super(context);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // 布局里写的子 view 就是内容
        for (int i = 0; i < getChildCount(); i++) {
            contentViews.add(getChildAt(i));
        }
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        this.onRetryClickListener = listener;
    }

    /**
     * 显示内容，隐藏空布局和错误布局
     */
    public void showContent() {
        show(null);
    }

    /**
     * 显示空布局（同一个 view 可以反复传入）
     */
    public void showEmpty(View view, ViewGroup.LayoutParams layoutParams) {
        if (emptyView != view) {
            if (emptyView != null) {
                removeView(emptyView);
            }
            emptyView = view;
        }
        if (view.getParent() != this) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, layoutParams);
        }
        show(view);
    }

    /**
     * 显示错误布局，点击它重试
     */
    public void showError(int layoutId, ViewGroup.LayoutParams layoutParams) {
        if (errorView == null || errorLayoutId != layoutId) {
            if (errorView != null) {
                removeView(errorView);
            }
            errorLayoutId = layoutId;
            errorView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
            errorView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRetryClickListener != null) {
                        onRetryClickListener.onClick(v);
                    }
                }
            });
            addView(errorView, layoutParams);
        }
        show(errorView);
    }

    private void show(View statusView) {
        int contentVisibility = statusView == null ? VISIBLE : GONE;
        for (View view : contentViews) {
            view.setVisibility(contentVisibility);
        }
        if (emptyView != null) {
            emptyView.setVisibility(emptyView == statusView ? VISIBLE : GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(errorView == statusView ? VISIBLE : GONE);
        }
    }
}

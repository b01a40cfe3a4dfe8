/*
 * Base class for dialogs whose content comes from a layout id. onCreate removes the title, sets
 * the content from getLayoutId() and then calls initView(), where subclasses look up and wire
 * their views. Because onCreate runs when the dialog is first shown, views are looked up at show
 * time, not in constructors.
 */
package com.beldenor.business.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

/**
 * 弹框基类：子类给出布局，在 initView() 里找控件
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, because window features
        // cannot be changed after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        // initView runs after setContentView, so findViewById inside it can find the layout's
        // views.
        initView();
    }

    /**
     * 布局id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化控件
     */
    protected void initView() {
    }
}

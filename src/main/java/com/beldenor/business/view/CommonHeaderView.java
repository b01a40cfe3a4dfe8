/*
 * A reusable title bar. It reads a title and an optional right-side label from XML attributes,
 * inflates its layout into itself, and wires two clicks: the back icon finishes the hosting
 * Activity, and the right label forwards clicks to a registered callback. Both constructors that
 * take a style argument read the attributes before building the views, because the view setup uses
 * the values read.
 */
package com.beldenor.business.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldenor.business.R;

/**
 * des: 通用的头部
 */
public class CommonHeaderView extends FrameLayout {


    private String headerTitleText;
    private String rightFirstText;
    TextView headerTitle;
    TextView rightFirstTitle;
    /**
     * Stays null until setOnFirstTitleClickListener is called, so clicks on the right label before
     * then do nothing.
     */
    private OnFirstTitleClickListener onFirstTitleClickListener;

    public CommonHeaderView(Context context) {
        // With null attrs, both styled strings read back as null, so the title gets null text and
        // the right label is left as the layout defines it.
        this(context, null);
    }

    public CommonHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Order matters: initView reads headerTitleText and rightFirstText, so the attributes must
        // be loaded first.
        initAttrs(context, attrs);
        initView();
    }

    public CommonHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttrs(context, attrs);
        initView();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonHeaderView);
        // index 0: header title text, index 1: right first text
        headerTitleText = typedArray.getString(0);
        rightFirstText = typedArray.getString(1);
        typedArray.recycle();
    }

    private void initView() {
        // Passing this with true attaches the inflated views as children of this frame, so the
        // findViewById calls below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_common_header_view, this, true);
        ImageView backIcon = findViewById(R.id.back_icon);
        headerTitle = findViewById(R.id.header_title);
        rightFirstTitle = findViewById(R.id.right_first_title);
        if (!TextUtils.isEmpty(rightFirstText)) {
            rightFirstTitle.setVisibility(VISIBLE);
            rightFirstTitle.setText(rightFirstText);
        }
        headerTitle.setText(headerTitleText);
        // The cast requires the view to be created with an Activity context.
        backIcon.setOnClickListener(view -> {
            ((Activity) getContext()).finish();
        });
        rightFirstTitle.setOnClickListener(view -> {
            if (onFirstTitleClickListener != null) {
                onFirstTitleClickListener.onFirstTitleClick();
            }
        });
    }

    public void setOnFirstTitleClickListener(OnFirstTitleClickListener onFirstTitleClickListener) {
        this.onFirstTitleClickListener = onFirstTitleClickListener;
    }

    public void setRightFirstText(String rightFirstText) {
        // Unlike initView, this shows the label even for empty or null text.
        rightFirstTitle.setVisibility(VISIBLE);
        rightFirstTitle.setText(rightFirstText);
    }

    public void setHeaderTitleText(String headerTitleText) {
        headerTitle.setText(headerTitleText);
    }

    public interface OnFirstTitleClickListener {
        void onFirstTitleClick();
    }
}

/*
 * Shows an icon above a text line for an empty list. Its own layout is inflated in the
 * constructor, and setEmptyInfo fills both views, using defaults for any value passed as 0.
 */
package com.beldenor.business.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.beldenor.business.R;

/**
 * 列表空布局：图标 + 文字
 */
public class LoadEmptyLayout extends LinearLayout {

    private ImageView ivEmpty;
    private TextView tvEmpty;

    public LoadEmptyLayout(Context context) {
        super(context);
        // attachToRoot true puts the inflated views inside this LinearLayout, so findViewById on
        // the next lines finds them.
        LayoutInflater.from(context).inflate(R.layout.layout_load_empty, this, true);
        ivEmpty = findViewById(R.id.iv_empty);
        tvEmpty = findViewById(R.id.tv_empty);
    }

    public void setEmptyInfo(@StringRes int info, @DrawableRes int icon) {
        //界面没有设置时用默认的"暂无数据"
        tvEmpty.setText(info == 0 ? R.string.empty_data : info);
        // Resource id 0 is never a valid id, so 0 serves as the marker for using the placeholder
        // image.
        ivEmpty.setImageResource(icon == 0 ? R.mipmap.ic_placeholder : icon);
    }
}

/*
 * Shows a full-width menu sheet pinned to the bottom of the screen, with one text row per added
 * item and a cancel button. Call builder() first, because it creates the dialog and the row
 * container that the other methods use. addSheetItem only records items. show() builds the rows
 * from the recorded list and then shows the dialog. Tapping a row passes its 1-based position to
 * that item's listener and then closes the sheet.
 */
package com.beldenor.business.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.beldenor.business.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的操作菜单（拍照/上传 等）
 */
public class ActionSheetDialog {

    private Context context;
    private Dialog dialog;
    private LinearLayout llContent;
    /**
     * Kept in insertion order; an item's index here plus one is the which value its listener
     * receives.
     */
    private List<SheetItem> sheetItemList = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    /**
     * Inflates the sheet layout, wires the cancel button and sets up the window; it must run
     * before setCancelable, setCanceledOnTouchOutside or show, since those use dialog and
     * llContent.
     */
    public ActionSheetDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_action_sheet, null);
        // A minimum width of the screen width keeps the inflated root from wrapping its content,
        // because it is inflated with no parent.
        view.setMinimumWidth(ScreenUtils.getScreenWidth());
        llContent = view.findViewById(R.id.ll_content);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the sheet without calling any item listener.
                dialog.dismiss();
            }
        });

        dialog = new Dialog(context, R.style.BottomDialog);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Bottom-left gravity with zero x/y offsets and MATCH_PARENT width make the sheet span the
        // bottom edge of the screen.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * @param strItem  条目名称
     * @param color    条目字体颜色
     * @param listener 点击回调，which 从 1 开始
     */
    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color, OnSheetItemClickListener listener) {
        sheetItemList.add(new SheetItem(strItem, color, listener));
        return this;
    }

    public void show() {
        // Rows are rebuilt from sheetItemList on every show, so items added after an earlier show
        // appear the next time it is shown.
        setSheetItems();
        dialog.show();
    }

    private void setSheetItems() {
        // Clearing first keeps a repeated show from stacking a second copy of every row.
        llContent.removeAllViews();
        // Runs from 1 to size so i can be handed to the listener as the 1-based which; the item
        // itself is read at i - 1.
        for (int i = 1; i <= sheetItemList.size(); i++) {
            final int index = i;
            final SheetItem sheetItem = sheetItemList.get(i - 1);

            TextView textView = new TextView(context);
            textView.setText(sheetItem.name);
            textView.setTextSize(18);
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundColor(Color.WHITE);
            // The enum holds a hex string, which is parsed into a color int here.
            textView.setTextColor(Color.parseColor(sheetItem.color.getName()));
            // Each row is full width and 50dp tall, converted to pixels for the current screen
            // density.
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(50)));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before the dismiss, so it sees the sheet still open.
                    sheetItem.itemClickListener.onClick(index);
                    dialog.dismiss();
                }
            });
            llContent.addView(textView);

            // Dividers go only between rows: with 3 items the container holds row, line, row,
            // line, row. Each line is 1 pixel tall.
            if (i < sheetItemList.size()) {
                View line = new View(context);
                line.setBackgroundColor(context.getResources().getColor(R.color.background_line_color));
                line.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                llContent.addView(line);
            }
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private static class SheetItem {
        String name;
        OnSheetItemClickListener itemClickListener;
        SheetItemColor color;

        SheetItem(String name, SheetItemColor color, OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.itemClickListener = itemClickListener;
        }
    }

    public enum SheetItemColor {
        /**
         * Holds the hex color string that setSheetItems passes to Color.parseColor.
         */
        Blue("#037BFF");

        private String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}

/*
 * Drives an on-screen plate keyboard for one EditText, bound to the KeyboardView with id
 * keyboard_view in the given Activity. onKey edits the text and chooses the layout: the province
 * layout when a delete empties the field, the number-or-letter layout after any typed character,
 * and shift toggles between them. Input stops at 8 characters and the view hides when that length
 * is reached. Callers show or hide the view and may suppress the system soft keyboard.
 */
package com.beldenor.business.utils;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.beldenor.business.R;

/**
 * 车牌号键盘(输入到一个 EditText)：第一位是省份简称，之后是数字和字母
 */
public class KeyboardCardEditUtil {
    /** 车牌最长 8 位(新能源) */
    private static final int MAX_LENGTH = 8;

    private KeyboardView mKeyboardView;
    private Activity mActivity;
    private EditText mEditText;
    private Keyboard numberKeyboard;
    private Keyboard provinceKeyboard;

    /**
     * The Activity layout must contain the keyboard_view KeyboardView; key previews are turned
     * off.
     */
    public KeyboardCardEditUtil(Activity activity, EditText editText) {
        this.mActivity = activity;
        this.mEditText = editText;
        provinceKeyboard = new Keyboard(activity, R.xml.province_abbreviation);
        numberKeyboard = new Keyboard(activity, R.xml.number_or_letters);
        mKeyboardView = (KeyboardView) activity.findViewById(R.id.keyboard_view);
        mKeyboardView.setEnabled(true);
        mKeyboardView.setPreviewEnabled(false);
        mKeyboardView.setOnKeyboardActionListener(listener);
        // 还没有省份简称时先显示省份键盘
        changeKeyboard(mEditText.length() > 0);
    }

    /**
     * Instance field initialisers run before the constructor body, so listener is already set when
     * the constructor registers it.
     */
    private KeyboardView.OnKeyboardActionListener listener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onPress(int i) {
        }

        @Override
        public void onRelease(int i) {
        }

        @Override
        public void onKey(int i, int[] ints) {
            Editable editable = mEditText.getText();
            // Shift flips the current layout: province becomes number-or-letter and the other way
            // round.
            if (i == Keyboard.KEYCODE_SHIFT) {
                // 省份键盘与数字字母键盘切换
                changeKeyboard(mKeyboardView.getKeyboard() == provinceKeyboard);
            } else if (i == Keyboard.KEYCODE_CANCEL) {
                // 删除最后一位
                if (editable.length() > 0) {
                    // Deletes only the last character; the caret is always moved to the end
                    // afterwards, so the selection is never consulted.
                    editable.delete(editable.length() - 1, editable.length());
                }
                if (editable.length() == 0) {
                    // An empty field means the next character is the province abbreviation.
                    changeKeyboard(false);
                }
            } else {
                if (editable.length() < MAX_LENGTH) {
                    // Each key code is taken as a character code and appended as one char; at 8
                    // characters further keys are ignored.
                    editable.append(Character.toString((char) i));
                }
                // Reaching exactly 8 hides the view, e.g. typing the 8th character; a 7-character
                // plate leaves it open.
                if (editable.length() == MAX_LENGTH) {
                    hideKeyboard();//隐藏键盘
                }
                changeKeyboard(true);
            }
            // Keeps the caret at the end so appends and deletes match what is shown.
            mEditText.setSelection(editable.length());
        }

        @Override
        public void onText(CharSequence charSequence) {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }
    };

    private void changeKeyboard(boolean isNumberKeyboard) {
        if (isNumberKeyboard) {
            mKeyboardView.setKeyboard(numberKeyboard);
        } else {
            mKeyboardView.setKeyboard(provinceKeyboard);
        }
    }

    public void showKeyboard() {
        int visibility = mKeyboardView.getVisibility();
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            mKeyboardView.setVisibility(View.VISIBLE);
        }
    }

    public void hideKeyboard() {
        int visibility = mKeyboardView.getVisibility();
        if (visibility == View.VISIBLE) {
            mKeyboardView.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏系统软键盘，点击车牌输入框时不再弹出
     */
    public void hideSoftInputMethod() {
        // An always-hidden window input state together with no show-on-focus keeps the system
        // keyboard from covering the custom one when the EditText is tapped.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        mEditText.setShowSoftInputOnFocus(false);
    }
}

/*
 * Fills a row of TextView slots one character at a time from an on-screen KeyboardView and moves a
 * highlighted cursor across them. currentIndex is the index of the last filled slot, with -1
 * meaning none filled. The slot at currentIndex+1 gets the blue background and every other slot
 * gets the gray one. The listener's onKey moves currentIndex forward or back, writes or clears
 * slot text, and switches between the R.xml.province_abbreviation keyboard (while nothing is
 * filled) and the R.xml.number_or_letters keyboard. An optional OnDeleteChangeListener is notified
 * when a delete leaves an eight-slot row at a set fill level.
 */
package com.beldenor.business.utils;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.beldenor.business.R;

import java.lang.reflect.Method;

public class KeyboardCardUtil {
    private KeyboardView mKeyboardView;
    private Activity mActivity;
    /**
     * The slots in input order; the array length bounds currentIndex to the range -1 to length-1.
     */
    private TextView[] mTextViewList;
    private Keyboard numberKeyboard;
    private Keyboard provinceKeyboard;

    /**
     * The slot at currentIndex+1 receives the next typed character.
     */
    private int currentIndex = -1;



    /**
     * currentIndex must be between -1 and list.length-2, because the slot at currentIndex+1 is
     * highlighted right away; a larger value throws ArrayIndexOutOfBoundsException.
     */
    public KeyboardCardUtil(Activity activity, TextView[] list, final int currentIndex) {
        this.mActivity = activity;
        mTextViewList = list;
        this.currentIndex = currentIndex;
        provinceKeyboard = new Keyboard(activity, R.xml.province_abbreviation);
        numberKeyboard = new Keyboard(activity, R.xml.number_or_letters);
        // The activity's layout must already contain R.id.keyboard_view when a constructor runs.
        mKeyboardView = (KeyboardView) activity.findViewById(R.id.keyboard_view);
        mKeyboardView.setKeyboard(provinceKeyboard);
        mKeyboardView.setEnabled(true);
        mKeyboardView.setPreviewEnabled(false);
        mKeyboardView.setOnKeyboardActionListener(listener);
        if (currentIndex == -1) {
            changeKeyboard(false);
        } else {
            changeKeyboard(true);
        }
        // Every slot is reset to gray before the single active slot is highlighted.
        for(int i=0;i<mTextViewList.length;i++){
            mTextViewList[i].setBackgroundResource(R.drawable.bg_cornor_gray_white_2);
        }
            mTextViewList[currentIndex+1].setBackgroundResource(R.drawable.bg_cornor_white_blue_2);


    }
    /**
     * Moves the cursor without touching any slot text; the same -1 to length-2 range applies as in
     * the constructor.
     */
    public void setIndex(int index) {
        currentIndex = index;
        if (currentIndex == -1) {
            changeKeyboard(false);
        } else {
            changeKeyboard(true);
        }
        for(int i=0;i<mTextViewList.length;i++){
            mTextViewList[i].setBackgroundResource(R.drawable.bg_cornor_gray_white_2);
        }
            mTextViewList[currentIndex+1].setBackgroundResource(R.drawable.bg_cornor_white_blue_2);

    }

    private KeyboardView.OnKeyboardActionListener listener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onPress(int i) {
        }

        @Override
        public void onRelease(int i) {
        }

        // Shift only reselects the keyboard for the current index, cancel deletes backwards, and
        // any other code is written into the next slot as a character.
        @Override
        public void onKey(int i, int[] ints) {
            if (i == Keyboard.KEYCODE_SHIFT) {
                if(currentIndex!=-1){
                    changeKeyboard(true);
                }else{
                    changeKeyboard(false);
                }
            } else if (i == Keyboard.KEYCODE_CANCEL) {
                // Equivalent to currentIndex >= -1.
                if (currentIndex - 1 >= -2) {
                    // When the row is full, currentIndex steps back first so that currentIndex+1
                    // points at the last slot; with 8 slots, 7 becomes 6 and slot 7 is checked.
                    if (currentIndex == mTextViewList.length - 1) {
                        currentIndex--;
                    }
                    String string = mTextViewList[currentIndex + 1].getText().toString();
                    // If the slot after the cursor still holds text, as in the full-row case, it
                    // is cleared, currentIndex stays put, and the highlight moves onto that slot.
                    if(!TextUtils.isEmpty(string)){
                        mTextViewList[currentIndex+1].setText("");
                        // When the cleared slot is the last one, the slot before it is grayed;
                        // otherwise the slot after it is grayed.
                        if(currentIndex==mTextViewList.length-2){
                            mTextViewList[currentIndex].setBackgroundResource(R.drawable.bg_cornor_gray_white_2);
                            mTextViewList[currentIndex+1].setBackgroundResource(R.drawable.bg_cornor_white_blue_2);
                        }else{
                            mTextViewList[currentIndex+1].setBackgroundResource(R.drawable.bg_cornor_white_blue_2);
                            mTextViewList[currentIndex+2].setBackgroundResource(R.drawable.bg_cornor_gray_white_2);
                        }

                    }else{
                        // A normal delete clears the last filled slot, highlights it, grays the
                        // slot after it, and steps back; for example, currentIndex 3 clears slot 3
                        // and becomes 2.
                        if(currentIndex>-1){
                            mTextViewList[currentIndex].setText("");
                            mTextViewList[currentIndex].setBackgroundResource(R.drawable.bg_cornor_white_blue_2);
                            mTextViewList[currentIndex+1].setBackgroundResource(R.drawable.bg_cornor_gray_white_2);
                        }
                        // At -1 there is nothing to clear, so only the keyboard switches back.
                        if(currentIndex == -1){
                            changeKeyboard(false);
                        }else{
                            currentIndex--;
                        }
                    }
                    // With 8 slots this test is currentIndex 4, reached when a delete clears slot
                    // 5 and leaves slots 0 to 4 filled; the listener fires only if slot 7 is
                    // empty.
                    if(currentIndex==(mTextViewList.length-4)){
                        if(onDeleteChangeListener!=null&&mTextViewList.length==8&&TextUtils.isEmpty(mTextViewList[7].getText().toString())){
                            onDeleteChangeListener.onChange();
                        }
                    }



                }
            } else {
                // Characters are accepted only while a slot is free; once currentIndex reaches
                // length-1, further keys only reselect the keyboard below.
                if (currentIndex >= -1 && currentIndex < mTextViewList.length - 1) {
                    currentIndex++;

                        // The key's primary code is cast straight to a char, so each code in the
                        // keyboard XML must be that character's code point.
                        mTextViewList[currentIndex].setText(Character.toString((char) i));
                        // The newly filled slot turns gray and the next slot is highlighted; when
                        // the filled slot is the last one, no slot stays highlighted.
                        if (currentIndex == mTextViewList.length -1) {

                            mTextViewList[currentIndex].setBackgroundResource(R.drawable.bg_cornor_gray_white_2);
                        } else {
                            mTextViewList[currentIndex + 1].setBackgroundResource(R.drawable.bg_cornor_white_blue_2);
                            mTextViewList[currentIndex].setBackgroundResource(R.drawable.bg_cornor_gray_white_2);
                        }

                    // Filling the last slot hides the KeyboardView.
                    if (currentIndex == (mTextViewList.length - 1)) {
                        hideKeyboard();//隐藏键盘
                    }
                }
                // After the first character is typed (currentIndex 0), this switches to the
                // number_or_letters keyboard.
                if(currentIndex != -1){
                    changeKeyboard(true);
                }else{
                    changeKeyboard(false);
                }

            }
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

    public boolean isShow() {
        return mKeyboardView.getVisibility() == View.VISIBLE ? true : false;
    }

    /**
     * Changes visibility only when the view is GONE or INVISIBLE; a visible view is left as it is.
     */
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
     * Sets the window's soft input mode to always hidden, then looks up an EditText method whose
     * name depends on the API level: setShowSoftInputOnFocus from 16, setSoftInputShownOnFocus on
     * 14 and 15, and none below 14.
     */
    public void hideSoftInputMethod() {

        //隐藏软键盘弹出框
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        int currentVersion = android.os.Build.VERSION.SDK_INT;
        String methodName = null;
        if (currentVersion >= 16) {
            methodName = "setShowSoftInputOnFocus";
        } else if (currentVersion >= 14) {
            methodName = "setSoftInputShownOnFocus";
        }
        if (methodName != null) {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            try {
                setShowSoftInputOnFocus = cls.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
            } catch (NoSuchMethodException e) {
                // A method missing on this device is only printed.
                e.printStackTrace();
            }

        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }


    public interface OnDeleteChangeListener{
        void onChange();
    }

    /**
     * Optional; while it is null, onKey skips the delete notification.
     */
    OnDeleteChangeListener onDeleteChangeListener;


    public void setOnDeleteChangeListener(OnDeleteChangeListener onDeleteChangeListener) {
        this.onDeleteChangeListener = onDeleteChangeListener;
    }

    /**
     * Runs the same setup as the three-argument constructor with the delete listener attached from
     * the start, and has the same -1 to list.length-2 limit on currentIndex.
     */
    public KeyboardCardUtil(Activity activity, TextView[] list, final int currentIndex, OnDeleteChangeListener onDeleteChangeListener) {
        this.mActivity = activity;
        mTextViewList = list;
        provinceKeyboard = new Keyboard(activity, R.xml.province_abbreviation);
        numberKeyboard = new Keyboard(activity, R.xml.number_or_letters);
        mKeyboardView = (KeyboardView) activity.findViewById(R.id.keyboard_view);
        mKeyboardView.setKeyboard(provinceKeyboard);
        mKeyboardView.setEnabled(true);
        mKeyboardView.setPreviewEnabled(false);
        mKeyboardView.setOnKeyboardActionListener(listener);
        this.currentIndex = currentIndex;
        this.onDeleteChangeListener = onDeleteChangeListener;
        if (currentIndex == -1) {
            changeKeyboard(false);
        } else {
            changeKeyboard(true);
        }
        for(int i=0;i<mTextViewList.length;i++){
            mTextViewList[i].setBackgroundResource(R.drawable.bg_cornor_gray_white_2);
        }
        mTextViewList[currentIndex+1].setBackgroundResource(R.drawable.bg_cornor_white_blue_2);


    }
}

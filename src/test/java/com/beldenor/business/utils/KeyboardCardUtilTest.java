package com.beldenor.business.utils;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.widget.TextView;

import com.beldenor.business.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 车牌键盘：先省份简称，再字母数字，删除回退
 */
@RunWith(RobolectricTestRunner.class)
public class KeyboardCardUtilTest {

    private Activity activity;
    private KeyboardView keyboardView;
    private TextView[] plate;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        keyboardView = new KeyboardView(activity, null);
        keyboardView.setId(R.id.keyboard_view);
        activity.setContentView(keyboardView);
        plate = new TextView[7];
        for (int i = 0; i < plate.length; i++) {
            plate[i] = new TextView(activity);
        }
    }

    private void press(int code) {
        KeyboardView.OnKeyboardActionListener listener =
                ReflectionHelpers.callInstanceMethod(keyboardView, "getOnKeyboardActionListener");
        listener.onKey(code, new int[]{code});
    }

    private String firstKey() {
        return keyboardView.getKeyboard().getKeys().get(0).label.toString();
    }

    @Test
    public void provinceFirstThenLettersUntilFull() {
        new KeyboardCardUtil(activity, plate, -1);
        assertEquals("京", firstKey());

        press('粤');
        assertEquals("粤", plate[0].getText().toString());
        assertEquals("1", firstKey());
        for (char c : "B12345".toCharArray()) {
            press(c);
        }
        StringBuilder typed = new StringBuilder();
        for (TextView tv : plate) {
            typed.append(tv.getText());
        }
        assertEquals("粤B12345", typed.toString());
        // 输满后键盘收起，多按无效
        assertTrue(keyboardView.getVisibility() != android.view.View.VISIBLE);
        press('9');
        assertEquals("5", plate[6].getText().toString());

    }

    @Test
    public void deleteClearsTheLastTypedChar() {
        new KeyboardCardUtil(activity, plate, -1);
        press('粤');
        press('B');
        press('1');
        press(Keyboard.KEYCODE_CANCEL);
        assertEquals("", plate[2].getText().toString());
        assertEquals("B", plate[1].getText().toString());
        press('2');
        assertEquals("2", plate[2].getText().toString());
    }

    @Test
    public void shiftSwitchesBackToProvincesOnlyBeforeFirstChar() {
        KeyboardCardUtil util = new KeyboardCardUtil(activity, plate, -1);
        press(Keyboard.KEYCODE_SHIFT);
        assertEquals("京", firstKey());
        press('京');
        press(Keyboard.KEYCODE_SHIFT);
        assertEquals("1", firstKey());
        assertEquals(0, util.getCurrentIndex());
    }
}

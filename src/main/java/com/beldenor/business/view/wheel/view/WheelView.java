/*
 * Turns a NumberPicker into an index picker. setAdapter converts each adapter item to its text and
 * uses 0 to count-1 as the value range. The view keeps a remembered current index and a wrap flag,
 * and reapplies both whenever the data changes.
 */
package com.beldenor.business.view.wheel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.beldenor.business.view.wheel.adapter.ArrayWheelAdapter;

/**
 * 滚轮选择控件
 */
public class WheelView extends NumberPicker {

    private boolean cyclic = true;
    /**
     * Index requested through setCurrentItem. It is kept so a later setAdapter can restore it,
     * clamped to the new last index.
     */
    private int currentItem;

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Stops the picker's inner text field from taking focus, so the wheel is changed by
        // scrolling rather than by typing.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setAdapter(ArrayWheelAdapter adapter) {
        int count = adapter.getItemsCount();
        String[] values = new String[count];
        for (int i = 0; i < count; i++) {
            values[i] = String.valueOf(adapter.getItem(i));
        }
        // Clears the old labels first so they are never paired with the new range. With count 0,
        // the range is 0 to 0 and no labels are set.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(count - 1, 0));
        if (count > 0) {
            setDisplayedValues(values);
        }
        // For example, currentItem 7 with 5 items selects index 4.
        setValue(Math.min(currentItem, Math.max(count - 1, 0)));
        setWrapSelectorWheel(cyclic);
    }

    /**
     * 是否循环滚动
     */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        setWrapSelectorWheel(cyclic);
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        // An index past the current range is only remembered here and applied by the next
        // setAdapter.
        if (currentItem <= getMaxValue()) {
            setValue(currentItem);
        }
    }

    public int getCurrentItem() {
        // Reads the picker's live value, so it reflects scrolling and not only setCurrentItem.
        return getValue();
    }
}

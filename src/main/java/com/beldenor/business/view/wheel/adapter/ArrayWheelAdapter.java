/*
 * Read-only access to a list for WheelView: it reports the list size and returns items by index,
 * relying on List's own index checks.
 */
package com.beldenor.business.view.wheel.adapter;

import java.util.List;

/**
 * 滚轮的数据适配器
 */
public class ArrayWheelAdapter<T> {

    private List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public T getItem(int index) {
        return items.get(index);
    }
}

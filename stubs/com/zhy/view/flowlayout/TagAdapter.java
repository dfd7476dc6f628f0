/*
 * Stand-in for the tag adapter of the zhy flowlayout library (not served): one view per item,
 * and which items start selected.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {
    private final List<T> items;

    public TagAdapter(List<T> items) {
        this.items = items;
    }

    public int getCount() {
        return items == null ? 0 : items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T item);

    public boolean setSelected(int position, T item) {
        return false;
    }
}

/*
 * A RecyclerView subtype with only the two standard constructors, so it behaves exactly like
 * RecyclerView. Only its type sets it apart as the inner list.
 */
package com.galmevex.core.view.adsorbent;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An inner list placed inside a ParentRecyclerView.
 */
public class ChildRecyclerView extends RecyclerView {
    public ChildRecyclerView(Context context) {
        super(context);
    }

    public ChildRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

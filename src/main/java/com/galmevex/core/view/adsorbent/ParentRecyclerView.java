package com.galmevex.core.view.adsorbent;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The outer list of a page whose last item holds a ChildRecyclerView. The three switches change
 * nothing: the inner lists here either scroll sideways or leave nested scrolling off, so the plain
 * RecyclerView handling already gives every vertical drag to this list.
 */
public class ParentRecyclerView extends RecyclerView {
    public ParentRecyclerView(Context context) {
        super(context);
    }

    public ParentRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableConflict(boolean enable) {
    }

    public void setEnableParentChain(boolean enable) {
    }

    public void setEnableChildChain(boolean enable) {
    }
}

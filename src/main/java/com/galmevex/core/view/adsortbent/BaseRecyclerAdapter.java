/*
 * Serves a fixed list of views that the caller has already built. Each position is its own view
 * type, onCreateViewHolder wraps that position's view, and binding does nothing because the view
 * is its own content. Spacing comes from an item decoration that is added when the adapter
 * attaches to a RecyclerView and removed when it detaches.
 */
package com.galmevex.core.view.adsortbent;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows a fixed list of ready-made views, one per position, with a gap of itemSpace pixels between them.
 */
public class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<View> views;
    public int itemSpace;

    public BaseRecyclerAdapter(List<View> views) {
        this.views = views;
    }

    public void setItemSpace(int itemSpace) {
        this.itemSpace = itemSpace;
    }

    private final RecyclerView.ItemDecoration spacing = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            // Only positions after the first get a gap above them. With itemSpace 20 and three
            // views, the tops are 0, 20 and 20 pixels. itemSpace is read at layout time, so a
            // later setItemSpace takes effect on the next layout.
            outRect.top = parent.getChildAdapterPosition(view) > 0 ? itemSpace : 0;
        }
    };

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Adding the decoration here and removing it on detach keeps it to one copy per
        // attachment.
        recyclerView.addItemDecoration(spacing);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.removeItemDecoration(spacing);
    }

    @Override
    public int getItemCount() {
        return views == null ? 0 : views.size();
    }

    /** Each position is its own type, so each view keeps a holder of its own. */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType equals the position, so this is the view for that position.
        View view = views.get(viewType);
        // A view can have only one parent, so it is taken out of any earlier one, such as a
        // previous RecyclerView, before it is wrapped.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }
}

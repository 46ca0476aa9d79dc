/*
 * Gives every row of a RecyclerView the same pixel insets on each side, fixed once at construction
 * and never changed.
 */
package com.dalvenor.duoduoring.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds the given offsets, in pixels, around each row.
 */
public class CustomItemDecoration extends RecyclerView.ItemDecoration {
    private int left;
    private int top;
    private int right;
    private int bottom;

    public CustomItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every position gets the same four values, so the gaps of neighbouring rows add up:
        // bottom 8 plus top 8 leaves 16 pixels between two rows.
        outRect.set(left, top, right, bottom);
    }
}

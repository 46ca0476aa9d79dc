/*
 * Locks a list into one vertical column in normal top-to-bottom order.
 */
package com.dalvenor.duoduoring.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The vertical LinearLayoutManager the lists use.
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    public CustomLinearLayoutManager(Context context) {
        // Passing false keeps the first item at the top instead of reversing the order.
        super(context, LinearLayoutManager.VERTICAL, false);
    }
}

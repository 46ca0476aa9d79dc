/*
 * Binds the fragment_local_ring layout, keeping its NestedScrollView root and six child views as
 * final fields. Both inflate overloads build the view tree and pass it to bind. bind can also be
 * called directly on a tree inflated elsewhere. bind looks up each child by id and constructs the
 * binding only if every lookup succeeded, so no field is null once an instance exists.
 */
package com.dalvenor.duoduoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvenor.duoduoring.R;

public final class FragmentLocalRingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout adEmptyContainer;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind, which has already rejected every null view before
   * calling here.
   */
  private FragmentLocalRingBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout adEmptyContainer, @NonNull ImageView ivReset,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llScan, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.adEmptyContainer = adEmptyContainer;
    this.ivReset = ivReset;
    this.llEmpty = llEmpty;
    this.llScan = llScan;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalRingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater create layout params for that
    // parent without attaching. Attachment is left to the next step, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_local_ring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalRingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores id before its lookup. When a lookup returns null and breaks out, id still
    // holds the id that was not found. If several views are absent, this order decides which one
    // is reported.
    missingId: {
      id = R.id.ad_empty_container;
      FrameLayout adEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (adEmptyContainer == null) {
        break missingId;
      }

      id = R.id.iv_reset;
      ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      LinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentLocalRingBinding((NestedScrollView) rootView, adEmptyContainer, ivReset,
          llEmpty, llScan, llTop, recyclerView);
    }
    // Reached only by a break, with id set to the failed lookup; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

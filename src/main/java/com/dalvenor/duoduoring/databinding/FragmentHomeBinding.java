/*
 * Inflates or binds the fragment_home layout and exposes its four image entries, the search bar,
 * the list and its pull-to-refresh container as final typed fields. A fragment normally calls the
 * three-argument inflate with its container and false, then returns getRoot. Each path ends in
 * bind, which looks up all seven IDs in a fixed order and builds the binding only if every one is
 * found. A missing view is reported by resource name in a NullPointerException, so a layout edit
 * that drops or renames any of these IDs fails here at the first bind, not later at use.
 */
package com.dalvenor.duoduoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvenor.duoduoring.R;

/**
 * Holds typed references to the views of fragment_home, rooted at a LinearLayout.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBiaoshen;

  @NonNull
  public final ImageView ivLaidian;

  @NonNull
  public final ImageView ivLiuxing;

  @NonNull
  public final ImageView ivXinge;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBiaoshen,
      @NonNull ImageView ivLaidian, @NonNull ImageView ivLiuxing, @NonNull ImageView ivXinge,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.ivBiaoshen = ivBiaoshen;
    this.ivLaidian = ivLaidian;
    this.ivLiuxing = ivLiuxing;
    this.ivXinge = ivXinge;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the view is added in the next step when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run iv_biaoshen, iv_laidian, iv_liuxing, iv_xinge, ll_search, recycler_view,
    // swipe_refresh, and id is set before each one so that a break leaves it on the first missing
    // view.
    missingId: {
      id = R.id.iv_biaoshen;
      ImageView ivBiaoshen = ViewBindings.findChildViewById(rootView, id);
      if (ivBiaoshen == null) {
        break missingId;
      }

      id = R.id.iv_laidian;
      ImageView ivLaidian = ViewBindings.findChildViewById(rootView, id);
      if (ivLaidian == null) {
        break missingId;
      }

      id = R.id.iv_liuxing;
      ImageView ivLiuxing = ViewBindings.findChildViewById(rootView, id);
      if (ivLiuxing == null) {
        break missingId;
      }

      id = R.id.iv_xinge;
      ImageView ivXinge = ViewBindings.findChildViewById(rootView, id);
      if (ivXinge == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both the list and its refresh container must exist; the list is not bound without its
      // refresh wrapper, even though the two are looked up separately.
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new FragmentHomeBinding((LinearLayout) rootView, ivBiaoshen, ivLaidian, ivLiuxing,
          ivXinge, llSearch, recyclerView, swipeRefresh);
    }
    // If only ll_search were absent, the message would end with its full resource name, of the
    // form package:id/ll_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

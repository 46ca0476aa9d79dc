/*
 * Binds the views of the activity_bangdan layout to typed, final fields so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree from the layout and then
 * pass its root to bind. bind is the one place that finds each child by id and calls the private
 * constructor. It fails fast with a NullPointerException naming the first id it cannot find, so a
 * returned instance always has every field set. The fields are assigned once, in the constructor,
 * and all point into the tree that getRoot returns.
 */
package com.dalvenor.duoduoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvenor.duoduoring.R;
import com.dalvenor.duoduoring.utils.NonScrollRecyclerView;

public final class ActivityBangdanBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to RelativeLayout, so a layout whose top element is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layerPermission;

  @NonNull
  public final LinearLayout llPlayAll;

  @NonNull
  public final NonScrollRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlFloat;

  @NonNull
  public final RelativeLayout rlSearchList;

  @NonNull
  public final TextView tvPermissionDes;

  @NonNull
  public final TextView tvPermissionTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityBangdanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout layerPermission, @NonNull LinearLayout llPlayAll,
      @NonNull NonScrollRecyclerView recyclerView, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlFloat, @NonNull RelativeLayout rlSearchList,
      @NonNull TextView tvPermissionDes, @NonNull TextView tvPermissionTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layerPermission = layerPermission;
    this.llPlayAll = llPlayAll;
    this.recyclerView = recyclerView;
    this.rlBack = rlBack;
    this.rlFloat = rlFloat;
    this.rlSearchList = rlSearchList;
    this.tvPermissionDes = tvPermissionDes;
    this.tvPermissionTitle = tvPermissionTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: with no parent, the inflater applies no parent-derived layout
   * params and the root is not added anywhere.
   */
  @NonNull
  public static ActivityBangdanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBangdanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_bangdan, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBangdanBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id below.
    int id;
    // Checks run in field order, and id is reassigned before each lookup, so only the first
    // missing view is reported. For example, if iv_back and layer_permission are present but
    // ll_play_all is absent, id holds R.id.ll_play_all when the block exits.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layer_permission;
      ConstraintLayout layerPermission = ViewBindings.findChildViewById(rootView, id);
      if (layerPermission == null) {
        break missingId;
      }

      id = R.id.ll_play_all;
      LinearLayout llPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (llPlayAll == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      NonScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_float;
      RelativeLayout rlFloat = ViewBindings.findChildViewById(rootView, id);
      if (rlFloat == null) {
        break missingId;
      }

      id = R.id.rl_search_list;
      RelativeLayout rlSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchList == null) {
        break missingId;
      }

      id = R.id.tv_permission_des;
      TextView tvPermissionDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDes == null) {
        break missingId;
      }

      id = R.id.tv_permission_title;
      TextView tvPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null.
      return new ActivityBangdanBinding((RelativeLayout) rootView, ivBack, layerPermission,
          llPlayAll, recyclerView, rlBack, rlFloat, rlSearchList, tvPermissionDes,
          tvPermissionTitle, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in a form like :id/ll_play_all rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

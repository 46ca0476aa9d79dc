/*
 * Holds typed references to the eleven required child views of the activity_recent layout. Callers
 * get an instance from inflate, which inflates the layout and passes its root on, or from bind
 * directly. bind looks up the ids in field order and builds the binding only once all eleven are
 * present. Otherwise it throws NullPointerException naming the first missing id, so every field of
 * an existing binding is non-null.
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

public final class ActivityRecentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layerPermission;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llTop;

  /**
   * The view with id recycler_view must be a NonScrollRecyclerView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NonScrollRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlFloat;

  @NonNull
  public final RelativeLayout rlPlayAll;

  @NonNull
  public final TextView tvPermissionDes;

  @NonNull
  public final TextView tvPermissionTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only through bind, after every view has been found.
   */
  private ActivityRecentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout layerPermission, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llTop, @NonNull NonScrollRecyclerView recyclerView,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlFloat,
      @NonNull RelativeLayout rlPlayAll, @NonNull TextView tvPermissionDes,
      @NonNull TextView tvPermissionTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layerPermission = layerPermission;
    this.llEmpty = llEmpty;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.rlBack = rlBack;
    this.rlFloat = rlFloat;
    this.rlPlayAll = rlPlayAll;
    this.tvPermissionDes = tvPermissionDes;
    this.tvPermissionTitle = tvPermissionTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, not parent; with true, bind
    // would receive the parent instead.
    View root = inflater.inflate(R.layout.activity_recent, parent, false);
    // attachToParent true assumes parent is non-null; addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result from any lookup breaks out of this labeled block, so the constructor call at
    // its end runs only when all eleven views exist.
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

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The generic lookup casts at this assignment, so a view of the wrong type fails with
      // ClassCastException before the null check.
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

      id = R.id.rl_play_all;
      RelativeLayout rlPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayAll == null) {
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

      // rootView must be a RelativeLayout for this cast, matching the type getRoot returns.
      return new ActivityRecentBinding((RelativeLayout) rootView, ivBack, layerPermission, llEmpty,
          llTop, recyclerView, rlBack, rlFloat, rlPlayAll, tvPermissionDes, tvPermissionTitle,
          tvTitle);
    }
    // id still holds the failed lookup; for example, a missing layer_permission is reported by a
    // name of the form package:id/layer_permission.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

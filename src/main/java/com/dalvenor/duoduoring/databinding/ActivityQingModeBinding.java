/*
 * Gives typed access to the six child views of the activity_qing_mode layout, so callers need no
 * id lookups of their own. Either inflate overload builds the view tree and hands its root to
 * bind, and bind can also be called on a tree inflated elsewhere. Construction happens only after
 * every lookup succeeds, so each public field is non-null for the life of the binding.
 */
package com.dalvenor.duoduoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvenor.duoduoring.R;

public final class ActivityQingModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBgTop;

  @NonNull
  public final RelativeLayout rlFloat;

  @NonNull
  public final TextView tvModeStatus;

  @NonNull
  public final TextView tvOpen;

  private ActivityQingModeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlBgTop,
      @NonNull RelativeLayout rlFloat, @NonNull TextView tvModeStatus, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlBack = rlBack;
    this.rlBgTop = rlBgTop;
    this.rlFloat = rlFloat;
    this.tvModeStatus = tvModeStatus;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQingModeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the returned root detached, with no container to resolve its layout
    // params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself, which bind
    // needs, rather than the parent; attaching is done below.
    View root = inflater.inflate(R.layout.activity_qing_mode, parent, false);
    // Passing true with a null parent fails with NullPointerException on addView, so true requires
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQingModeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_bg_top;
      RelativeLayout rlBgTop = ViewBindings.findChildViewById(rootView, id);
      if (rlBgTop == null) {
        break missingId;
      }

      id = R.id.rl_float;
      RelativeLayout rlFloat = ViewBindings.findChildViewById(rootView, id);
      if (rlFloat == null) {
        break missingId;
      }

      id = R.id.tv_mode_status;
      TextView tvModeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvModeStatus == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityQingModeBinding((RelativeLayout) rootView, ivBack, rlBack, rlBgTop,
          rlFloat, tvModeStatus, tvOpen);
    }
    // Reached only through a break, with id holding the first lookup that failed; a missing
    // tv_open gives a name of the form package:id/tv_open.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

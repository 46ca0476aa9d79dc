/*
 * Binds the activity_qing_pwd layout and keeps its fifteen required child views in final fields,
 * several of them EditText. inflate builds the tree and passes the root to bind. bind resolves the
 * ids one at a time in the same order as the fields and returns a binding only when none is
 * missing. A missing view stops the search at once and is reported by resource name in a
 * NullPointerException.
 */
package com.dalvenor.duoduoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvenor.duoduoring.R;

/**
 * Fields are assigned once in the private constructor, which only bind calls, and the binding
 * holds strong references to all of them and to the root.
 */
public final class ActivityQingPwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBgTop;

  @NonNull
  public final RelativeLayout rlFloat;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvLine4;

  /**
   * Although prefixed tv, tvPwd1 to tvPwd4 are typed EditText, so the views with ids tv_pwd1 to
   * tv_pwd4 must be EditText or a subclass of it.
   */
  @NonNull
  public final EditText tvPwd1;

  @NonNull
  public final EditText tvPwd2;

  @NonNull
  public final EditText tvPwd3;

  @NonNull
  public final EditText tvPwd4;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTip;

  private ActivityQingPwdBinding(@NonNull RelativeLayout rootView, @NonNull EditText etPwd,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlBgTop,
      @NonNull RelativeLayout rlFloat, @NonNull TextView tvLine1, @NonNull TextView tvLine2,
      @NonNull TextView tvLine3, @NonNull TextView tvLine4, @NonNull EditText tvPwd1,
      @NonNull EditText tvPwd2, @NonNull EditText tvPwd3, @NonNull EditText tvPwd4,
      @NonNull TextView tvStatus, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.ivBack = ivBack;
    this.rlBack = rlBack;
    this.rlBgTop = rlBgTop;
    this.rlFloat = rlFloat;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvLine4 = tvLine4;
    this.tvPwd1 = tvPwd1;
    this.tvPwd2 = tvPwd2;
    this.tvPwd3 = tvPwd3;
    this.tvPwd4 = tvPwd4;
    this.tvStatus = tvStatus;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQingPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root comes back without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQingPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return parent instead of the layout root, so it is
    // always false and attaching is done by hand.
    View root = inflater.inflate(R.layout.activity_qing_pwd, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQingPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block and skips construction, landing on the exception
    // code below it.
    missingId: {
      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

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

      id = R.id.tv_line1;
      TextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_line3;
      TextView tvLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine3 == null) {
        break missingId;
      }

      id = R.id.tv_line4;
      TextView tvLine4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine4 == null) {
        break missingId;
      }

      id = R.id.tv_pwd1;
      // findChildViewById is generic, so this assignment casts to EditText; a tv_pwd1 view of
      // another type throws ClassCastException rather than reaching the null check.
      EditText tvPwd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd1 == null) {
        break missingId;
      }

      id = R.id.tv_pwd2;
      EditText tvPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd2 == null) {
        break missingId;
      }

      id = R.id.tv_pwd3;
      EditText tvPwd3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd3 == null) {
        break missingId;
      }

      id = R.id.tv_pwd4;
      EditText tvPwd4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd4 == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Only reached when all fifteen lookups returned views; the cast needs a RelativeLayout
      // root.
      return new ActivityQingPwdBinding((RelativeLayout) rootView, etPwd, ivBack, rlBack, rlBgTop,
          rlFloat, tvLine1, tvLine2, tvLine3, tvLine4, tvPwd1, tvPwd2, tvPwd3, tvPwd4, tvStatus,
          tvTip);
    }
    // Only the first missing id is named: if et_pwd and tv_tip were both absent, the search stops
    // at et_pwd and the message names it alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

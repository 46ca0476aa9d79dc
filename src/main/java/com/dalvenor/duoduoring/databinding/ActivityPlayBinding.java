/*
 * Binds the activity_play layout, whose root is a ScrollView, to twenty-six typed view fields
 * covering images, layouts, a SeekBar and text views. An inflate overload builds the tree, bind
 * resolves each child by id in a fixed order, and the private constructor stores them once.
 * Because the root is a ScrollView, getRoot returns ScrollView and bind casts to it, so this
 * binding only fits a tree whose top view is a ScrollView. A failed lookup stops the sequence at
 * once and surfaces as a NullPointerException naming the id.
 */
package com.dalvenor.duoduoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvenor.duoduoring.R;

public final class ActivityPlayBinding implements ViewBinding {
  /**
   * The only non-public field. getRoot's ScrollView return type and bind's cast both depend on
   * this type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBofang;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLiebiao;

  @NonNull
  public final ImageView ivShang;

  @NonNull
  public final ImageView ivShoucang;

  @NonNull
  public final ImageView ivXia;

  @NonNull
  public final ImageView ivXunhuan;

  @NonNull
  public final ConstraintLayout layerPermission;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSetRing;

  @NonNull
  public final LinearLayout llShoucang;

  @NonNull
  public final LinearLayout llXiazai;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlXiazai;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPermissionDes;

  @NonNull
  public final TextView tvPermissionTitle;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Parameter order must match the argument order in bind's return statement. Many neighbours
   * share a type, such as eight ImageView parameters in a row, so swapping two would still compile
   * but bind the wrong views.
   */
  private ActivityPlayBinding(@NonNull ScrollView rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBofang, @NonNull ImageView ivCover, @NonNull ImageView ivLiebiao,
      @NonNull ImageView ivShang, @NonNull ImageView ivShoucang, @NonNull ImageView ivXia,
      @NonNull ImageView ivXunhuan, @NonNull ConstraintLayout layerPermission,
      @NonNull LinearLayout llName, @NonNull LinearLayout llSetRing,
      @NonNull LinearLayout llShoucang, @NonNull LinearLayout llXiazai,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlProgress, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlXiazai, @NonNull SeekBar seekbar, @NonNull TextView tvName,
      @NonNull TextView tvPermissionDes, @NonNull TextView tvPermissionTitle,
      @NonNull TextView tvTime1, @NonNull TextView tvTime2, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBofang = ivBofang;
    this.ivCover = ivCover;
    this.ivLiebiao = ivLiebiao;
    this.ivShang = ivShang;
    this.ivShoucang = ivShoucang;
    this.ivXia = ivXia;
    this.ivXunhuan = ivXunhuan;
    this.layerPermission = layerPermission;
    this.llName = llName;
    this.llSetRing = llSetRing;
    this.llShoucang = llShoucang;
    this.llXiazai = llXiazai;
    this.rlBack = rlBack;
    this.rlBottom = rlBottom;
    this.rlProgress = rlProgress;
    this.rlTop = rlTop;
    this.rlXiazai = rlXiazai;
    this.seekbar = seekbar;
    this.tvName = tvName;
    this.tvPermissionDes = tvPermissionDes;
    this.tvPermissionTitle = tvPermissionTitle;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers can use ScrollView methods
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Builds a tree with no parent and leaves placement of the root to the caller.
   */
  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is set: the parent supplies layout params and the
    // addView below does the attaching, so the root is never added twice.
    View root = inflater.inflate(R.layout.activity_play, parent, false);
    // Requires a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id below.
    int id;
    // Twenty-six lookups run from iv_back to tv_type in field order, and each first reassigns id.
    // For example, if every ImageView is present but layer_permission is missing, the ninth lookup
    // breaks and the message names layer_permission.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById is generic, so the type comes from this local. A view with id iv_back
      // that is not an ImageView throws ClassCastException at this assignment instead of reaching
      // the break.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bofang;
      ImageView ivBofang = ViewBindings.findChildViewById(rootView, id);
      if (ivBofang == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_liebiao;
      ImageView ivLiebiao = ViewBindings.findChildViewById(rootView, id);
      if (ivLiebiao == null) {
        break missingId;
      }

      id = R.id.iv_shang;
      ImageView ivShang = ViewBindings.findChildViewById(rootView, id);
      if (ivShang == null) {
        break missingId;
      }

      id = R.id.iv_shoucang;
      ImageView ivShoucang = ViewBindings.findChildViewById(rootView, id);
      if (ivShoucang == null) {
        break missingId;
      }

      id = R.id.iv_xia;
      ImageView ivXia = ViewBindings.findChildViewById(rootView, id);
      if (ivXia == null) {
        break missingId;
      }

      id = R.id.iv_xunhuan;
      ImageView ivXunhuan = ViewBindings.findChildViewById(rootView, id);
      if (ivXunhuan == null) {
        break missingId;
      }

      id = R.id.layer_permission;
      ConstraintLayout layerPermission = ViewBindings.findChildViewById(rootView, id);
      if (layerPermission == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_set_ring;
      LinearLayout llSetRing = ViewBindings.findChildViewById(rootView, id);
      if (llSetRing == null) {
        break missingId;
      }

      id = R.id.ll_shoucang;
      LinearLayout llShoucang = ViewBindings.findChildViewById(rootView, id);
      if (llShoucang == null) {
        break missingId;
      }

      id = R.id.ll_xiazai;
      LinearLayout llXiazai = ViewBindings.findChildViewById(rootView, id);
      if (llXiazai == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_xiazai;
      RelativeLayout rlXiazai = ViewBindings.findChildViewById(rootView, id);
      if (rlXiazai == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tv_time1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // All twenty-six views were found. The ScrollView cast throws ClassCastException before any
      // binding is created if the tree's top view has another type.
      return new ActivityPlayBinding((ScrollView) rootView, ivBack, ivBofang, ivCover, ivLiebiao,
          ivShang, ivShoucang, ivXia, ivXunhuan, layerPermission, llName, llSetRing, llShoucang,
          llXiazai, rlBack, rlBottom, rlProgress, rlTop, rlXiazai, seekbar, tvName,
          tvPermissionDes, tvPermissionTitle, tvTime1, tvTime2, tvTitle, tvType);
    }
    // Runs only through a break. getResourceName gives the package:id/entry form of the failed id,
    // ending in :id/tv_type when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

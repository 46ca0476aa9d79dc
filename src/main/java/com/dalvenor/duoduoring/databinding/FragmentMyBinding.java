/*
 * Binds the fragment_my layout, keeping its ScrollView root and twenty-two descendant views as
 * final fields. The inflate overloads create the tree and pass it to bind, which looks up every
 * view by id in a fixed order. It builds the binding only when all twenty-two lookups succeed, and
 * throws otherwise. A returned binding therefore always has every field set, and callers read and
 * change these views directly.
 */
package com.dalvenor.duoduoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvenor.duoduoring.R;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivChangting;

  @NonNull
  public final ImageView ivShoucang;

  @NonNull
  public final ImageView ivXiazai;

  @NonNull
  public final ImageView ivZuijin;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Typed as ConstraintLayout, unlike the LinearLayout fields with the same ll prefix. bind
   * assigns the found view to this type, so the layout must put a ConstraintLayout under this id.
   */
  @NonNull
  public final ConstraintLayout llChangting;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llMid;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llQingshaonian;

  /**
   * Also a ConstraintLayout; the same type rule applies as for llChangting.
   */
  @NonNull
  public final ConstraintLayout llShoucang;

  @NonNull
  public final LinearLayout llUserXieyi;

  /**
   * ConstraintLayout as well; a view of another type under this id fails in bind with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout llXiazai;

  /**
   * The fourth ConstraintLayout field; bind checks it after llXiazai, so if both are missing only
   * ll_xiazai is reported.
   */
  @NonNull
  public final ConstraintLayout llZuijin;

  @NonNull
  public final TextView tvBeian;

  @NonNull
  public final TextView tvChangtingCount;

  @NonNull
  public final TextView tvQingStatus;

  @NonNull
  public final TextView tvShoucangCount;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvXiazaiCount;

  @NonNull
  public final TextView tvZuijinCount;

  /**
   * Private and reached only from bind. The order of the twenty-two parameters must match the
   * argument list in bind. Many of them share a type, so swapping two would still compile and
   * would silently bind the wrong views.
   */
  private FragmentMyBinding(@NonNull ScrollView rootView, @NonNull FrameLayout adContainer,
      @NonNull ImageView ivChangting, @NonNull ImageView ivShoucang, @NonNull ImageView ivXiazai,
      @NonNull ImageView ivZuijin, @NonNull LinearLayout llBottom,
      @NonNull ConstraintLayout llChangting, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llMid, @NonNull LinearLayout llPrivacy,
      @NonNull LinearLayout llQingshaonian, @NonNull ConstraintLayout llShoucang,
      @NonNull LinearLayout llUserXieyi, @NonNull ConstraintLayout llXiazai,
      @NonNull ConstraintLayout llZuijin, @NonNull TextView tvBeian,
      @NonNull TextView tvChangtingCount, @NonNull TextView tvQingStatus,
      @NonNull TextView tvShoucangCount, @NonNull TextView tvVersion,
      @NonNull TextView tvXiazaiCount, @NonNull TextView tvZuijinCount) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivChangting = ivChangting;
    this.ivShoucang = ivShoucang;
    this.ivXiazai = ivXiazai;
    this.ivZuijin = ivZuijin;
    this.llBottom = llBottom;
    this.llChangting = llChangting;
    this.llComment = llComment;
    this.llMid = llMid;
    this.llPrivacy = llPrivacy;
    this.llQingshaonian = llQingshaonian;
    this.llShoucang = llShoucang;
    this.llUserXieyi = llUserXieyi;
    this.llXiazai = llXiazai;
    this.llZuijin = llZuijin;
    this.tvBeian = tvBeian;
    this.tvChangtingCount = tvChangtingCount;
    this.tvQingStatus = tvQingStatus;
    this.tvShoucangCount = tvShoucangCount;
    this.tvVersion = tvVersion;
    this.tvXiazaiCount = tvXiazaiCount;
    this.tvZuijinCount = tvZuijinCount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root is returned detached, with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size layout params for that parent.
    // The view is then attached only by the addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup so that, after any break, it names the first view the order
    // below failed to find. For example, if ad_container is present but iv_changting is absent,
    // the block exits at the second step and the message names iv_changting.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.iv_changting;
      ImageView ivChangting = ViewBindings.findChildViewById(rootView, id);
      if (ivChangting == null) {
        break missingId;
      }

      id = R.id.iv_shoucang;
      ImageView ivShoucang = ViewBindings.findChildViewById(rootView, id);
      if (ivShoucang == null) {
        break missingId;
      }

      id = R.id.iv_xiazai;
      ImageView ivXiazai = ViewBindings.findChildViewById(rootView, id);
      if (ivXiazai == null) {
        break missingId;
      }

      id = R.id.iv_zuijin;
      ImageView ivZuijin = ViewBindings.findChildViewById(rootView, id);
      if (ivZuijin == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_changting;
      // findChildViewById is generic, so the cast to ConstraintLayout happens at this assignment.
      // A view of a different type under this id throws ClassCastException here rather than taking
      // the missing-id path.
      ConstraintLayout llChangting = ViewBindings.findChildViewById(rootView, id);
      if (llChangting == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_mid;
      LinearLayout llMid = ViewBindings.findChildViewById(rootView, id);
      if (llMid == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_qingshaonian;
      LinearLayout llQingshaonian = ViewBindings.findChildViewById(rootView, id);
      if (llQingshaonian == null) {
        break missingId;
      }

      id = R.id.ll_shoucang;
      ConstraintLayout llShoucang = ViewBindings.findChildViewById(rootView, id);
      if (llShoucang == null) {
        break missingId;
      }

      id = R.id.ll_user_xieyi;
      LinearLayout llUserXieyi = ViewBindings.findChildViewById(rootView, id);
      if (llUserXieyi == null) {
        break missingId;
      }

      id = R.id.ll_xiazai;
      ConstraintLayout llXiazai = ViewBindings.findChildViewById(rootView, id);
      if (llXiazai == null) {
        break missingId;
      }

      id = R.id.ll_zuijin;
      ConstraintLayout llZuijin = ViewBindings.findChildViewById(rootView, id);
      if (llZuijin == null) {
        break missingId;
      }

      // Lookups continue through every TextView in the same pattern. Each one must exist in the
      // layout, or the whole bind fails.
      id = R.id.tv_beian;
      TextView tvBeian = ViewBindings.findChildViewById(rootView, id);
      if (tvBeian == null) {
        break missingId;
      }

      id = R.id.tv_changting_count;
      TextView tvChangtingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChangtingCount == null) {
        break missingId;
      }

      id = R.id.tv_qing_status;
      TextView tvQingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvQingStatus == null) {
        break missingId;
      }

      id = R.id.tv_shoucang_count;
      TextView tvShoucangCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShoucangCount == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_xiazai_count;
      TextView tvXiazaiCount = ViewBindings.findChildViewById(rootView, id);
      if (tvXiazaiCount == null) {
        break missingId;
      }

      id = R.id.tv_zuijin_count;
      TextView tvZuijinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvZuijinCount == null) {
        break missingId;
      }

      // The root cast requires fragment_my's root element to be a ScrollView. The arguments follow
      // the constructor's parameter order exactly.
      return new FragmentMyBinding((ScrollView) rootView, adContainer, ivChangting, ivShoucang,
          ivXiazai, ivZuijin, llBottom, llChangting, llComment, llMid, llPrivacy, llQingshaonian,
          llShoucang, llUserXieyi, llXiazai, llZuijin, tvBeian, tvChangtingCount, tvQingStatus,
          tvShoucangCount, tvVersion, tvXiazaiCount, tvZuijinCount);
    }
    // id holds whichever lookup broke out; its resource name is appended to the message of the
    // NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a layout whose root is a FrameLayout and exposes typed fields for an ImageView, two
 * FrameLayouts, a LinearLayout, a RelativeLayout and three TextViews. Both inflate overloads
 * inflate the layout without attaching it and then pass its root to bind. Callers may also call
 * bind directly on a tree that was inflated elsewhere. bind resolves each child by id in a fixed
 * order and creates the instance only when every lookup succeeds, so every public field of a
 * returned binding is non-null.
 */
package com.dalvenor.duoduoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvenor.duoduoring.R;

public final class ItemRingBinding implements ViewBinding {
  /**
   * Holds the same object as llRoot; bind sets both from the view it receives.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final FrameLayout layerAd;

  @NonNull
  public final LinearLayout layerContent;

  /**
   * This is not a child lookup: it is the root view itself, so llRoot and getRoot return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so only bind creates instances, and only after all seven child lookups have returned
   * non-null views.
   */
  private ItemRingBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCover,
      @NonNull FrameLayout layerAd, @NonNull LinearLayout layerContent,
      @NonNull FrameLayout llRoot, @NonNull RelativeLayout rlMore, @NonNull TextView tvName,
      @NonNull TextView tvTag, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.layerAd = layerAd;
    this.layerContent = layerContent;
    this.llRoot = llRoot;
    this.rlMore = rlMore;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static ItemRingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false means bind always receives the layout's own root rather
   * than the parent. When attachToParent is true, parent must be non-null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ItemRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout. After the first three lookups succeed, the cast for llRoot
   * throws ClassCastException for any other type.
   */
  @NonNull
  public static ItemRingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      // id is set before each search, so a break leaves it naming the view that was not found. For
      // example, if iv_cover is found but layer_ad is not, the message reports layer_ad.
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layer_ad;
      FrameLayout layerAd = ViewBindings.findChildViewById(rootView, id);
      if (layerAd == null) {
        break missingId;
      }

      id = R.id.layer_content;
      LinearLayout layerContent = ViewBindings.findChildViewById(rootView, id);
      if (layerContent == null) {
        break missingId;
      }

      FrameLayout llRoot = (FrameLayout) rootView;

      id = R.id.rl_more;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemRingBinding((FrameLayout) rootView, ivCover, layerAd, layerContent, llRoot,
          rlMore, tvName, tvTag, tvTime);
    }
    // Converts the numeric id into its full package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_local_ring layout, a FrameLayout root that holds two layer views and two
 * TextViews. inflate builds the tree and bind finds the descendants by id. The root itself is
 * reused as the llRoot field. bind returns only when all four lookups succeed, and otherwise
 * throws naming the missing id.
 */
package com.dalvenor.duoduoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvenor.duoduoring.R;

public final class ItemLocalRingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layerAd;

  @NonNull
  public final LinearLayout layerContent;

  /**
   * Holds the same object as rootView, so llRoot and getRoot() return one and the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemLocalRingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layerAd,
      @NonNull LinearLayout layerContent, @NonNull FrameLayout llRoot, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.layerAd = layerAd;
    this.layerContent = layerContent;
    this.llRoot = llRoot;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalRingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds parent layout params without attaching;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_local_ring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalRingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so a break leaves it on the missing view. The order checked is
    // layer_ad, layer_content, tv_name, tv_time.
    missingId: {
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

      // No lookup is made for llRoot: the root itself is cast and used. This step cannot take the
      // missing-id path, and it fails with ClassCastException if the root is not a FrameLayout.
      FrameLayout llRoot = (FrameLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llRoot.
      return new ItemLocalRingBinding((FrameLayout) rootView, layerAd, layerContent, llRoot, tvName,
          tvTime);
    }
    // Reached only by a break; the failed id's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_play layout, a LinearLayout root holding an ImageView and three TextViews.
 * inflate builds the tree and bind finds each descendant by id. The root is reused as llRoot. The
 * binding is created only after every lookup succeeds, and a NullPointerException naming the
 * missing id is thrown otherwise.
 */
package com.dalvenor.duoduoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvenor.duoduoring.R;

public final class ItemPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayFlag;

  /**
   * The same object as rootView, so reading llRoot or calling getRoot() gives the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTime;

  private ItemPlayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlayFlag,
      @NonNull LinearLayout llRoot, @NonNull TextView tvName, @NonNull TextView tvNo,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivPlayFlag = ivPlayFlag;
    this.llRoot = llRoot;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false with a parent gives layout params for that parent; attachment happens
    // below only when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.item_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order iv_play_flag, tv_name, tv_no, tv_time. The first one returning null
    // ends the block with id still set to it.
    missingId: {
      id = R.id.iv_play_flag;
      ImageView ivPlayFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayFlag == null) {
        break missingId;
      }

      // llRoot is the root cast to LinearLayout, not a lookup, so it can never trigger the
      // missing-id path.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView fills both the root slot and the llRoot slot.
      return new ItemPlayBinding((LinearLayout) rootView, ivPlayFlag, llRoot, tvName, tvNo, tvTime);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

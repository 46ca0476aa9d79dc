/*
 * Gives typed access to an inflated popup layout with a RelativeLayout root and six required
 * children: three LinearLayouts, two RelativeLayouts and a TextView. Both inflate overloads funnel
 * into bind, which can also take a view inflated elsewhere. bind fetches the children in a fixed
 * order and either builds the binding or throws, naming the first ID it could not find.
 */
package com.dalvenor.duoduoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvenor.duoduoring.R;

public final class PopMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDown;

  @NonNull
  public final LinearLayout llSetRing;

  @NonNull
  public final LinearLayout llShoucang;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so instances only come from bind after all six lookups have succeeded; every field is
   * therefore non-null.
   */
  private PopMoreBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llDown,
      @NonNull LinearLayout llSetRing, @NonNull LinearLayout llShoucang,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlEmpty,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llDown = llDown;
    this.llSetRing = llSetRing;
    this.llShoucang = llShoucang;
    this.rlContent = rlContent;
    this.rlEmpty = rlEmpty;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root, not the parent. The
    // parent, if given, only supplies layout parameters, and addView below does the attaching.
    View root = inflater.inflate(R.layout.pop_more, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMoreBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Lookup order fixes the error message: if both ll_down and tv_cancel are missing, the break
      // happens at ll_down and only that ID is reported.
      id = R.id.ll_down;
      LinearLayout llDown = ViewBindings.findChildViewById(rootView, id);
      if (llDown == null) {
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

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; another root type throws
      // ClassCastException.
      return new PopMoreBinding((RelativeLayout) rootView, llDown, llSetRing, llShoucang, rlContent,
          rlEmpty, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

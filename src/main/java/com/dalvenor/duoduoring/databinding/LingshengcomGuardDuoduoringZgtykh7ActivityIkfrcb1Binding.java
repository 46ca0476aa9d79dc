/*
 * Gives typed access to an inflated layout whose root is a LinearLayout holding one required
 * TextView. Both inflate overloads end in bind, which can also take a view inflated elsewhere.
 * bind looks the child up by ID and either builds the binding or throws, naming the ID it could
 * not find.
 */
package com.dalvenor.duoduoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvenor.duoduoring.R;

public final class LingshengcomGuardDuoduoringZgtykh7ActivityIkfrcb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only through bind, so it is never null in a live binding.
   */
  @NonNull
  public final TextView tvTextGohvte;

  private LingshengcomGuardDuoduoringZgtykh7ActivityIkfrcb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGohvte) {
    this.rootView = rootView;
    this.tvTextGohvte = tvTextGohvte;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LingshengcomGuardDuoduoringZgtykh7ActivityIkfrcb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LingshengcomGuardDuoduoringZgtykh7ActivityIkfrcb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false still builds layout parameters from the parent.
    // Attaching is left to addView below, so bind gets the layout root rather than the parent that
    // an attaching inflate would return.
    View root = inflater.inflate(R.layout.lingshengcom_guard_duoduoring_zgtykh7_activity_ikfrcb1, parent, false);
    // Passing true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LingshengcomGuardDuoduoringZgtykh7ActivityIkfrcb1Binding bind(
      @NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.tv_text_gohvte;
      TextView tvTextGohvte = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGohvte == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new LingshengcomGuardDuoduoringZgtykh7ActivityIkfrcb1Binding((LinearLayout) rootView,
          tvTextGohvte);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated layout with a LinearLayout root and one required TextView, and exposes that
 * child as a typed field. The two inflate overloads both hand their result to bind, which can also
 * take a view inflated elsewhere. bind either returns a binding or throws, naming the absent ID.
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

public final class LingshengcomGuardDuoduoringZgtykh7ActivityTjnrbd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled only by bind after a successful lookup, so it is non-null whenever a binding exists.
   */
  @NonNull
  public final TextView tvTextUbdbqs;

  private LingshengcomGuardDuoduoringZgtykh7ActivityTjnrbd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUbdbqs) {
    this.rootView = rootView;
    this.tvTextUbdbqs = tvTextUbdbqs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LingshengcomGuardDuoduoringZgtykh7ActivityTjnrbd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LingshengcomGuardDuoduoringZgtykh7ActivityTjnrbd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root itself. A parent given here only
    // supplies layout parameters, and addView below joins the view to it when asked.
    View root = inflater.inflate(R.layout.lingshengcom_guard_duoduoring_zgtykh7_activity_tjnrbd3, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LingshengcomGuardDuoduoringZgtykh7ActivityTjnrbd3Binding bind(
      @NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.tv_text_ubdbqs;
      TextView tvTextUbdbqs = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUbdbqs == null) {
        break missingId;
      }

      // Any root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LingshengcomGuardDuoduoringZgtykh7ActivityTjnrbd3Binding((LinearLayout) rootView,
          tvTextUbdbqs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

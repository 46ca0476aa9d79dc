/*
 * Wraps one inflated layout, a LinearLayout root holding one required TextView, behind a typed
 * binding. Both inflate overloads route through bind, which can also wrap a view inflated
 * elsewhere. bind fetches the child by ID and either constructs the binding or throws, naming the
 * missing ID.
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

public final class LingshengcomGuardDuoduoringZgunix23ActivityKzckta0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null in every binding, because bind sets it only after the lookup returned a view.
   */
  @NonNull
  public final TextView tvTextMecjoc;

  private LingshengcomGuardDuoduoringZgunix23ActivityKzckta0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMecjoc) {
    this.rootView = rootView;
    this.tvTextMecjoc = tvTextMecjoc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LingshengcomGuardDuoduoringZgunix23ActivityKzckta0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LingshengcomGuardDuoduoringZgunix23ActivityKzckta0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the call returns the layout root and not the parent. The parent only
    // shapes the layout parameters, and addView below does any attaching.
    View root = inflater.inflate(R.layout.lingshengcom_guard_duoduoring_zgunix23_activity_kzckta0, parent, false);
    // Calling with true and a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LingshengcomGuardDuoduoringZgunix23ActivityKzckta0Binding bind(
      @NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.tv_text_mecjoc;
      TextView tvTextMecjoc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMecjoc == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the given root is a LinearLayout.
      return new LingshengcomGuardDuoduoringZgunix23ActivityKzckta0Binding((LinearLayout) rootView,
          tvTextMecjoc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to an inflated layout whose root is a LinearLayout containing one required
 * TextView. The inflate overloads both call bind on the new view, and bind may also be used on a
 * view inflated elsewhere. bind resolves the child by ID and returns a binding, or throws naming
 * the missing ID.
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

public final class LingshengcomGuardDuoduoringZgunix23ActivityUpdnoc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Populated only after bind found the child, so it is non-null for any existing binding.
   */
  @NonNull
  public final TextView tvTextRkqcjq;

  private LingshengcomGuardDuoduoringZgunix23ActivityUpdnoc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRkqcjq) {
    this.rootView = rootView;
    this.tvTextRkqcjq = tvTextRkqcjq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LingshengcomGuardDuoduoringZgunix23ActivityUpdnoc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LingshengcomGuardDuoduoringZgunix23ActivityUpdnoc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root for bind. The parent, when given, only
    // provides layout parameters until addView attaches the view below.
    View root = inflater.inflate(R.layout.lingshengcom_guard_duoduoring_zgunix23_activity_updnoc2, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LingshengcomGuardDuoduoringZgunix23ActivityUpdnoc2Binding bind(
      @NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.tv_text_rkqcjq;
      TextView tvTextRkqcjq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRkqcjq == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast here throws ClassCastException.
      return new LingshengcomGuardDuoduoringZgunix23ActivityUpdnoc2Binding((LinearLayout) rootView,
          tvTextRkqcjq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

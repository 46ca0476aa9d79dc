/*
 * Gives typed access to an inflated layout whose root is a LinearLayout with a single required
 * TextView. Both inflate overloads hand the new view to bind, which can equally take a view
 * inflated elsewhere. bind looks up the child by ID and builds the binding, or throws naming the
 * absent ID.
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

public final class LingshengcomGuardDuoduoringZgunix23ActivityXrmund3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only assigned once bind has found the child, so it is non-null for the binding's lifetime.
   */
  @NonNull
  public final TextView tvTextWuffem;

  private LingshengcomGuardDuoduoringZgunix23ActivityXrmund3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextWuffem) {
    this.rootView = rootView;
    this.tvTextWuffem = tvTextWuffem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LingshengcomGuardDuoduoringZgunix23ActivityXrmund3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LingshengcomGuardDuoduoringZgunix23ActivityXrmund3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root instead of the parent. Any parent only
    // supplies layout parameters, and addView below performs the attach when asked.
    View root = inflater.inflate(R.layout.lingshengcom_guard_duoduoring_zgunix23_activity_xrmund3, parent, false);
    // A true flag combined with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LingshengcomGuardDuoduoringZgunix23ActivityXrmund3Binding bind(
      @NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.tv_text_wuffem;
      TextView tvTextWuffem = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWuffem == null) {
        break missingId;
      }

      // Unless the root is a LinearLayout, this cast throws ClassCastException.
      return new LingshengcomGuardDuoduoringZgunix23ActivityXrmund3Binding((LinearLayout) rootView,
          tvTextWuffem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

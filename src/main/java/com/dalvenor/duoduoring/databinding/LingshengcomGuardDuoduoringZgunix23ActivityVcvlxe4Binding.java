/*
 * Binds a layout with a LinearLayout root and one required TextView child, exposing the child as a
 * typed field. Inflation through either inflate overload ends in bind, which can also wrap an
 * already inflated view. bind finds the child by ID and returns the binding, or throws naming the
 * ID it could not find.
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

public final class LingshengcomGuardDuoduoringZgunix23ActivityVcvlxe4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only by the private constructor after bind's lookup succeeded, so it is never null.
   */
  @NonNull
  public final TextView tvTextJwdssc;

  private LingshengcomGuardDuoduoringZgunix23ActivityVcvlxe4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJwdssc) {
    this.rootView = rootView;
    this.tvTextJwdssc = tvTextJwdssc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LingshengcomGuardDuoduoringZgunix23ActivityVcvlxe4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LingshengcomGuardDuoduoringZgunix23ActivityVcvlxe4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes the inflater return the layout root rather than the parent. The
    // parent only contributes layout parameters, and attaching happens through addView when
    // requested.
    View root = inflater.inflate(R.layout.lingshengcom_guard_duoduoring_zgunix23_activity_vcvlxe4, parent, false);
    // With a null parent, a true flag makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LingshengcomGuardDuoduoringZgunix23ActivityVcvlxe4Binding bind(
      @NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.tv_text_jwdssc;
      TextView tvTextJwdssc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJwdssc == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root view is not a LinearLayout.
      return new LingshengcomGuardDuoduoringZgunix23ActivityVcvlxe4Binding((LinearLayout) rootView,
          tvTextJwdssc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

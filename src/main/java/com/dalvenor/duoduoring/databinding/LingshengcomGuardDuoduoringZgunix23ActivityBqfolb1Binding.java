/*
 * Gives typed access to a layout with a LinearLayout root and a single required TextView. Views
 * come either from the inflate overloads, which both finish in bind, or from a caller passing an
 * already inflated view to bind. bind looks the child up by ID and returns a binding, or throws
 * naming the ID it lacked.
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

public final class LingshengcomGuardDuoduoringZgunix23ActivityBqfolb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only bind reaches the constructor that sets this, and only after the lookup succeeded, so it
   * is never null.
   */
  @NonNull
  public final TextView tvTextBrknjz;

  private LingshengcomGuardDuoduoringZgunix23ActivityBqfolb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBrknjz) {
    this.rootView = rootView;
    this.tvTextBrknjz = tvTextBrknjz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LingshengcomGuardDuoduoringZgunix23ActivityBqfolb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LingshengcomGuardDuoduoringZgunix23ActivityBqfolb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, since attach is false. That keeps the returned
    // view the layout root that bind expects, and addView attaches it afterwards.
    View root = inflater.inflate(R.layout.lingshengcom_guard_duoduoring_zgunix23_activity_bqfolb1, parent, false);
    // A true flag with a null parent ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LingshengcomGuardDuoduoringZgunix23ActivityBqfolb1Binding bind(
      @NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.tv_text_brknjz;
      TextView tvTextBrknjz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBrknjz == null) {
        break missingId;
      }

      // bind requires a LinearLayout root; another view type throws ClassCastException on this
      // cast.
      return new LingshengcomGuardDuoduoringZgunix23ActivityBqfolb1Binding((LinearLayout) rootView,
          tvTextBrknjz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

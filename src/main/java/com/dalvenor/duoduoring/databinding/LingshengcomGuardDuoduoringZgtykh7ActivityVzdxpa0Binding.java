/*
 * Binds an inflated layout whose root is a LinearLayout and whose one required child is a
 * TextView. The inflate overloads create the view and pass it to bind, which can also wrap a view
 * inflated elsewhere. bind finds the child by ID and returns the binding, or throws with the
 * missing ID's resource name.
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

public final class LingshengcomGuardDuoduoringZgtykh7ActivityVzdxpa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned only by the private constructor, which bind calls after the child was found, so it is
   * never null.
   */
  @NonNull
  public final TextView tvTextTiqmxe;

  private LingshengcomGuardDuoduoringZgtykh7ActivityVzdxpa0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextTiqmxe) {
    this.rootView = rootView;
    this.tvTextTiqmxe = tvTextTiqmxe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LingshengcomGuardDuoduoringZgtykh7ActivityVzdxpa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LingshengcomGuardDuoduoringZgtykh7ActivityVzdxpa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root, which bind needs; the parent, if
    // any, only lends layout parameters.
    View root = inflater.inflate(R.layout.lingshengcom_guard_duoduoring_zgtykh7_activity_vzdxpa0, parent, false);
    // If this flag is true while parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LingshengcomGuardDuoduoringZgtykh7ActivityVzdxpa0Binding bind(
      @NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.tv_text_tiqmxe;
      TextView tvTextTiqmxe = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTiqmxe == null) {
        break missingId;
      }

      // The root view has to be a LinearLayout, otherwise this cast throws ClassCastException.
      return new LingshengcomGuardDuoduoringZgtykh7ActivityVzdxpa0Binding((LinearLayout) rootView,
          tvTextTiqmxe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

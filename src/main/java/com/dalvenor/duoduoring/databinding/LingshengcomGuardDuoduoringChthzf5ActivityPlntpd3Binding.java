/*
 * Binds a layout whose root is a LinearLayout containing one required TextView, tvTextHhcguv. Both
 * inflate overloads inflate the layout detached and forward its root to bind. bind looks the
 * TextView up by id and returns a complete instance, or throws with the missing id's name.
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

public final class LingshengcomGuardDuoduoringChthzf5ActivityPlntpd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHhcguv;

  private LingshengcomGuardDuoduoringChthzf5ActivityPlntpd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHhcguv) {
    this.rootView = rootView;
    this.tvTextHhcguv = tvTextHhcguv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static LingshengcomGuardDuoduoringChthzf5ActivityPlntpd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so that bind always receives its root. When attachToParent
   * is true, a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static LingshengcomGuardDuoduoringChthzf5ActivityPlntpd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lingshengcom_guard_duoduoring_chthzf5_activity_plntpd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup precedes the cast: an absent TextView throws NullPointerException, while a present
   * one under a root that is not a LinearLayout throws ClassCastException.
   */
  @NonNull
  public static LingshengcomGuardDuoduoringChthzf5ActivityPlntpd3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view, reported below.
    int id;
    missingId: {
      id = R.id.tv_text_hhcguv;
      TextView tvTextHhcguv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHhcguv == null) {
        break missingId;
      }

      return new LingshengcomGuardDuoduoringChthzf5ActivityPlntpd3Binding((LinearLayout) rootView,
          tvTextHhcguv);
    }
    // Turns the unresolved id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

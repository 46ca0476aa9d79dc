/*
 * Inflates or binds the activity_splash layout and exposes its ad container, loading bar and info
 * text as final typed fields. A caller uses inflate, optionally attaching the result to a parent,
 * and then passes getRoot to setContentView. Both inflate overloads end in bind, which looks up
 * each required view by ID in a fixed order and throws before any binding exists if one is absent.
 */
package com.dalvenor.duoduoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvenor.duoduoring.R;

/**
 * Holds typed references to the views of activity_splash, rooted at a RelativeLayout.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ProgressBar progressbarLoad;

  @NonNull
  public final TextView tvDevInfo;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull ProgressBar progressbarLoad, @NonNull TextView tvDevInfo) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.progressbarLoad = progressbarLoad;
    this.tvDevInfo = tvDevInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params, but the view is only added in the next
    // step, and only when asked; attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first view
    // that could not be found, in the order ad_container, progressbarLoad, tv_dev_info.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.progressbarLoad;
      ProgressBar progressbarLoad = ViewBindings.findChildViewById(rootView, id);
      if (progressbarLoad == null) {
        break missingId;
      }

      id = R.id.tv_dev_info;
      TextView tvDevInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDevInfo == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivitySplashBinding((RelativeLayout) rootView, adContainer, progressbarLoad,
          tvDevInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only tv_dev_info is absent, the message ends with that ID's full resource name, of the
    // form package:id/tv_dev_info.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

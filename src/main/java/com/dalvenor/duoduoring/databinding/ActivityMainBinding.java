/*
 * Maps the activity_main layout's views to final fields under a RelativeLayout root: a
 * BottomNavigationView, a ViewPager, a permission layer with two text views, and rlFloat. inflate
 * turns the layout into a view tree and passes it to bind, and bind can also be used on its own
 * for a tree inflated elsewhere. bind looks up all six children in sequence and constructs the
 * binding only when every lookup succeeds. Otherwise it throws with the name of the first missing
 * id.
 */
package com.dalvenor.duoduoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dalvenor.duoduoring.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ConstraintLayout layerPermission;

  @NonNull
  public final RelativeLayout rlFloat;

  @NonNull
  public final TextView tvPermissionDes;

  @NonNull
  public final TextView tvPermissionTitle;

  @NonNull
  public final ViewPager viewpager;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull ConstraintLayout layerPermission, @NonNull RelativeLayout rlFloat,
      @NonNull TextView tvPermissionDes, @NonNull TextView tvPermissionTitle,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.layerPermission = layerPermission;
    this.rlFloat = rlFloat;
    this.tvPermissionDes = tvPermissionDes;
    this.tvPermissionTitle = tvPermissionTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the inflater does not apply the root element's own layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. attachToRoot stays false, and attaching is done
    // below when requested.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id below.
    int id;
    // Six lookups run in a fixed order. If bottom_navigation is found but layer_permission is not,
    // the exception names layer_permission and the remaining four ids are never looked up.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.layer_permission;
      ConstraintLayout layerPermission = ViewBindings.findChildViewById(rootView, id);
      if (layerPermission == null) {
        break missingId;
      }

      id = R.id.rl_float;
      RelativeLayout rlFloat = ViewBindings.findChildViewById(rootView, id);
      if (rlFloat == null) {
        break missingId;
      }

      id = R.id.tv_permission_des;
      TextView tvPermissionDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDes == null) {
        break missingId;
      }

      id = R.id.tv_permission_title;
      TextView tvPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Every local is non-null here, which is what the @NonNull constructor parameters rely on.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomNavigation, layerPermission,
          rlFloat, tvPermissionDes, tvPermissionTitle, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

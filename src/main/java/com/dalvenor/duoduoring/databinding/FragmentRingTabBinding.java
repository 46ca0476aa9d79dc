/*
 * Binds the fragment_ring_tab layout, with a RelativeLayout root and five descendant views.
 * inflate creates the tree and passes it to bind, which finds each view by id in declaration
 * order. bind either returns a fully populated binding or throws NullPointerException naming the
 * first id it could not find. Callers therefore get every field non-null.
 */
package com.dalvenor.duoduoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvenor.duoduoring.R;

public final class FragmentRingTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as ConstraintLayout, so the layout must use that type under layer_permission.
   * Otherwise bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final ConstraintLayout layerPermission;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPermissionDes;

  @NonNull
  public final TextView tvPermissionTitle;

  /**
   * Private; only bind constructs instances, after checking each view against null.
   */
  private FragmentRingTabBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout layerPermission, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvPermissionDes,
      @NonNull TextView tvPermissionTitle) {
    this.rootView = rootView;
    this.layerPermission = layerPermission;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.tvPermissionDes = tvPermissionDes;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRingTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that attachment is decided by the flag below. Passing
    // parent still lets the inflater generate matching layout params. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_ring_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRingTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups in order: layer_permission, ll_empty, recycler_view, tv_permission_des,
    // tv_permission_title. Setting id first means a break leaves id on the view that was not
    // found. For example, if only tv_permission_des is absent, the message names it.
    missingId: {
      id = R.id.layer_permission;
      ConstraintLayout layerPermission = ViewBindings.findChildViewById(rootView, id);
      if (layerPermission == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // The root is cast to RelativeLayout; a layout with a different root type fails here.
      return new FragmentRingTabBinding((RelativeLayout) rootView, layerPermission, llEmpty,
          recyclerView, tvPermissionDes, tvPermissionTitle);
    }
    // getResourceName converts the failed id into its resource name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

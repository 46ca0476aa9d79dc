/*
 * Binds the activity_search layout, exposing eighteen required child views as final fields typed
 * to match the layout. Both inflate overloads end in bind, which checks each id in the same order
 * as the fields and creates the binding only if all eighteen are found. Otherwise the first
 * missing id is looked up by resource name and thrown as a NullPointerException, so a binding that
 * exists never holds a null view.
 */
package com.dalvenor.duoduoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvenor.duoduoring.R;
import com.dalvenor.duoduoring.utils.NonScrollRecyclerView;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDel;

  /**
   * ivPlay is typed TextView, so the view with id iv_play must be a TextView or a subclass, not an
   * ImageView.
   */
  @NonNull
  public final TextView ivPlay;

  @NonNull
  public final ConstraintLayout layerPermission;

  @NonNull
  public final LinearLayout llBangdanList;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llHistory1;

  @NonNull
  public final LinearLayout llHistory2;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchHistory;

  /**
   * recycler_view must resolve to a NonScrollRecyclerView; a view of another type there fails the
   * cast in bind.
   */
  @NonNull
  public final NonScrollRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlFloat;

  @NonNull
  public final RelativeLayout rlSearchList;

  @NonNull
  public final TextView tvPermissionDes;

  @NonNull
  public final TextView tvPermissionTitle;

  @NonNull
  public final TextView tvSearch;

  private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivBack, @NonNull ImageView ivDel, @NonNull TextView ivPlay,
      @NonNull ConstraintLayout layerPermission, @NonNull LinearLayout llBangdanList,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llHistory1,
      @NonNull LinearLayout llHistory2, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSearchHistory, @NonNull NonScrollRecyclerView recyclerView,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlFloat,
      @NonNull RelativeLayout rlSearchList, @NonNull TextView tvPermissionDes,
      @NonNull TextView tvPermissionTitle, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivDel = ivDel;
    this.ivPlay = ivPlay;
    this.layerPermission = layerPermission;
    this.llBangdanList = llBangdanList;
    this.llEmpty = llEmpty;
    this.llHistory1 = llHistory1;
    this.llHistory2 = llHistory2;
    this.llSearch = llSearch;
    this.llSearchHistory = llSearchHistory;
    this.recyclerView = recyclerView;
    this.rlBack = rlBack;
    this.rlFloat = rlFloat;
    this.rlSearchList = rlSearchList;
    this.tvPermissionDes = tvPermissionDes;
    this.tvPermissionTitle = tvPermissionTitle;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than parent;
    // parent, if given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // Attachment is done here instead of by the inflater, and it requires a non-null parent or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and stop at the first null, so with 18 ids a failure at the tenth,
    // ll_search, leaves the last eight unchecked.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_play;
      // The generic lookup casts to TextView at this assignment, so a mismatched view type throws
      // ClassCastException before the null check.
      TextView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.layer_permission;
      ConstraintLayout layerPermission = ViewBindings.findChildViewById(rootView, id);
      if (layerPermission == null) {
        break missingId;
      }

      id = R.id.ll_bangdan_list;
      LinearLayout llBangdanList = ViewBindings.findChildViewById(rootView, id);
      if (llBangdanList == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_history1;
      LinearLayout llHistory1 = ViewBindings.findChildViewById(rootView, id);
      if (llHistory1 == null) {
        break missingId;
      }

      id = R.id.ll_history2;
      LinearLayout llHistory2 = ViewBindings.findChildViewById(rootView, id);
      if (llHistory2 == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_history;
      LinearLayout llSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHistory == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // As with the other lookups, a miss here breaks to the exception with id set to
      // recycler_view.
      NonScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_float;
      RelativeLayout rlFloat = ViewBindings.findChildViewById(rootView, id);
      if (rlFloat == null) {
        break missingId;
      }

      id = R.id.rl_search_list;
      RelativeLayout rlSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchList == null) {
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

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, the type getRoot returns, so a layout with another
      // root type throws ClassCastException here.
      return new ActivitySearchBinding((RelativeLayout) rootView, etInput, ivBack, ivDel, ivPlay,
          layerPermission, llBangdanList, llEmpty, llHistory1, llHistory2, llSearch,
          llSearchHistory, recyclerView, rlBack, rlFloat, rlSearchList, tvPermissionDes,
          tvPermissionTitle, tvSearch);
    }
    // id is the failed lookup's id, and getResourceName turns it into a name of the form
    // package:id/entry, such as package:id/tv_search if tv_search is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

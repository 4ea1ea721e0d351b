/*
 * Holds the views of R.layout.activity_over_layout: a FrameLayout named adFrameLayout, two
 * ConstraintLayout bodies, back and ivDelTip images, a content RecyclerView, and status and title
 * TextViews. Callers get an instance from one of the inflate overloads, or from bind on a view
 * they already have. Either way, bind walks the eight ids in a fixed order and builds the holder
 * only when all are found. The first missing id ends binding with a NullPointerException naming
 * it, so every public field of a returned holder is non-null.
 */
package com.torsavel.module_wjhc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavel.module_wjhc.R;

public final class ActivityOverLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrameLayout;

  /**
   * clStatusBody and clTipBody share the ConstraintLayout type, so swapping them compiles but
   * touches the wrong container.
   */
  @NonNull
  public final ConstraintLayout clStatusBody;

  @NonNull
  public final ConstraintLayout clTipBody;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelTip;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityOverLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrameLayout, @NonNull ConstraintLayout clStatusBody,
      @NonNull ConstraintLayout clTipBody, @NonNull ImageView ivBack, @NonNull ImageView ivDelTip,
      @NonNull RecyclerView rvContent, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adFrameLayout = adFrameLayout;
    this.clStatusBody = clStatusBody;
    this.clTipBody = clTipBody;
    this.ivBack = ivBack;
    this.ivDelTip = ivDelTip;
    this.rvContent = rvContent;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent, which leaves the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; parent, when given, only lends layout parameters, and the explicit
    // addView that follows needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_over_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The ids are checked in this order, so with both clTipBody and tvStatus absent the error
      // names clTipBody, the earlier one.
      id = R.id.adFrameLayout;
      FrameLayout adFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adFrameLayout == null) {
        break missingId;
      }

      id = R.id.clStatusBody;
      ConstraintLayout clStatusBody = ViewBindings.findChildViewById(rootView, id);
      if (clStatusBody == null) {
        break missingId;
      }

      id = R.id.clTipBody;
      ConstraintLayout clTipBody = ViewBindings.findChildViewById(rootView, id);
      if (clTipBody == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDelTip;
      ImageView ivDelTip = ViewBindings.findChildViewById(rootView, id);
      if (ivDelTip == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityOverLayoutBinding((ConstraintLayout) rootView, adFrameLayout, clStatusBody,
          clTipBody, ivBack, ivDelTip, rvContent, tvStatus, tvTitle);
    }
    // id still holds the failed lookup; getResourceName turns it into a full name such as
    // package:id/tvStatus, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of R.layout.activity_send_file_layout: a FrameLayout named adFrameLayout, a tip
 * ConstraintLayout, back and ivDelTip images, two RecyclerViews named rvDevice and rvType, and
 * three TextViews. inflate creates the view tree and hands its root to bind, which resolves all
 * nine children in a fixed order before calling the private constructor. Binding is all or
 * nothing: the first child not found makes bind throw a NullPointerException naming its id, so a
 * half-filled holder never reaches a caller.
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

public final class ActivitySendFileLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrameLayout;

  @NonNull
  public final ConstraintLayout clTipBody;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelTip;

  /**
   * rvDevice and rvType are both RecyclerView, so the compiler cannot catch one being used in
   * place of the other.
   */
  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvDeviceTip;

  @NonNull
  public final TextView tvNoDevice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root plus nine children in the same order bind finds them; private, so only bind
   * constructs it.
   */
  private ActivitySendFileLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrameLayout, @NonNull ConstraintLayout clTipBody,
      @NonNull ImageView ivBack, @NonNull ImageView ivDelTip, @NonNull RecyclerView rvDevice,
      @NonNull RecyclerView rvType, @NonNull TextView tvDeviceTip, @NonNull TextView tvNoDevice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adFrameLayout = adFrameLayout;
    this.clTipBody = clTipBody;
    this.ivBack = ivBack;
    this.ivDelTip = ivDelTip;
    this.rvDevice = rvDevice;
    this.rvType = rvType;
    this.tvDeviceTip = tvDeviceTip;
    this.tvNoDevice = tvNoDevice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent; the addView below attaches instead
    // and throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_send_file_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendFileLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so after a break id identifies exactly the
      // child that was missing.
      id = R.id.adFrameLayout;
      FrameLayout adFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adFrameLayout == null) {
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

      id = R.id.rvDevice;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.rvType;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tvDeviceTip;
      TextView tvDeviceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTip == null) {
        break missingId;
      }

      id = R.id.tvNoDevice;
      TextView tvNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDevice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; passing another view type to
      // bind throws ClassCastException here.
      return new ActivitySendFileLayoutBinding((ConstraintLayout) rootView, adFrameLayout,
          clTipBody, ivBack, ivDelTip, rvDevice, rvType, tvDeviceTip, tvNoDevice, tvTitle);
    }
    // For example, if rvType is missing, the earlier lookups succeed, the break leaves id at
    // R.id.rvType, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

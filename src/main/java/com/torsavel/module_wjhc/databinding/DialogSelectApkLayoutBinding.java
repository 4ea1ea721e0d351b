/*
 * Holds the views of R.layout.dialog_select_apk_layout: a FrameLayout named adContainer, a back
 * ImageView, a content RecyclerView, and the TextViews tvConfirm, tvLoading, tvTitle and tvXuanze.
 * Callers use inflate to build the tree, or bind to wrap an existing one. bind resolves the seven
 * children one after another and constructs the holder only when none is missing. Otherwise it
 * throws a NullPointerException naming the first absent id, so a returned holder has all its
 * fields set.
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

public final class DialogSelectApkLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXuanze;

  /**
   * Argument order matches the lookup order in bind; only bind calls this.
   */
  private DialogSelectApkLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView ivBack, @NonNull RecyclerView rvContent,
      @NonNull TextView tvConfirm, @NonNull TextView tvLoading, @NonNull TextView tvTitle,
      @NonNull TextView tvXuanze) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivBack = ivBack;
    this.rvContent = rvContent;
    this.tvConfirm = tvConfirm;
    this.tvLoading = tvLoading;
    this.tvTitle = tvTitle;
    this.tvXuanze = tvXuanze;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectApkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectApkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, the addView below attaches the root
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_select_apk_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectApkLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // adContainer is checked first, so if it is missing no other view is looked up and it alone
      // is named in the error.
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvXuanze;
      TextView tvXuanze = ViewBindings.findChildViewById(rootView, id);
      if (tvXuanze == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new DialogSelectApkLayoutBinding((ConstraintLayout) rootView, adContainer, ivBack,
          rvContent, tvConfirm, tvLoading, tvTitle, tvXuanze);
    }
    // id holds whichever lookup broke out; a missing tvTitle, for example, gives a message ending
    // in its full name, such as package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

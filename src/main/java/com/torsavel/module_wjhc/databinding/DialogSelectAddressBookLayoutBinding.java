/*
 * Holds the views of R.layout.dialog_select_address_book_layout: a back ImageView, a content
 * RecyclerView, and four TextViews named tvConfirm, tvLoading, tvTitle and tvXuanze. Both inflate
 * overloads lead to bind, which looks up the six children in a fixed order. It calls the private
 * constructor only after each has been found. A missing child makes bind throw a
 * NullPointerException that names its resource id, so callers never see a null field.
 */
package com.torsavel.module_wjhc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavel.module_wjhc.R;

public final class DialogSelectAddressBookLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * Private; reached only from bind, with six views that have already been checked.
   */
  private DialogSelectAddressBookLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvContent, @NonNull TextView tvConfirm,
      @NonNull TextView tvLoading, @NonNull TextView tvTitle, @NonNull TextView tvXuanze) {
    this.rootView = rootView;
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
  public static DialogSelectAddressBookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is not yet in
    // any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAddressBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView that follows does, and with attachToParent
    // true it is called on parent, so parent must not be null.
    View root = inflater.inflate(R.layout.dialog_select_address_book_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAddressBookLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The order of lookups decides the report: with tvLoading and tvXuanze both absent, the
      // exception names tvLoading.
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

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new DialogSelectAddressBookLayoutBinding((ConstraintLayout) rootView, ivBack, rvContent,
          tvConfirm, tvLoading, tvTitle, tvXuanze);
    }
    // Only the break path reaches here; getResourceName maps id to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

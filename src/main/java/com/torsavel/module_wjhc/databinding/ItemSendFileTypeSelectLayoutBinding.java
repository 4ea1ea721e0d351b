/*
 * Binds the ivContent ImageView and the tvTip TextView of the item_send_file_type_select_layout
 * resource to typed fields. Both inflate overloads build the tree and return bind's result. bind
 * finds each child by id and builds the binding only if both exist; otherwise it throws a
 * NullPointerException naming the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavel.module_wjhc.R;

public final class ItemSendFileTypeSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvTip;

  /**
   * Reached only through bind, so both view fields are known to be non-null.
   */
  private ItemSendFileTypeSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContent, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendFileTypeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendFileTypeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the returned view as the inflated root for bind.
    View root = inflater.inflate(R.layout.item_send_file_type_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendFileTypeSelectLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemSendFileTypeSelectLayoutBinding((ConstraintLayout) rootView, ivContent, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with tvTip absent, the message ends in the resource name of R.id.tvTip.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the ivContent ImageView and the tvDesc and tvTile TextViews of the item_tools_layout
 * resource to typed fields. inflate builds the tree and passes its root to bind. bind looks up the
 * three children by id in that order and builds the binding around the ConstraintLayout root once
 * all are found. If any is missing, bind throws a NullPointerException that names the first
 * missing id.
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

public final class ItemToolsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTile;

  /**
   * Private, so a binding is only made by bind, using views it has already checked.
   */
  private ItemToolsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivContent,
      @NonNull TextView tvDesc, @NonNull TextView tvTile) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.tvDesc = tvDesc;
    this.tvTile = tvTile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the result; the branch below attaches it and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tools_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolsLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // tvTile is looked up last, so it is reported only when ivContent and tvDesc were both
      // found.
      id = R.id.tvTile;
      TextView tvTile = ViewBindings.findChildViewById(rootView, id);
      if (tvTile == null) {
        break missingId;
      }

      return new ItemToolsLayoutBinding((ConstraintLayout) rootView, ivContent, tvDesc, tvTile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

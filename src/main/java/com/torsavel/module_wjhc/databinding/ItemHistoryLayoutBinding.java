/*
 * Binds the three TextViews of the item_history_layout resource, tvDesc, tvPath and tvTitle, to
 * typed fields on a ConstraintLayout root. Both inflate overloads inflate the layout and send its
 * root to bind. bind resolves each child by id in that order and builds the binding once all are
 * found. If one is absent, bind throws a NullPointerException whose message carries that view's
 * resource name.
 */
package com.torsavel.module_wjhc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavel.module_wjhc.R;

public final class ItemHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvTitle;

  private ItemHistoryLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDesc,
      @NonNull TextView tvPath, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvPath = tvPath;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // If tvPath is missing, tvDesc has already been found, id is R.id.tvPath at the break, and
    // tvTitle is never looked up.
    missingId: {
      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPath;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemHistoryLayoutBinding((ConstraintLayout) rootView, tvDesc, tvPath, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of storing a null field means callers never see a partly bound item.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the fragment_azkc_home_layout resource to typed fields so callers can reach
 * them without their own id lookups. Both inflate overloads build the view tree and hand its root
 * to bind. bind looks up the four required children by id and builds the binding around the
 * ConstraintLayout root only when every one is found. A missing child stops bind with a
 * NullPointerException naming its id, so a partly filled binding is never returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavel.module_wjhc.R;

public final class FragmentAzkcHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrameLayout;

  @NonNull
  public final ImageView ivJiu;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded.
   */
  private FragmentAzkcHomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrameLayout, @NonNull ImageView ivJiu, @NonNull ImageView ivNew,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.adFrameLayout = adFrameLayout;
    this.ivJiu = ivJiu;
    this.ivNew = ivNew;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAzkcHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAzkcHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the inflated root, which bind needs;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_azkc_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAzkcHomeLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // Lookups run in field order, so if ivJiu and tvTip are both missing, only ivJiu is named.
    missingId: {
      id = R.id.adFrameLayout;
      FrameLayout adFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adFrameLayout == null) {
        break missingId;
      }

      id = R.id.ivJiu;
      ImageView ivJiu = ViewBindings.findChildViewById(rootView, id);
      if (ivJiu == null) {
        break missingId;
      }

      id = R.id.ivNew;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentAzkcHomeLayoutBinding((ConstraintLayout) rootView, adFrameLayout, ivJiu,
          ivNew, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

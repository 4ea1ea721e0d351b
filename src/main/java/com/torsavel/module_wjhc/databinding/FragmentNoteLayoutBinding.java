/*
 * Binds the views of the fragment_note_layout resource to typed fields: a FrameLayout, two
 * RadioButtons, a RadioGroup and a RecyclerView. The inflate overloads create the tree and pass
 * its root to bind. bind finds each required child by id under that root and builds the binding
 * only when all five are present. The first child not found ends bind with a NullPointerException
 * carrying that child's resource name, so callers get either a complete binding or an exception.
 */
package com.torsavel.module_wjhc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavel.module_wjhc.R;

public final class FragmentNoteLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrameLayout;

  @NonNull
  public final RadioButton rbOver;

  @NonNull
  public final RadioButton rbSend;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Reached only from bind, so every field is non-null once an instance exists.
   */
  private FragmentNoteLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrameLayout, @NonNull RadioButton rbOver, @NonNull RadioButton rbSend,
      @NonNull RadioGroup rg, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.adFrameLayout = adFrameLayout;
    this.rbOver = rbOver;
    this.rbSend = rbSend;
    this.rg = rg;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_note_layout, parent, false);
    // The root is added here rather than by the inflater, so the method still returns the inflated
    // root; this branch needs parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.adFrameLayout;
      FrameLayout adFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adFrameLayout == null) {
        break missingId;
      }

      id = R.id.rbOver;
      RadioButton rbOver = ViewBindings.findChildViewById(rootView, id);
      if (rbOver == null) {
        break missingId;
      }

      id = R.id.rbSend;
      RadioButton rbSend = ViewBindings.findChildViewById(rootView, id);
      if (rbSend == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      // rvContent is checked last, so a tree lacking both rg and rvContent reports rg.
      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      return new FragmentNoteLayoutBinding((ConstraintLayout) rootView, adFrameLayout, rbOver,
          rbSend, rg, rvContent);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

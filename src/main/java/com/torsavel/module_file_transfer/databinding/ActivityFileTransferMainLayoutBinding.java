/*
 * Binds the file-transfer main screen layout to typed view fields. inflate loads the layout,
 * attaches it to a parent if asked, and hands the root to bind. bind looks up eight required
 * children by ID and wraps them with the ConstraintLayout root in a holder whose fields are set
 * once. A caller gets either a fully populated binding or a NullPointerException naming the first
 * child not found.
 */
package com.torsavel.module_file_transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavel.module_file_transfer.R;

public final class ActivityFileTransferMainLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout devicesList;

  @NonNull
  public final Button flushed;

  @NonNull
  public final TextView promptText;

  @NonNull
  public final Button setDir;

  @NonNull
  public final Button setFile;

  @NonNull
  public final Button setImg;

  @NonNull
  public final Button setMess;

  private ActivityFileTransferMainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancel, @NonNull LinearLayout devicesList, @NonNull Button flushed,
      @NonNull TextView promptText, @NonNull Button setDir, @NonNull Button setFile,
      @NonNull Button setImg, @NonNull Button setMess) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.devicesList = devicesList;
    this.flushed = flushed;
    this.promptText = promptText;
    this.setDir = setDir;
    this.setFile = setFile;
    this.setImg = setImg;
    this.setMess = setMess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileTransferMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileTransferMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params, while
    // the attach below is done explicitly.
    View root = inflater.inflate(R.layout.activity_file_transfer_main_layout, parent, false);
    // Passing true with a null parent fails here with a NullPointerException, so attaching needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileTransferMainLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block gives every failed lookup one shared exit, and id still holds the ID that
    // failed. If promptText is missing, id equals R.id.promptText when control reaches the throw.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.devicesList;
      LinearLayout devicesList = ViewBindings.findChildViewById(rootView, id);
      if (devicesList == null) {
        break missingId;
      }

      id = R.id.flushed;
      Button flushed = ViewBindings.findChildViewById(rootView, id);
      if (flushed == null) {
        break missingId;
      }

      id = R.id.promptText;
      TextView promptText = ViewBindings.findChildViewById(rootView, id);
      if (promptText == null) {
        break missingId;
      }

      id = R.id.setDir;
      Button setDir = ViewBindings.findChildViewById(rootView, id);
      if (setDir == null) {
        break missingId;
      }

      id = R.id.setFile;
      Button setFile = ViewBindings.findChildViewById(rootView, id);
      if (setFile == null) {
        break missingId;
      }

      id = R.id.setImg;
      Button setImg = ViewBindings.findChildViewById(rootView, id);
      if (setImg == null) {
        break missingId;
      }

      id = R.id.setMess;
      Button setMess = ViewBindings.findChildViewById(rootView, id);
      if (setMess == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException even when all eight children are present.
      return new ActivityFileTransferMainLayoutBinding((ConstraintLayout) rootView, cancel,
          devicesList, flushed, promptText, setDir, setFile, setImg, setMess);
    }
    // getResourceName turns the numeric ID into its resource name, so the message shows the view's
    // name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

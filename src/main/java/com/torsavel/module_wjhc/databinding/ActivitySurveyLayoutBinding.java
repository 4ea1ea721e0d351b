/*
 * Holds the views of R.layout.activity_survey_layout, whose root is a LinearLayout rather than a
 * ConstraintLayout: a Button, a RadarScanView stored as fbnklbjnk, and a TextView named
 * tvMetalValue. bind looks up the three children in order and builds the holder only when all are
 * present. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.torsavel.module_wjhc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kongqw.radarscanviewlibrary.RadarScanView;
import com.torsavel.module_wjhc.R;

public final class ActivitySurveyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStart;

  /**
   * Typed as RadarScanView from com.kongqw.radarscanviewlibrary, so callers reach that class's API
   * directly.
   */
  @NonNull
  public final RadarScanView fbnklbjnk;

  @NonNull
  public final TextView tvMetalValue;

  private ActivitySurveyLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnStart,
      @NonNull RadarScanView fbnklbjnk, @NonNull TextView tvMetalValue) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.fbnklbjnk = fbnklbjnk;
    this.tvMetalValue = tvMetalValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching, when requested, happens through the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_survey_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The id is btn_start while the field is btnStart; renaming the id in the layout means
      // updating this reference too.
      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.fbnklbjnk;
      RadarScanView radarScanView = ViewBindings.findChildViewById(rootView, id);
      if (radarScanView == null) {
        break missingId;
      }

      id = R.id.tvMetalValue;
      TextView tvMetalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMetalValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySurveyLayoutBinding((LinearLayout) rootView, btnStart, radarScanView,
          tvMetalValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated activity_sub4 layout in typed references to its root ConstraintLayout, a
 * TextView, a LinearLayout and main, which is the root itself. The inflate overloads create the
 * tree and delegate to bind. bind checks the two children in order and throws, naming the first
 * one absent.
 */
package com.talvotro.mycall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvotro.mycall.R;

/**
 * A view binding class for the layout {@code activity_sub4.xml}. Provides references
 * to the views within the layout, so code does not use {@code findViewById} extensively.
 */
public final class ActivitySub4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fullscreenContent;

  @NonNull
  public final LinearLayout loginView;

  /**
   * Same object as rootView; bind casts the root to fill it rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivitySub4Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fullscreenContent, @NonNull LinearLayout loginView,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.fullscreenContent = fullscreenContent;
    this.loginView = loginView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySub4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySub4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachment is done explicitly afterwards, so a null parent with
    // attachToParent true fails at addView, and the view is added before bind runs.
    View root = inflater.inflate(R.layout.activity_sub4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySub4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If fullscreen_content is missing, loginView is never searched and the error names
      // fullscreen_content.
      id = R.id.fullscreen_content;
      TextView fullscreenContent = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenContent == null) {
        break missingId;
      }

      id = R.id.loginView;
      LinearLayout loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }

      // The cast happens only after both children were found, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivitySub4Binding((ConstraintLayout) rootView, fullscreenContent, loginView,
          main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

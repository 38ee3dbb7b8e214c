/*
 * Wraps an inflated activity_sub3 layout in typed references to its root ConstraintLayout and
 * seven public view fields, one of which, main, is the root itself. The inflate overloads create
 * the view tree and delegate to bind. bind resolves each child by id in a fixed order. It either
 * returns a fully populated binding or throws, naming the first missing id.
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
 * A view binding class for the layout {@code activity_sub3.xml}. Provides references
 * to the views within the layout, so code does not use {@code findViewById} extensively.
 */
public final class ActivitySub3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fullscreenContent;

  @NonNull
  public final LinearLayout loginView;

  /**
   * Refers to the same object as rootView, since bind takes it from the root instead of looking it
   * up; getRoot() and main are interchangeable.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView sub3LabelL1;

  @NonNull
  public final TextView sub3LabelL2;

  @NonNull
  public final TextView sub3LabelR1;

  @NonNull
  public final TextView sub3LabelR2;

  private ActivitySub3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fullscreenContent, @NonNull LinearLayout loginView,
      @NonNull ConstraintLayout main, @NonNull TextView sub3LabelL1, @NonNull TextView sub3LabelL2,
      @NonNull TextView sub3LabelR1, @NonNull TextView sub3LabelR2) {
    this.rootView = rootView;
    this.fullscreenContent = fullscreenContent;
    this.loginView = loginView;
    this.main = main;
    this.sub3LabelL1 = sub3LabelL1;
    this.sub3LabelL2 = sub3LabelL2;
    this.sub3LabelR1 = sub3LabelR1;
    this.sub3LabelR2 = sub3LabelR2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySub3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySub3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can build fitting layout params; attaching happens
    // below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sub3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySub3Binding bind(@NonNull View rootView) {
    int id;
    // Breaks out at the first child not found, leaving id set to that child's resource id for the
    // error message after the block.
    missingId: {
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

      // The root is taken directly rather than looked up; casting it here means a root that is not
      // a ConstraintLayout fails with ClassCastException before the four label lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.sub3LabelL1;
      TextView sub3LabelL1 = ViewBindings.findChildViewById(rootView, id);
      if (sub3LabelL1 == null) {
        break missingId;
      }

      id = R.id.sub3LabelL2;
      TextView sub3LabelL2 = ViewBindings.findChildViewById(rootView, id);
      if (sub3LabelL2 == null) {
        break missingId;
      }

      id = R.id.sub3LabelR1;
      TextView sub3LabelR1 = ViewBindings.findChildViewById(rootView, id);
      if (sub3LabelR1 == null) {
        break missingId;
      }

      id = R.id.sub3LabelR2;
      TextView sub3LabelR2 = ViewBindings.findChildViewById(rootView, id);
      if (sub3LabelR2 == null) {
        break missingId;
      }

      return new ActivitySub3Binding((ConstraintLayout) rootView, fullscreenContent, loginView,
          main, sub3LabelL1, sub3LabelL2, sub3LabelR1, sub3LabelR2);
    }
    // Reached only through a break; the message gives the full resource name of the missing id,
    // thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

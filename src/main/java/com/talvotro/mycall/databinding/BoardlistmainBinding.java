/*
 * Wraps an inflated boardlistmain layout whose root is a LinearLayout holding a Button with id
 * append. The inflate overloads create the tree and pass it to bind. bind requires that button and
 * otherwise throws with its resource name.
 */
package com.talvotro.mycall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvotro.mycall.R;

/**
 * A view binding class for the layout {@code boardlistmain.xml}. Provides references
 * to the views within the layout, so code does not use {@code findViewById} extensively.
 */
public final class BoardlistmainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button append;

  private BoardlistmainBinding(@NonNull LinearLayout rootView, @NonNull Button append) {
    this.rootView = rootView;
    this.append = append;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoardlistmainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoardlistmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attachment happens below, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.boardlistmain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoardlistmainBinding bind(@NonNull View rootView) {
    // With only one required view, the check is inline instead of using a labeled block, and the
    // error always names R.id.append.
    Button append = ViewBindings.findChildViewById(rootView, R.id.append);
    if (append == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.append);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the button is found; a root that is not a LinearLayout throws
    // ClassCastException.
    return new BoardlistmainBinding((LinearLayout) rootView, append);
  }
}

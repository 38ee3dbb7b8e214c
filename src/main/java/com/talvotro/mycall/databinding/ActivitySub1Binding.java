/*
 * Binds the views of the activity_sub1 layout to typed final fields for direct access. The inflate
 * overloads inflate that layout and delegate to bind, which can also take a root that was inflated
 * elsewhere. bind looks up each of 21 required child ids in a fixed order and throws with the
 * resource name of the first one missing. Otherwise it casts the root to ConstraintLayout and
 * hands every view to the private constructor. The resulting object refers to one fixed view tree
 * and is not changed after construction.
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
 * Apart from the LinearLayout loginView, every bound child is a TextView held in a public final
 * field.
 */
public final class ActivitySub1Binding implements ViewBinding {
  /**
   * bind casts the root it is given to ConstraintLayout, so a root of another type fails there
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * R.id.loginView is also looked up by ActivityMainBinding; each bind searches only under the
   * root it was passed, so this field resolves within the activity_sub1 tree.
   */
  @NonNull
  public final LinearLayout loginView;

  @NonNull
  public final TextView sub1CallInfor;

  @NonNull
  public final TextView sub1Delete;

  @NonNull
  public final TextView sub1Download;

  @NonNull
  public final TextView sub1LabelL1;

  @NonNull
  public final TextView sub1LabelL2;

  @NonNull
  public final TextView sub1LabelL3;

  @NonNull
  public final TextView sub1LabelL4;

  @NonNull
  public final TextView sub1LabelL5;

  @NonNull
  public final TextView sub1LabelL6;

  @NonNull
  public final TextView sub1LabelL7;

  @NonNull
  public final TextView sub1LabelL8;

  @NonNull
  public final TextView sub1LabelR1;

  @NonNull
  public final TextView sub1LabelR2;

  @NonNull
  public final TextView sub1LabelR3;

  @NonNull
  public final TextView sub1LabelR4;

  @NonNull
  public final TextView sub1LabelR5;

  @NonNull
  public final TextView sub1LabelR6;

  @NonNull
  public final TextView sub1LabelR7;

  @NonNull
  public final TextView sub1LabelR8;

  @NonNull
  public final TextView sub1Upload;

  /**
   * Private and unchecked: bind is the only caller and has already rejected every null before
   * getting here.
   */
  private ActivitySub1Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout loginView,
      @NonNull TextView sub1CallInfor, @NonNull TextView sub1Delete, @NonNull TextView sub1Download,
      @NonNull TextView sub1LabelL1, @NonNull TextView sub1LabelL2, @NonNull TextView sub1LabelL3,
      @NonNull TextView sub1LabelL4, @NonNull TextView sub1LabelL5, @NonNull TextView sub1LabelL6,
      @NonNull TextView sub1LabelL7, @NonNull TextView sub1LabelL8, @NonNull TextView sub1LabelR1,
      @NonNull TextView sub1LabelR2, @NonNull TextView sub1LabelR3, @NonNull TextView sub1LabelR4,
      @NonNull TextView sub1LabelR5, @NonNull TextView sub1LabelR6, @NonNull TextView sub1LabelR7,
      @NonNull TextView sub1LabelR8, @NonNull TextView sub1Upload) {
    this.rootView = rootView;
    this.loginView = loginView;
    this.sub1CallInfor = sub1CallInfor;
    this.sub1Delete = sub1Delete;
    this.sub1Download = sub1Download;
    this.sub1LabelL1 = sub1LabelL1;
    this.sub1LabelL2 = sub1LabelL2;
    this.sub1LabelL3 = sub1LabelL3;
    this.sub1LabelL4 = sub1LabelL4;
    this.sub1LabelL5 = sub1LabelL5;
    this.sub1LabelL6 = sub1LabelL6;
    this.sub1LabelL7 = sub1LabelL7;
    this.sub1LabelL8 = sub1LabelL8;
    this.sub1LabelR1 = sub1LabelR1;
    this.sub1LabelR2 = sub1LabelR2;
    this.sub1LabelR3 = sub1LabelR3;
    this.sub1LabelR4 = sub1LabelR4;
    this.sub1LabelR5 = sub1LabelR5;
    this.sub1LabelR6 = sub1LabelR6;
    this.sub1LabelR7 = sub1LabelR7;
    this.sub1LabelR8 = sub1LabelR8;
    this.sub1Upload = sub1Upload;
  }

  /**
   * Returns the root that bind searched, which is the view to attach or display for this layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root carries no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivitySub1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySub1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated layout rather than the parent, which
    // bind needs as its root; when attaching is requested, it is done by addView afterwards.
    View root = inflater.inflate(R.layout.activity_sub1, parent, false);
    // Requesting attachment with a null parent makes this addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySub1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed check breaks straight to the throw after this block. For example, if loginView
    // through sub1LabelL4 are found but sub1LabelL5 is not, id holds R.id.sub1LabelL5 on exit.
    missingId: {
      id = R.id.loginView;
      LinearLayout loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }

      id = R.id.sub1CallInfor;
      TextView sub1CallInfor = ViewBindings.findChildViewById(rootView, id);
      if (sub1CallInfor == null) {
        break missingId;
      }

      id = R.id.sub1Delete;
      TextView sub1Delete = ViewBindings.findChildViewById(rootView, id);
      if (sub1Delete == null) {
        break missingId;
      }

      id = R.id.sub1Download;
      TextView sub1Download = ViewBindings.findChildViewById(rootView, id);
      if (sub1Download == null) {
        break missingId;
      }

      id = R.id.sub1LabelL1;
      TextView sub1LabelL1 = ViewBindings.findChildViewById(rootView, id);
      if (sub1LabelL1 == null) {
        break missingId;
      }

      id = R.id.sub1LabelL2;
      TextView sub1LabelL2 = ViewBindings.findChildViewById(rootView, id);
      if (sub1LabelL2 == null) {
        break missingId;
      }

      id = R.id.sub1LabelL3;
      TextView sub1LabelL3 = ViewBindings.findChildViewById(rootView, id);
      if (sub1LabelL3 == null) {
        break missingId;
      }

      id = R.id.sub1LabelL4;
      TextView sub1LabelL4 = ViewBindings.findChildViewById(rootView, id);
      if (sub1LabelL4 == null) {
        break missingId;
      }

      id = R.id.sub1LabelL5;
      TextView sub1LabelL5 = ViewBindings.findChildViewById(rootView, id);
      if (sub1LabelL5 == null) {
        break missingId;
      }

      id = R.id.sub1LabelL6;
      TextView sub1LabelL6 = ViewBindings.findChildViewById(rootView, id);
      if (sub1LabelL6 == null) {
        break missingId;
      }

      id = R.id.sub1LabelL7;
      TextView sub1LabelL7 = ViewBindings.findChildViewById(rootView, id);
      if (sub1LabelL7 == null) {
        break missingId;
      }

      id = R.id.sub1LabelL8;
      TextView sub1LabelL8 = ViewBindings.findChildViewById(rootView, id);
      if (sub1LabelL8 == null) {
        break missingId;
      }

      // Right-hand labels are checked only after all eight left-hand ones, so a layout missing
      // both sub1LabelL2 and sub1LabelR2 reports sub1LabelL2.
      id = R.id.sub1LabelR1;
      TextView sub1LabelR1 = ViewBindings.findChildViewById(rootView, id);
      if (sub1LabelR1 == null) {
        break missingId;
      }

      id = R.id.sub1LabelR2;
      TextView sub1LabelR2 = ViewBindings.findChildViewById(rootView, id);
      if (sub1LabelR2 == null) {
        break missingId;
      }

      id = R.id.sub1LabelR3;
      TextView sub1LabelR3 = ViewBindings.findChildViewById(rootView, id);
      if (sub1LabelR3 == null) {
        break missingId;
      }

      id = R.id.sub1LabelR4;
      TextView sub1LabelR4 = ViewBindings.findChildViewById(rootView, id);
      if (sub1LabelR4 == null) {
        break missingId;
      }

      id = R.id.sub1LabelR5;
      TextView sub1LabelR5 = ViewBindings.findChildViewById(rootView, id);
      if (sub1LabelR5 == null) {
        break missingId;
      }

      id = R.id.sub1LabelR6;
      TextView sub1LabelR6 = ViewBindings.findChildViewById(rootView, id);
      if (sub1LabelR6 == null) {
        break missingId;
      }

      id = R.id.sub1LabelR7;
      TextView sub1LabelR7 = ViewBindings.findChildViewById(rootView, id);
      if (sub1LabelR7 == null) {
        break missingId;
      }

      id = R.id.sub1LabelR8;
      TextView sub1LabelR8 = ViewBindings.findChildViewById(rootView, id);
      if (sub1LabelR8 == null) {
        break missingId;
      }

      id = R.id.sub1Upload;
      TextView sub1Upload = ViewBindings.findChildViewById(rootView, id);
      if (sub1Upload == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned a view; the root cast assumes activity_sub1 has
      // a ConstraintLayout at its top.
      return new ActivitySub1Binding((ConstraintLayout) rootView, loginView, sub1CallInfor,
          sub1Delete, sub1Download, sub1LabelL1, sub1LabelL2, sub1LabelL3, sub1LabelL4,
          sub1LabelL5, sub1LabelL6, sub1LabelL7, sub1LabelL8, sub1LabelR1, sub1LabelR2, sub1LabelR3,
          sub1LabelR4, sub1LabelR5, sub1LabelR6, sub1LabelR7, sub1LabelR8, sub1Upload);
    }
    // Converts the failing id into its full resource name; an id unknown to these resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the first missing id, so no binding with a null field is ever returned
    // to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

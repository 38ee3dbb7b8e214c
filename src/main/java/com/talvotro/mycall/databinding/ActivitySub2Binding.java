/*
 * Wraps an inflated activity_sub2 layout in an object holding typed, final references to its root
 * ConstraintLayout and thirty child views: one LinearLayout, five EditTexts, eighteen TextViews
 * and six Switches. Both inflate overloads build the view tree and hand it to bind. bind looks up
 * each child by resource id in a fixed order and calls the private constructor only when every
 * lookup succeeds. Otherwise it throws, naming the first id it could not find.
 */
package com.talvotro.mycall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvotro.mycall.R;

/**
 * A view binding class for the layout {@code activity_sub2.xml}. Provides references
 * to the views within the layout, so code does not use {@code findViewById} extensively.
 */
public final class ActivitySub2Binding implements ViewBinding {
  /**
   * The top-level view of the layout, kept private and exposed only through getRoot; bind fills it
   * by casting the view it is given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup that bind has already
   * checked against null, so none of them is null on a constructed binding.
   */
  @NonNull
  public final LinearLayout loginView;

  @NonNull
  public final TextView sub2Cancel;

  @NonNull
  public final EditText sub2Edit1;

  @NonNull
  public final EditText sub2Edit2;

  @NonNull
  public final EditText sub2Edit3;

  @NonNull
  public final EditText sub2Edit4;

  @NonNull
  public final EditText sub2Edit5;

  @NonNull
  public final TextView sub2Label1;

  @NonNull
  public final TextView sub2Label10;

  /**
   * Holds the view whose id is sub2Label_1, not sub2Label11; the fields ending in 21, 31 and 41
   * likewise hold the views with ids sub2Label_2, sub2Label_3 and sub2Label_4.
   */
  @NonNull
  public final TextView sub2Label11;

  @NonNull
  public final TextView sub2Label2;

  @NonNull
  public final TextView sub2Label21;

  @NonNull
  public final TextView sub2Label3;

  @NonNull
  public final TextView sub2Label31;

  @NonNull
  public final TextView sub2Label4;

  @NonNull
  public final TextView sub2Label41;

  /**
   * Holds the view with id sub2Label_5, while sub2Label51 holds the one with id sub2Label5;
   * sub2Label6 and sub2Label61 follow the same pattern with ids sub2Label_6 and sub2Label6.
   */
  @NonNull
  public final TextView sub2Label5;

  @NonNull
  public final TextView sub2Label51;

  @NonNull
  public final TextView sub2Label6;

  @NonNull
  public final TextView sub2Label61;

  @NonNull
  public final TextView sub2Label7;

  @NonNull
  public final TextView sub2Label8;

  @NonNull
  public final TextView sub2Ok;

  @NonNull
  public final TextView sub2SetupInfor;

  @NonNull
  public final Switch sub2Sw1;

  @NonNull
  public final Switch sub2Sw2;

  @NonNull
  public final Switch sub2Sw3;

  @NonNull
  public final Switch sub2Sw4;

  @NonNull
  public final Switch sub2Sw5;

  @NonNull
  public final Switch sub2Sw6;

  /**
   * Private so that a binding can only come from bind, which guarantees every argument was found;
   * arguments follow the field order, so adding a view means changing this signature, the
   * assignments and the call in bind together.
   */
  private ActivitySub2Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout loginView,
      @NonNull TextView sub2Cancel, @NonNull EditText sub2Edit1, @NonNull EditText sub2Edit2,
      @NonNull EditText sub2Edit3, @NonNull EditText sub2Edit4, @NonNull EditText sub2Edit5,
      @NonNull TextView sub2Label1, @NonNull TextView sub2Label10, @NonNull TextView sub2Label11,
      @NonNull TextView sub2Label2, @NonNull TextView sub2Label21, @NonNull TextView sub2Label3,
      @NonNull TextView sub2Label31, @NonNull TextView sub2Label4, @NonNull TextView sub2Label41,
      @NonNull TextView sub2Label5, @NonNull TextView sub2Label51, @NonNull TextView sub2Label6,
      @NonNull TextView sub2Label61, @NonNull TextView sub2Label7, @NonNull TextView sub2Label8,
      @NonNull TextView sub2Ok, @NonNull TextView sub2SetupInfor, @NonNull Switch sub2Sw1,
      @NonNull Switch sub2Sw2, @NonNull Switch sub2Sw3, @NonNull Switch sub2Sw4,
      @NonNull Switch sub2Sw5, @NonNull Switch sub2Sw6) {
    this.rootView = rootView;
    this.loginView = loginView;
    this.sub2Cancel = sub2Cancel;
    this.sub2Edit1 = sub2Edit1;
    this.sub2Edit2 = sub2Edit2;
    this.sub2Edit3 = sub2Edit3;
    this.sub2Edit4 = sub2Edit4;
    this.sub2Edit5 = sub2Edit5;
    this.sub2Label1 = sub2Label1;
    this.sub2Label10 = sub2Label10;
    this.sub2Label11 = sub2Label11;
    this.sub2Label2 = sub2Label2;
    this.sub2Label21 = sub2Label21;
    this.sub2Label3 = sub2Label3;
    this.sub2Label31 = sub2Label31;
    this.sub2Label4 = sub2Label4;
    this.sub2Label41 = sub2Label41;
    this.sub2Label5 = sub2Label5;
    this.sub2Label51 = sub2Label51;
    this.sub2Label6 = sub2Label6;
    this.sub2Label61 = sub2Label61;
    this.sub2Label7 = sub2Label7;
    this.sub2Label8 = sub2Label8;
    this.sub2Ok = sub2Ok;
    this.sub2SetupInfor = sub2SetupInfor;
    this.sub2Sw1 = sub2Sw1;
    this.sub2Sw2 = sub2Sw2;
    this.sub2Sw3 = sub2Sw3;
    this.sub2Sw4 = sub2Sw4;
    this.sub2Sw5 = sub2Sw5;
    this.sub2Sw6 = sub2Sw6;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed more narrowly than the View
   * declared by the ViewBinding interface.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivitySub2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySub2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false keeps the
    // inflater from attaching; attachment is done explicitly below instead.
    View root = inflater.inflate(R.layout.activity_sub2, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the view is added before bind checks its children, so a failing bind
    // still leaves it inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySub2Binding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so that after a break it names the first view that
    // was not found.
    int id;
    // Each lookup runs in declaration order and breaks out of this labeled block on the first
    // null; reaching the return inside the block means all thirty children were found. For
    // example, if sub2Edit3 is absent, id holds R.id.sub2Edit3 when control jumps past the block,
    // and later views are never searched.
    missingId: {
      id = R.id.loginView;
      LinearLayout loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }

      id = R.id.sub2Cancel;
      TextView sub2Cancel = ViewBindings.findChildViewById(rootView, id);
      if (sub2Cancel == null) {
        break missingId;
      }

      id = R.id.sub2Edit1;
      EditText sub2Edit1 = ViewBindings.findChildViewById(rootView, id);
      if (sub2Edit1 == null) {
        break missingId;
      }

      id = R.id.sub2Edit2;
      EditText sub2Edit2 = ViewBindings.findChildViewById(rootView, id);
      if (sub2Edit2 == null) {
        break missingId;
      }

      id = R.id.sub2Edit3;
      EditText sub2Edit3 = ViewBindings.findChildViewById(rootView, id);
      if (sub2Edit3 == null) {
        break missingId;
      }

      id = R.id.sub2Edit4;
      EditText sub2Edit4 = ViewBindings.findChildViewById(rootView, id);
      if (sub2Edit4 == null) {
        break missingId;
      }

      id = R.id.sub2Edit5;
      EditText sub2Edit5 = ViewBindings.findChildViewById(rootView, id);
      if (sub2Edit5 == null) {
        break missingId;
      }

      id = R.id.sub2Label1;
      TextView sub2Label1 = ViewBindings.findChildViewById(rootView, id);
      if (sub2Label1 == null) {
        break missingId;
      }

      id = R.id.sub2Label10;
      TextView sub2Label10 = ViewBindings.findChildViewById(rootView, id);
      if (sub2Label10 == null) {
        break missingId;
      }

      id = R.id.sub2Label_1;
      TextView sub2Label11 = ViewBindings.findChildViewById(rootView, id);
      if (sub2Label11 == null) {
        break missingId;
      }

      id = R.id.sub2Label2;
      TextView sub2Label2 = ViewBindings.findChildViewById(rootView, id);
      if (sub2Label2 == null) {
        break missingId;
      }

      id = R.id.sub2Label_2;
      TextView sub2Label21 = ViewBindings.findChildViewById(rootView, id);
      if (sub2Label21 == null) {
        break missingId;
      }

      id = R.id.sub2Label3;
      TextView sub2Label3 = ViewBindings.findChildViewById(rootView, id);
      if (sub2Label3 == null) {
        break missingId;
      }

      id = R.id.sub2Label_3;
      TextView sub2Label31 = ViewBindings.findChildViewById(rootView, id);
      if (sub2Label31 == null) {
        break missingId;
      }

      id = R.id.sub2Label4;
      TextView sub2Label4 = ViewBindings.findChildViewById(rootView, id);
      if (sub2Label4 == null) {
        break missingId;
      }

      id = R.id.sub2Label_4;
      TextView sub2Label41 = ViewBindings.findChildViewById(rootView, id);
      if (sub2Label41 == null) {
        break missingId;
      }

      // Here the underscore id is looked up before the plain one, the reverse of labels 1 to 4, so
      // if both sub2Label_5 and sub2Label5 are missing, the error names sub2Label_5.
      id = R.id.sub2Label_5;
      TextView sub2Label5 = ViewBindings.findChildViewById(rootView, id);
      if (sub2Label5 == null) {
        break missingId;
      }

      id = R.id.sub2Label5;
      TextView sub2Label51 = ViewBindings.findChildViewById(rootView, id);
      if (sub2Label51 == null) {
        break missingId;
      }

      id = R.id.sub2Label_6;
      TextView sub2Label6 = ViewBindings.findChildViewById(rootView, id);
      if (sub2Label6 == null) {
        break missingId;
      }

      id = R.id.sub2Label6;
      TextView sub2Label61 = ViewBindings.findChildViewById(rootView, id);
      if (sub2Label61 == null) {
        break missingId;
      }

      id = R.id.sub2Label7;
      TextView sub2Label7 = ViewBindings.findChildViewById(rootView, id);
      if (sub2Label7 == null) {
        break missingId;
      }

      id = R.id.sub2Label8;
      TextView sub2Label8 = ViewBindings.findChildViewById(rootView, id);
      if (sub2Label8 == null) {
        break missingId;
      }

      id = R.id.sub2Ok;
      TextView sub2Ok = ViewBindings.findChildViewById(rootView, id);
      if (sub2Ok == null) {
        break missingId;
      }

      id = R.id.sub2SetupInfor;
      TextView sub2SetupInfor = ViewBindings.findChildViewById(rootView, id);
      if (sub2SetupInfor == null) {
        break missingId;
      }

      id = R.id.sub2Sw1;
      Switch sub2Sw1 = ViewBindings.findChildViewById(rootView, id);
      if (sub2Sw1 == null) {
        break missingId;
      }

      id = R.id.sub2Sw2;
      Switch sub2Sw2 = ViewBindings.findChildViewById(rootView, id);
      if (sub2Sw2 == null) {
        break missingId;
      }

      id = R.id.sub2Sw3;
      Switch sub2Sw3 = ViewBindings.findChildViewById(rootView, id);
      if (sub2Sw3 == null) {
        break missingId;
      }

      id = R.id.sub2Sw4;
      Switch sub2Sw4 = ViewBindings.findChildViewById(rootView, id);
      if (sub2Sw4 == null) {
        break missingId;
      }

      id = R.id.sub2Sw5;
      Switch sub2Sw5 = ViewBindings.findChildViewById(rootView, id);
      if (sub2Sw5 == null) {
        break missingId;
      }

      id = R.id.sub2Sw6;
      Switch sub2Sw6 = ViewBindings.findChildViewById(rootView, id);
      if (sub2Sw6 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every child was found; a root of another type
      // throws ClassCastException here rather than the missing-view error.
      return new ActivitySub2Binding((ConstraintLayout) rootView, loginView, sub2Cancel, sub2Edit1,
          sub2Edit2, sub2Edit3, sub2Edit4, sub2Edit5, sub2Label1, sub2Label10, sub2Label11,
          sub2Label2, sub2Label21, sub2Label3, sub2Label31, sub2Label4, sub2Label41, sub2Label5,
          sub2Label51, sub2Label6, sub2Label61, sub2Label7, sub2Label8, sub2Ok, sub2SetupInfor,
          sub2Sw1, sub2Sw2, sub2Sw3, sub2Sw4, sub2Sw5, sub2Sw6);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message, which is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

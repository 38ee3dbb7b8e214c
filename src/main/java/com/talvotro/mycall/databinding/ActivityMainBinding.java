/*
 * Binds the views of the activity_main layout to typed final fields, so callers reach each view
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up every required child id in a fixed order, casts the root to ConstraintLayout, and builds the
 * binding through the private constructor. If any lookup fails, it throws instead of returning a
 * partial binding. Every field is final, so one binding instance stays tied to one view tree.
 */
package com.talvotro.mycall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvotro.mycall.R;

/**
 * Holds one reference per required view; each field is set exactly once by the private
 * constructor, which only bind calls.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts whatever root it receives to ConstraintLayout, so a root
   * of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  @NonNull
  public final TextView button3;

  @NonNull
  public final TextView button4;

  @NonNull
  public final TextView button5;

  @NonNull
  public final TextView button6;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView finishButton;

  /**
   * loginOK and loginView are the only container fields; name is an EditText and every other bound
   * child is a TextView.
   */
  @NonNull
  public final LinearLayout loginOK;

  @NonNull
  public final LinearLayout loginView;

  @NonNull
  public final TextView myinfor;

  @NonNull
  public final TextView myphone;

  @NonNull
  public final TextView myversion;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final TextView stopButton;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvEtc1;

  @NonNull
  public final TextView tvEtc2;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so an instance can only come from bind, either directly or through inflate; every
   * argument has already passed a null check there, so nothing is checked again here.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button1,
      @NonNull TextView button2, @NonNull TextView button3, @NonNull TextView button4,
      @NonNull TextView button5, @NonNull TextView button6, @NonNull TextView cancelButton,
      @NonNull TextView finishButton, @NonNull LinearLayout loginOK,
      @NonNull LinearLayout loginView, @NonNull TextView myinfor, @NonNull TextView myphone,
      @NonNull TextView myversion, @NonNull EditText name, @NonNull TextView okButton,
      @NonNull TextView startButton, @NonNull TextView stopButton, @NonNull TextView tvAddr,
      @NonNull TextView tvCounter, @NonNull TextView tvEtc1, @NonNull TextView tvEtc2,
      @NonNull TextView tvMessage, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.cancelButton = cancelButton;
    this.finishButton = finishButton;
    this.loginOK = loginOK;
    this.loginView = loginView;
    this.myinfor = myinfor;
    this.myphone = myphone;
    this.myversion = myversion;
    this.name = name;
    this.okButton = okButton;
    this.startButton = startButton;
    this.stopButton = stopButton;
    this.tvAddr = tvAddr;
    this.tvCounter = tvCounter;
    this.tvEtc1 = tvEtc1;
    this.tvEtc2 = tvEtc2;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the same root that bind searched, so views reached through it belong to the same tree
   * as the fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view hierarchy itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater: the parent still supplies layout params, but with true
    // the inflater would return the parent, and bind needs the inflated layout itself as its
    // search root, so attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true flag needs a non-null parent; with a null parent, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed check breaks out of this block, skipping the return, and falls through to the
    // throw below with id still holding the id that failed. For example, if button1 and button2
    // are found but R.id.button3 is absent, id equals R.id.button3 when control leaves the block.
    missingId: {
      // Lookups run in a fixed order, so only the first missing id is reported even when several
      // are missing.
      id = R.id.button1;
      TextView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      TextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      TextView button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      TextView button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button5;
      TextView button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button6;
      TextView button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.cancel_Button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.finish_Button;
      TextView finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.loginOK;
      LinearLayout loginOK = ViewBindings.findChildViewById(rootView, id);
      if (loginOK == null) {
        break missingId;
      }

      id = R.id.loginView;
      LinearLayout loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }

      id = R.id.myinfor;
      TextView myinfor = ViewBindings.findChildViewById(rootView, id);
      if (myinfor == null) {
        break missingId;
      }

      id = R.id.myphone;
      TextView myphone = ViewBindings.findChildViewById(rootView, id);
      if (myphone == null) {
        break missingId;
      }

      id = R.id.myversion;
      TextView myversion = ViewBindings.findChildViewById(rootView, id);
      if (myversion == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view with this id of a class other than EditText fails
      // with ClassCastException at this assignment instead of yielding null.
      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ok_Button;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.start_Button;
      TextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.stop_Button;
      TextView stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_counter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tv_etc1;
      TextView tvEtc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEtc1 == null) {
        break missingId;
      }

      id = R.id.tv_etc2;
      TextView tvEtc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEtc2 == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; the cast assumes the root of activity_main is
      // a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, button1, button2, button3,
          button4, button5, button6, cancelButton, finishButton, loginOK, loginView, myinfor,
          myphone, myversion, name, okButton, startButton, stopButton, tvAddr, tvCounter, tvEtc1,
          tvEtc2, tvMessage, tvName, tvPhone, tvStatus);
    }
    // Turns the numeric id into its full resource name for a readable message; getResourceName
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time with the id named, stops a binding with a null field from ever
    // being returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

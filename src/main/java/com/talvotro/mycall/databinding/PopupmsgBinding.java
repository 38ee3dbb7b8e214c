/*
 * Wraps an inflated popupmsg layout in typed references to its root LinearLayout and fifteen child
 * TextViews, including the nine whose names start with button or end in Button. Both inflate
 * overloads create the tree and pass it to bind. bind looks up each child by id in a fixed order
 * and constructs the binding only when all are present. Otherwise it throws, naming the first id
 * not found.
 */
package com.talvotro.mycall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvotro.mycall.R;

/**
 * A view binding class for the layout {@code popupmsg.xml}. Provides references
 * to the views within the layout, so code does not use {@code findViewById} extensively.
 */
public final class PopupmsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView despite its name, so only TextView methods are available without a cast; the
   * same holds for all nine button fields.
   */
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

  /**
   * Filled from id finish_Button; startButton and stopButton come likewise from start_Button and
   * stop_Button, and the tv fields from ids such as tv_addr.
   */
  @NonNull
  public final TextView finishButton;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final TextView stopButton;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvEtc1;

  @NonNull
  public final TextView tvEtc2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private so instances come only from bind, after every argument has been checked non-null;
   * parameter order must match the call in bind.
   */
  private PopupmsgBinding(@NonNull LinearLayout rootView, @NonNull TextView button1,
      @NonNull TextView button2, @NonNull TextView button3, @NonNull TextView button4,
      @NonNull TextView button5, @NonNull TextView button6, @NonNull TextView finishButton,
      @NonNull TextView startButton, @NonNull TextView stopButton, @NonNull TextView tvAddr,
      @NonNull TextView tvEtc1, @NonNull TextView tvEtc2, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.finishButton = finishButton;
    this.startButton = startButton;
    this.stopButton = stopButton;
    this.tvAddr = tvAddr;
    this.tvEtc1 = tvEtc1;
    this.tvEtc2 = tvEtc2;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupmsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches during inflation; if
    // attachToParent is true, parent must be non-null, and the view is added before bind verifies
    // its children.
    View root = inflater.inflate(R.layout.popupmsg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupmsgBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the code after the labeled block can report which view
    // was missing.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if tv_etc1 is
    // missing, every button and tv_addr have already been found, tv_etc2 onward is never searched,
    // and the error names tv_etc1.
    missingId: {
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

      id = R.id.finish_Button;
      TextView finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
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

      // The root is cast to LinearLayout only after all fifteen lookups pass; a root of another
      // type throws ClassCastException here.
      return new PopupmsgBinding((LinearLayout) rootView, button1, button2, button3, button4,
          button5, button6, finishButton, startButton, stopButton, tvAddr, tvEtc1, tvEtc2, tvName,
          tvPhone, tvStatus);
    }
    // Only a break reaches this point; the id is resolved to its full resource name and thrown in
    // a NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

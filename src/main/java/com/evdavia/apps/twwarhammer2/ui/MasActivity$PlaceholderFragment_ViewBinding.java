/*
 * Connects a MasActivity.PlaceholderFragment to the view it inflated: the title, info text, button
 * and image found under that root are stored in the fragment's fields. The root must be passed in;
 * in onCreateView it is the freshly inflated view. unbind nulls the four fields and throws if
 * called twice.
 */
package com.evdavia.apps.twwarhammer2.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavia.apps.twwarhammer2.R;

public class MasActivity$PlaceholderFragment_ViewBinding implements Unbinder {
  private MasActivity.PlaceholderFragment target;

  @UiThread
  public MasActivity$PlaceholderFragment_ViewBinding(MasActivity.PlaceholderFragment target,
      View source) {
    this.target = target;

    target.txtTitulo = Utils.findRequiredViewAsType(source, R.id.txtTitulo, "field 'txtTitulo'", TextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txtInfo, "field 'txtInfo'", TextView.class);
    target.btnIr = Utils.findRequiredViewAsType(source, R.id.btnIr, "field 'btnIr'", Button.class);
    target.imagenHelper = Utils.findRequiredViewAsType(source, R.id.imagenHelper, "field 'imagenHelper'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target and then clearing it is what makes a repeated call fail here instead of
    // nulling the fields twice.
    MasActivity.PlaceholderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitulo = null;
    target.txtInfo = null;
    target.btnIr = null;
    target.imagenHelper = null;
  }
}

/*
 * Fills the four view fields of AdapterStatFilter.ViewHolderStats from an inflated row, and clears
 * them again on unbind. ButterKnife.bind, called in the holder's constructor, creates this
 * binding. Its constructor looks up panel, imgEfecto, txtValor and txtNombre by id, and unbind
 * sets the same fields back to null.
 */
package com.evdavia.apps.twwarhammer2.ui.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavia.apps.twwarhammer2.R;

public class AdapterStatFilter$ViewHolderStats_ViewBinding implements Unbinder {
  private AdapterStatFilter.ViewHolderStats target;

  @UiThread
  public AdapterStatFilter$ViewHolderStats_ViewBinding(AdapterStatFilter.ViewHolderStats target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with the id or the view has another
    // type, and the quoted field name goes into that error message.
    target.panel = Utils.findRequiredViewAsType(source, R.id.panel, "field 'panel'", LinearLayout.class);
    target.imgEfecto = Utils.findRequiredViewAsType(source, R.id.imgEfecto, "field 'imgEfecto'", ImageView.class);
    target.txtValor = Utils.findRequiredViewAsType(source, R.id.txtValor, "field 'txtValor'", TextView.class);
    target.txtNombre = Utils.findRequiredViewAsType(source, R.id.txtNombre, "field 'txtNombre'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterStatFilter.ViewHolderStats target = this.target;
    // A second unbind finds target already null and throws, instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.panel = null;
    target.imgEfecto = null;
    target.txtValor = null;
    target.txtNombre = null;
  }
}

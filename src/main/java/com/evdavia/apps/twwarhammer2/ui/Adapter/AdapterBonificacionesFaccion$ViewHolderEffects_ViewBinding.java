/*
 * Wires one effects row holder to its views: the constructor finds txtEfecto and imgEfecto inside
 * the row view by id and stores them in the holder's fields. unbind reverses this exactly once,
 * nulling both fields so the holder no longer references the views.
 */
package com.evdavia.apps.twwarhammer2.ui.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavia.apps.twwarhammer2.R;

public class AdapterBonificacionesFaccion$ViewHolderEffects_ViewBinding implements Unbinder {
  private AdapterBonificacionesFaccion.ViewHolderEffects target;

  @UiThread
  public AdapterBonificacionesFaccion$ViewHolderEffects_ViewBinding(
      AdapterBonificacionesFaccion.ViewHolderEffects target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception mentioning the given field description if the
    // id is absent from the row or the view is not of the requested class.
    target.txtEfecto = Utils.findRequiredViewAsType(source, R.id.txtEfecto, "field 'txtEfecto'", TextView.class);
    target.imgEfecto = Utils.findRequiredViewAsType(source, R.id.imgEfecto, "field 'imgEfecto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterBonificacionesFaccion.ViewHolderEffects target = this.target;
    // The target is cleared before the fields, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtEfecto = null;
    target.imgEfecto = null;
  }
}

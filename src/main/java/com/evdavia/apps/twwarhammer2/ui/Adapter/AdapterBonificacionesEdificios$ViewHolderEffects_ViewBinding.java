/*
 * Binds the text and image fields of an AdapterBonificacionesEdificios.ViewHolderEffects to the
 * views with those ids in the row view, and clears them in unbind. Like the other bindings, it
 * allows exactly one unbind; after that the target is null and a second call throws.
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

public class AdapterBonificacionesEdificios$ViewHolderEffects_ViewBinding implements Unbinder {
  private AdapterBonificacionesEdificios.ViewHolderEffects target;

  @UiThread
  public AdapterBonificacionesEdificios$ViewHolderEffects_ViewBinding(
      AdapterBonificacionesEdificios.ViewHolderEffects target, View source) {
    this.target = target;

    target.txtEfecto = Utils.findRequiredViewAsType(source, R.id.txtEfecto, "field 'txtEfecto'", TextView.class);
    target.imgEfecto = Utils.findRequiredViewAsType(source, R.id.imgEfecto, "field 'imgEfecto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterBonificacionesEdificios.ViewHolderEffects target = this.target;
    // A null target means unbind already ran; this guard is what makes a second call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtEfecto = null;
    target.imgEfecto = null;
  }
}

/*
 * Wires the seven views of a building evolution row into an
 * AdapterEvolucionEdificio.ViewHolderEvolucionEdificio and releases them again. The constructor
 * looks each view up by id in source and stores it in the holder. unbind forgets the holder and
 * nulls the same fields, and a repeated unbind throws because the holder reference is already
 * gone.
 */
package com.evdavia.apps.twwarhammer2.ui.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavia.apps.twwarhammer2.R;

public class AdapterEvolucionEdificio$ViewHolderEvolucionEdificio_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private AdapterEvolucionEdificio.ViewHolderEvolucionEdificio target;

  @UiThread
  public AdapterEvolucionEdificio$ViewHolderEvolucionEdificio_ViewBinding(AdapterEvolucionEdificio.ViewHolderEvolucionEdificio target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, with the field named in the
    // message.
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", LinearLayout.class);
    target.imagenRelative = Utils.findRequiredViewAsType(source, R.id.imagenRelative, "field 'imagenRelative'", RelativeLayout.class);
    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.imgBackground, "field 'imgBackground'", ImageView.class);
    target.imgEdificio = Utils.findRequiredViewAsType(source, R.id.imgEdificio, "field 'imgEdificio'", ImageView.class);
    target.txtNivel = Utils.findRequiredViewAsType(source, R.id.txtNivel, "field 'txtNivel'", TextView.class);
    target.txtNombre = Utils.findRequiredViewAsType(source, R.id.txtNombre, "field 'txtNombre'", TextView.class);
    target.txtNext = Utils.findRequiredViewAsType(source, R.id.txtNext, "field 'txtNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterEvolucionEdificio.ViewHolderEvolucionEdificio target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, which makes a second unbind fail at the check above.
    this.target = null;

    target.card = null;
    target.imagenRelative = null;
    target.imgBackground = null;
    target.imgEdificio = null;
    target.txtNivel = null;
    target.txtNombre = null;
    target.txtNext = null;
  }
}

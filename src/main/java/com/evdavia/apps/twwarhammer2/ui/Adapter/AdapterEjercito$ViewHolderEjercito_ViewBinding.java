/*
 * Wires the eight views of an army unit card into an AdapterEjercito.ViewHolderEjercito and later
 * releases them. The constructor looks up each view by id inside the source view and stores it in
 * the holder's matching field. unbind drops the holder reference first and then nulls those same
 * fields, so a second unbind call finds no target and throws. ButterKnife.bind in the holder's
 * constructor finds this class by the holder's class name followed by _ViewBinding.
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

/**
 * Binder para {@link AdapterEjercito.ViewHolderEjercito}.
 */

public class AdapterEjercito$ViewHolderEjercito_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private AdapterEjercito.ViewHolderEjercito target;

  /**
   * Construtor principal del binder
   *
   * @param target Target del binder
   * @param source Vista raiz en la que se buscan las vistas
   */
  @UiThread
  public AdapterEjercito$ViewHolderEjercito_ViewBinding(AdapterEjercito.ViewHolderEjercito target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or its view is of another class; the
    // quoted text names the field in that error.
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", LinearLayout.class);
    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.imgBackground, "field 'imgBackground'", ImageView.class);
    target.imgCard = Utils.findRequiredViewAsType(source, R.id.imgCard, "field 'imgCard'", ImageView.class);
    target.imgGrupo = Utils.findRequiredViewAsType(source, R.id.imgGrupo, "field 'imgGrupo'", ImageView.class);
    target.txtNumeroUnidades = Utils.findRequiredViewAsType(source, R.id.txtNumeroUnidades, "field 'txtNumeroUnidades'", TextView.class);
    target.txtNombre = Utils.findRequiredViewAsType(source, R.id.txtNombre, "field 'txtNombre'", TextView.class);
    target.panelCoste = Utils.findRequiredViewAsType(source, R.id.panelCoste, "field 'panelCoste'", LinearLayout.class);
    target.txtCoste = Utils.findRequiredViewAsType(source, R.id.txtCoste, "field 'txtCoste'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterEjercito.ViewHolderEjercito target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call fails at the check above.
    this.target = null;

    target.card = null;
    target.imgBackground = null;
    target.imgCard = null;
    target.imgGrupo = null;
    target.txtNumeroUnidades = null;
    target.txtNombre = null;
    target.panelCoste = null;
    target.txtCoste = null;
  }
}

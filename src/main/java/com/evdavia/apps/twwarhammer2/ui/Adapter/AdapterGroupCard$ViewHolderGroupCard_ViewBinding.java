/*
 * Binds the views of one group card to the fields of an AdapterGroupCard.ViewHolderGroupCard, and
 * clears those fields again on unbind. The constructor finds all ten views by resource id inside
 * the source view and keeps the holder as its target. unbind may be called only once after that,
 * because it drops the target and a second call throws.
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

public class AdapterGroupCard$ViewHolderGroupCard_ViewBinding implements Unbinder {
  private AdapterGroupCard.ViewHolderGroupCard target;

  @UiThread
  public AdapterGroupCard$ViewHolderGroupCard_ViewBinding(AdapterGroupCard.ViewHolderGroupCard target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing from the source view or the view is
    // not of the requested class. The quoted field name is there to identify the field in that
    // error.
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", LinearLayout.class);
    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.imgBackground, "field 'imgBackground'", ImageView.class);
    target.imgCard = Utils.findRequiredViewAsType(source, R.id.imgCard, "field 'imgCard'", ImageView.class);
    target.imgGrupo = Utils.findRequiredViewAsType(source, R.id.imgGrupo, "field 'imgGrupo'", ImageView.class);
    target.imgFaccion = Utils.findRequiredViewAsType(source, R.id.imgFaccion, "field 'imgFaccion'", ImageView.class);
    target.txtNumeroUnidades = Utils.findRequiredViewAsType(source, R.id.txtNumeroUnidades, "field 'txtNumeroUnidades'", TextView.class);
    target.txtNombre = Utils.findRequiredViewAsType(source, R.id.txtNombre, "field 'txtNombre'", TextView.class);
    target.panelCoste = Utils.findRequiredViewAsType(source, R.id.panelCoste, "field 'panelCoste'", LinearLayout.class);
    target.txtCoste = Utils.findRequiredViewAsType(source, R.id.txtCoste, "field 'txtCoste'", TextView.class);
    target.txtSeleccion = Utils.findRequiredViewAsType(source, R.id.txtSeleccion, "field 'txtSeleccion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterGroupCard.ViewHolderGroupCard target = this.target;
    // Checking and then clearing the target makes a repeated unbind fail at once instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the card's views, so they can be
    // released after unbinding.
    target.card = null;
    target.imgBackground = null;
    target.imgCard = null;
    target.imgGrupo = null;
    target.imgFaccion = null;
    target.txtNumeroUnidades = null;
    target.txtNombre = null;
    target.panelCoste = null;
    target.txtCoste = null;
    target.txtSeleccion = null;
  }
}

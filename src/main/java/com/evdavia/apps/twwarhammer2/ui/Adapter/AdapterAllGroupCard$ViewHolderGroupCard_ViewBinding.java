/*
 * Wires the four view fields of an AdapterAllGroupCard.ViewHolderGroupCard to the views with
 * matching ids inside the given source view, and clears them again in unbind. ButterKnife.bind in
 * the holder's constructor creates this object. unbind works once: it nulls the stored target, so
 * a second call throws.
 */
package com.evdavia.apps.twwarhammer2.ui.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavia.apps.twwarhammer2.R;

public class AdapterAllGroupCard$ViewHolderGroupCard_ViewBinding implements Unbinder {
  private AdapterAllGroupCard.ViewHolderGroupCard target;

  @UiThread
  public AdapterAllGroupCard$ViewHolderGroupCard_ViewBinding(AdapterAllGroupCard.ViewHolderGroupCard target,
      View source) {
    this.target = target;

    target.panelGrupo = Utils.findRequiredViewAsType(source, R.id.panelGrupo, "field 'panelGrupo'", LinearLayout.class);
    target.imagen = Utils.findRequiredViewAsType(source, R.id.imagen, "field 'imagen'", ImageView.class);
    target.txtNombreGrupo = Utils.findRequiredViewAsType(source, R.id.txtNombreGrupo, "field 'txtNombreGrupo'", TextView.class);
    target.recyclerGrupo = Utils.findRequiredViewAsType(source, R.id.recyclerGrupo, "field 'recyclerGrupo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterAllGroupCard.ViewHolderGroupCard target = this.target;
    // The stored target doubles as the "still bound" flag, since unbind sets it to null before
    // clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's view fields drops its references to the row's views.
    target.panelGrupo = null;
    target.imagen = null;
    target.txtNombreGrupo = null;
    target.recyclerGrupo = null;
  }
}

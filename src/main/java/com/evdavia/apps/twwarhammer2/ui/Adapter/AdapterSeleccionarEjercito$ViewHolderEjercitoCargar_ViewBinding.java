/*
 * Binds the five views of a saved-army row to the fields of an
 * AdapterSeleccionarEjercito.ViewHolderEjercitoCargar, and clears them again on unbind. The
 * constructor looks up each view by id in the source view. A second unbind call throws, because
 * the first one drops the target.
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

public class AdapterSeleccionarEjercito$ViewHolderEjercitoCargar_ViewBinding implements Unbinder {
  private AdapterSeleccionarEjercito.ViewHolderEjercitoCargar target;

  @UiThread
  public AdapterSeleccionarEjercito$ViewHolderEjercitoCargar_ViewBinding(AdapterSeleccionarEjercito.ViewHolderEjercitoCargar target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another class.
    target.panel = Utils.findRequiredViewAsType(source, R.id.panel, "field 'panel'", LinearLayout.class);
    target.imagen = Utils.findRequiredViewAsType(source, R.id.imagen, "field 'imagen'", ImageView.class);
    target.txtID = Utils.findRequiredViewAsType(source, R.id.txtID, "field 'txtID'", TextView.class);
    target.txtIdFaccion = Utils.findRequiredViewAsType(source, R.id.txtIdFaccion, "field 'txtIdFaccion'", TextView.class);
    target.txtNombre = Utils.findRequiredViewAsType(source, R.id.txtNombre, "field 'txtNombre'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterSeleccionarEjercito.ViewHolderEjercitoCargar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's references to the row's views.
    target.panel = null;
    target.imagen = null;
    target.txtID = null;
    target.txtIdFaccion = null;
    target.txtNombre = null;
  }
}

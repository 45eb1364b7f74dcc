/*
 * Binds a category row holder: the constructor looks up panel, imagen and txtNombre in the row
 * view by id and assigns them to the holder. unbind clears those same fields and can succeed only
 * once, because the stored target is dropped first.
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

public class AdapterCategorias$ViewHolderCategorias_ViewBinding implements Unbinder {
  private AdapterCategorias.ViewHolderCategorias target;

  @UiThread
  public AdapterCategorias$ViewHolderCategorias_ViewBinding(
      AdapterCategorias.ViewHolderCategorias target, View source) {
    this.target = target;

    // Each lookup throws, citing the quoted field description, if the id is missing from the
    // inflated row or the view has a different class.
    target.panel = Utils.findRequiredViewAsType(source, R.id.panel, "field 'panel'", LinearLayout.class);
    target.imagen = Utils.findRequiredViewAsType(source, R.id.imagen, "field 'imagen'", ImageView.class);
    target.txtNombre = Utils.findRequiredViewAsType(source, R.id.txtNombre, "field 'txtNombre'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterCategorias.ViewHolderCategorias target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields means a repeated unbind throws above instead of
    // silently doing nothing.
    this.target = null;

    target.panel = null;
    target.imagen = null;
    target.txtNombre = null;
  }
}

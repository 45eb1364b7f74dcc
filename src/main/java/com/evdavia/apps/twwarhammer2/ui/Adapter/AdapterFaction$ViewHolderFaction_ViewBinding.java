/*
 * Wires the panel, checkbox, faction image and name of a faction row into an
 * AdapterFaction.ViewHolderFaction, and nulls them again on unbind.
 */
package com.evdavia.apps.twwarhammer2.ui.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavia.apps.twwarhammer2.R;

public class AdapterFaction$ViewHolderFaction_ViewBinding implements Unbinder {
  /**
   * Set on construction and cleared by unbind; a second unbind sees null and throws.
   */
  private AdapterFaction.ViewHolderFaction target;

  @UiThread
  public AdapterFaction$ViewHolderFaction_ViewBinding(AdapterFaction.ViewHolderFaction target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or holds a view of another class.
    target.panel = Utils.findRequiredViewAsType(source, R.id.panel, "field 'panel'", LinearLayout.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
    target.imgFaccion = Utils.findRequiredViewAsType(source, R.id.imgFaccion, "field 'imgFaccion'", ImageView.class);
    target.txtNombre = Utils.findRequiredViewAsType(source, R.id.txtNombre, "field 'txtNombre'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterFaction.ViewHolderFaction target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.panel = null;
    target.check = null;
    target.imgFaccion = null;
    target.txtNombre = null;
  }
}

/*
 * Fills the five view fields of AdapterStatUnits.ViewHolderStats from an inflated row, and nulls
 * them on unbind. The holder's constructor creates this binding through ButterKnife.bind for each
 * of the three row layouts. Each layout must therefore offer pLayout, txtEfecto, imgEfecto,
 * txtValor and progressBar with the types listed here.
 */
package com.evdavia.apps.twwarhammer2.ui.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavia.apps.twwarhammer2.R;

public class AdapterStatUnits$ViewHolderStats_ViewBinding implements Unbinder {
  private AdapterStatUnits.ViewHolderStats target;

  @UiThread
  public AdapterStatUnits$ViewHolderStats_ViewBinding(AdapterStatUnits.ViewHolderStats target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different type, and it
    // names the field in the message.
    target.pLayout = Utils.findRequiredViewAsType(source, R.id.pLayout, "field 'pLayout'", LinearLayout.class);
    target.txtEfecto = Utils.findRequiredViewAsType(source, R.id.txtEfecto, "field 'txtEfecto'", TextView.class);
    target.imgEfecto = Utils.findRequiredViewAsType(source, R.id.imgEfecto, "field 'imgEfecto'", ImageView.class);
    target.txtValor = Utils.findRequiredViewAsType(source, R.id.txtValor, "field 'txtValor'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterStatUnits.ViewHolderStats target = this.target;
    // Unbinding twice throws, rather than nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pLayout = null;
    target.txtEfecto = null;
    target.imgEfecto = null;
    target.txtValor = null;
    target.progressBar = null;
  }
}

/*
 * Binds the name label, logo and building grid of an EdificiosSeleccionActivity from the layout
 * into its fields, and routes debounced btnVolver clicks to onClickVolver. unbind sets those
 * fields to null, detaches the listener, and throws if it has already run.
 */
package com.evdavia.apps.twwarhammer2.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavia.apps.twwarhammer2.R;

public class EdificiosSeleccionActivity_ViewBinding implements Unbinder {
  private EdificiosSeleccionActivity target;

  private View btnVolver;

  @UiThread
  public EdificiosSeleccionActivity_ViewBinding(EdificiosSeleccionActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EdificiosSeleccionActivity_ViewBinding(final EdificiosSeleccionActivity target,
      View source) {
    this.target = target;

    // Throws when a required view is missing or is not of the stated type.
    target.txtNombre = Utils.findRequiredViewAsType(source, R.id.txtNombre, "field 'txtNombre'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.recyclerEdificios = Utils.findRequiredViewAsType(source, R.id.recyclerEdificios, "field 'recyclerEdificios'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnVolver, "method 'onClickVolver'");
    btnVolver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVolver(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EdificiosSeleccionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNombre = null;
    target.imgLogo = null;
    target.recyclerEdificios = null;

    // Clearing the listener drops its captured reference to the activity; a repeated unbind fails
    // at the null check above.
    btnVolver.setOnClickListener(null);
    btnVolver = null;
  }
}

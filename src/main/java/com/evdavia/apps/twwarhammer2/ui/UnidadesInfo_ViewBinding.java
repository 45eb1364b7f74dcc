/*
 * Connects an UnidadesInfo activity to its views. The constructor fills the activity's five bound
 * fields from the layout and gives the compare and back buttons debounced listeners that call
 * onClickComparar and onClickVolver. unbind nulls those fields, detaches both listeners, and
 * throws if the binding was already cleared. The one-argument form binds against the window's
 * decor view.
 */
package com.evdavia.apps.twwarhammer2.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavia.apps.twwarhammer2.R;

public class UnidadesInfo_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is the check that rejects a repeated unbind.
   */
  private UnidadesInfo target;

  /**
   * Both button views are kept only so unbind can detach their listeners, since the activity has
   * no fields for them.
   */
  private View btnComparar;

  private View btnVolver;

  @UiThread
  public UnidadesInfo_ViewBinding(UnidadesInfo target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnidadesInfo_ViewBinding(final UnidadesInfo target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is missing from the layout or refers to a view of
    // another type.
    target.txtCargando = Utils.findRequiredViewAsType(source, R.id.txtCargando, "field 'txtCargando'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.txtNombre = Utils.findRequiredViewAsType(source, R.id.txtNombre, "field 'txtNombre'", TextView.class);
    target.panel = Utils.findRequiredViewAsType(source, R.id.panel, "field 'panel'", LinearLayout.class);
    target.recyclerUnidades = Utils.findRequiredViewAsType(source, R.id.recyclerUnidades, "field 'recyclerUnidades'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnComparar, "method 'onClickComparar'");
    btnComparar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickComparar(p0);
      }
    });
    // The local view is reused for the second button; the first reference is already saved in
    // btnComparar.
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
    UnidadesInfo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields makes a second unbind throw.
    this.target = null;

    target.txtCargando = null;
    target.imgLogo = null;
    target.txtNombre = null;
    target.panel = null;
    target.recyclerUnidades = null;

    btnComparar.setOnClickListener(null);
    btnComparar = null;
    btnVolver.setOnClickListener(null);
    btnVolver = null;
  }
}

/*
 * Connects CategoriasUnits to its layout. It assigns the recycler and loading label fields and
 * wires the back button to onClickVolver, and unbind reverses all of it. Both view fields must be
 * non-private in CategoriasUnits because they are written from here.
 */
package com.evdavia.apps.twwarhammer2.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavia.apps.twwarhammer2.R;

public class CategoriasUnits_ViewBinding implements Unbinder {
  private CategoriasUnits target;

  private View viewBtnVolver;

  @UiThread
  public CategoriasUnits_ViewBinding(CategoriasUnits target) {
    // Without an explicit root, views are looked up in the activity window's decor view, so
    // setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoriasUnits_ViewBinding(final CategoriasUnits target, View source) {
    this.target = target;

    View view;
    target.recyclerCategorias = Utils.findRequiredViewAsType(source, R.id.recyclerCategorias, "field 'recyclerCategorias'", RecyclerView.class);
    target.txtCargando = Utils.findRequiredViewAsType(source, R.id.txtCargando, "field 'txtCargando'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnVolver, "method 'onClickVolver'");
    viewBtnVolver = view;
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
    CategoriasUnits target = this.target;
    // A second unbind fails here rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerCategorias = null;
    target.txtCargando = null;

    viewBtnVolver.setOnClickListener(null);
    viewBtnVolver = null;
  }
}

/*
 * ButterKnife binding for SeleccionarCargarEjercito: the constructor finds the recycler and the
 * empty notice in the root view, assigns them to the activity's fields, and wires btnVolver to
 * onClickVolver through a debouncing listener. unbind undoes all of this, and it may be called
 * only once.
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

public class SeleccionarCargarEjercito_ViewBinding implements Unbinder {
  private SeleccionarCargarEjercito target;

  private View btnVolver;

  @UiThread
  public SeleccionarCargarEjercito_ViewBinding(SeleccionarCargarEjercito target) {
    // With no root given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeleccionarCargarEjercito_ViewBinding(final SeleccionarCargarEjercito target,
      View source) {
    this.target = target;

    View view;
    target.recyclerCargar = Utils.findRequiredViewAsType(source, R.id.recyclerCargar, "field 'recyclerCargar'", RecyclerView.class);
    target.txtInfoEjercitosVacio = Utils.findRequiredViewAsType(source, R.id.txtInfoEjercitosVacio, "field 'txtInfoEjercitosVacio'", TextView.class);
    // The button is kept in a field only so that unbind can detach its listener.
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
    SeleccionarCargarEjercito target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerCargar = null;
    target.txtInfoEjercitosVacio = null;

    btnVolver.setOnClickListener(null);
    btnVolver = null;
  }
}

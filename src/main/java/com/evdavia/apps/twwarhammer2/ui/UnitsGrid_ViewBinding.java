/*
 * Fills the eight view fields of a UnitsGrid activity from the views with matching ids and routes
 * btnVolver clicks to onClickVolver through a debouncing listener. unbind nulls the target first,
 * then clears the fields and the button's listener. It may run only once; a second call throws.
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

public class UnitsGrid_ViewBinding implements Unbinder {
  private UnitsGrid target;

  private View viewBtnVolver;

  @UiThread
  public UnitsGrid_ViewBinding(UnitsGrid target) {
    // The one-argument form searches the whole activity window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnitsGrid_ViewBinding(final UnitsGrid target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: ButterKnife fails the binding if the id is absent or the view has
    // another type.
    target.imgCategoria = Utils.findRequiredViewAsType(source, R.id.imgCategoria, "field 'imgCategoria'", ImageView.class);
    target.txtNombreCategoria = Utils.findRequiredViewAsType(source, R.id.txtNombreCategoria, "field 'txtNombreCategoria'", TextView.class);
    target.recyclerAtributos = Utils.findRequiredViewAsType(source, R.id.recyclerAtributos, "field 'recyclerAtributos'", RecyclerView.class);
    target.recyclerUnidades = Utils.findRequiredViewAsType(source, R.id.recyclerUnidades, "field 'recyclerUnidades'", RecyclerView.class);
    target.panelCategoria = Utils.findRequiredViewAsType(source, R.id.panelCategoria, "field 'panelCategoria'", LinearLayout.class);
    target.panelFaccion = Utils.findRequiredViewAsType(source, R.id.panelFaccion, "field 'panelFaccion'", LinearLayout.class);
    target.imgFaccion = Utils.findRequiredViewAsType(source, R.id.imgFaccion, "field 'imgFaccion'", ImageView.class);
    target.txtNombre = Utils.findRequiredViewAsType(source, R.id.txtNombre, "field 'txtNombre'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnVolver, "method 'onClickVolver'");
    // The button is kept in a field so unbind can remove its listener.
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
    UnitsGrid target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call fails at the check above instead
    // of running twice.
    this.target = null;

    target.imgCategoria = null;
    target.txtNombreCategoria = null;
    target.recyclerAtributos = null;
    target.recyclerUnidades = null;
    target.panelCategoria = null;
    target.panelFaccion = null;
    target.imgFaccion = null;
    target.txtNombre = null;

    // Removing the listener means a later click no longer reaches the activity.
    viewBtnVolver.setOnClickListener(null);
    viewBtnVolver = null;
  }
}

/*
 * Wires a TecnologiasActivity to its layout. The constructor looks up each required view by
 * resource id and stores it in the activity's fields, then attaches a debounced click listener to
 * the back button that calls the activity's onClickVolver. unbind reverses this by nulling every
 * field and detaching the listener, and it works only once per binding, because a cleared target
 * makes a second call throw. The one-argument constructor searches the window's decor view, so it
 * must run after the activity's content view has been set.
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

public class TecnologiasActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the activity's fields; it is null after unbind, which is how a
   * repeated unbind is detected.
   */
  private TecnologiasActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was attached to, since the
   * activity has no field for this button.
   */
  private View btnVolver;

  @UiThread
  public TecnologiasActivity_ViewBinding(TecnologiasActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TecnologiasActivity_ViewBinding(final TecnologiasActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // type, naming the field in the message. A layout missing any of these views therefore fails
    // at bind time rather than later with a null field.
    target.imgFaccion = Utils.findRequiredViewAsType(source, R.id.imgFaccion, "field 'imgFaccion'", ImageView.class);
    target.imgTecnologia = Utils.findRequiredViewAsType(source, R.id.imgTecnologia, "field 'imgTecnologia'", ImageView.class);
    target.txtNombre = Utils.findRequiredViewAsType(source, R.id.txtNombre, "field 'txtNombre'", TextView.class);
    target.txtNivel = Utils.findRequiredViewAsType(source, R.id.txtNivel, "field 'txtNivel'", TextView.class);
    target.txtDescripcion = Utils.findRequiredViewAsType(source, R.id.txtDescripcion, "field 'txtDescripcion'", TextView.class);
    target.recyclerRequisitos = Utils.findRequiredViewAsType(source, R.id.recyclerRequisitos, "field 'recyclerRequisitos'", RecyclerView.class);
    target.recyclerEfectos = Utils.findRequiredViewAsType(source, R.id.recyclerEfectos, "field 'recyclerEfectos'", RecyclerView.class);
    target.recyclerDesbloqueos = Utils.findRequiredViewAsType(source, R.id.recyclerDesbloqueos, "field 'recyclerDesbloqueos'", RecyclerView.class);
    target.layoutDesbloqueos = Utils.findRequiredViewAsType(source, R.id.layoutDesbloqueos, "field 'layoutDesbloqueos'", LinearLayout.class);
    target.layoutEfectos = Utils.findRequiredViewAsType(source, R.id.layoutEfectos, "field 'layoutEfectos'", LinearLayout.class);
    target.layoutRequisitos = Utils.findRequiredViewAsType(source, R.id.layoutRequisitos, "field 'layoutRequisitos'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnVolver, "method 'onClickVolver'");
    btnVolver = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // it, so a rapid double tap calls onClickVolver once.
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
    TecnologiasActivity target = this.target;
    // Reading the target into a local and clearing the field first makes any later unbind throw
    // instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFaccion = null;
    target.imgTecnologia = null;
    target.txtNombre = null;
    target.txtNivel = null;
    target.txtDescripcion = null;
    target.recyclerRequisitos = null;
    target.recyclerEfectos = null;
    target.recyclerDesbloqueos = null;
    target.layoutDesbloqueos = null;
    target.layoutEfectos = null;
    target.layoutRequisitos = null;

    // Removing the listener stops later clicks on this view from reaching the activity.
    btnVolver.setOnClickListener(null);
    btnVolver = null;
  }
}

/*
 * Connects a UnitFragment to its inflated view. The constructor fills the fragment's image, text,
 * toggle and list fields from the given root, then attaches debounced click listeners for the
 * stats toggle, the compare button and the back button. Unlike the activity bindings, there is
 * only a constructor that takes an explicit view, matching UnitFragment's ButterKnife.bind(this,
 * view) call with its inflated root. unbind nulls the fields, detaches the three listeners, and
 * throws on a second call.
 */
package com.evdavia.apps.twwarhammer2.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavia.apps.twwarhammer2.R;

public class UnitFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is rejected.
   */
  private UnitFragment target;

  /**
   * Holds the same view as target.btnEstadisticasCompletas as a plain View, so unbind can still
   * detach its listener after nulling the fragment's field.
   */
  private View btnEstadisticasCompletas;

  private View btnComparar;

  private View btnVolver;

  @UiThread
  public UnitFragment_ViewBinding(final UnitFragment target, View source) {
    this.target = target;

    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.imgBackground, "field 'imgBackground'", ImageView.class);
    target.imgFaccion = Utils.findRequiredViewAsType(source, R.id.imgFaccion, "field 'imgFaccion'", ImageView.class);
    target.txtNombre = Utils.findRequiredViewAsType(source, R.id.txtNombre, "field 'txtNombre'", TextView.class);
    target.txtTipoUnidad = Utils.findRequiredViewAsType(source, R.id.txtTipoUnidad, "field 'txtTipoUnidad'", TextView.class);
    target.txtDescripcionCorta = Utils.findRequiredViewAsType(source, R.id.txtDescripcionCorta, "field 'txtDescripcionCorta'", TextView.class);
    target.txtDescripcionLarga = Utils.findRequiredViewAsType(source, R.id.txtDescripcionLarga, "field 'txtDescripcionLarga'", TextView.class);
    View view;
    // This view is both a field and a click target, so it is found once as a plain View and then
    // cast to ToggleButton. The cast throws if the layout uses another view type.
    view = Utils.findRequiredView(source, R.id.btnEstadisticasCompletas, "field 'btnEstadisticasCompletas' and method 'onClickEstadisticasCompletas'");
    target.btnEstadisticasCompletas = Utils.castView(view, R.id.btnEstadisticasCompletas, "field 'btnEstadisticasCompletas'", ToggleButton.class);
    btnEstadisticasCompletas = view;
    // The toggle still flips its own checked state; this listener only forwards the click to
    // onClickEstadisticasCompletas, which reads that new state.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEstadisticasCompletas(p0);
      }
    });
    // Every lookup searches the same source view, so binding these lists after the toggle does not
    // change the result.
    target.recyclerStats = Utils.findRequiredViewAsType(source, R.id.recyclerStats, "field 'recyclerStats'", RecyclerView.class);
    target.recyclerHabiliades = Utils.findRequiredViewAsType(source, R.id.recyclerHabiliades, "field 'recyclerHabiliades'", RecyclerView.class);
    target.recyclerAtributos = Utils.findRequiredViewAsType(source, R.id.recyclerAtributos, "field 'recyclerAtributos'", RecyclerView.class);
    target.recyclerPuntos = Utils.findRequiredViewAsType(source, R.id.recyclerPuntos, "field 'recyclerPuntos'", RecyclerView.class);
    // btnComparar and btnVolver have no fragment fields; they are found only to attach listeners.
    view = Utils.findRequiredView(source, R.id.btnComparar, "method 'onClickComparar'");
    btnComparar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickComparar(p0);
      }
    });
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
    UnitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind throw.
    this.target = null;

    target.imgLogo = null;
    target.imgBackground = null;
    target.imgFaccion = null;
    target.txtNombre = null;
    target.txtTipoUnidad = null;
    target.txtDescripcionCorta = null;
    target.txtDescripcionLarga = null;
    target.btnEstadisticasCompletas = null;
    target.recyclerStats = null;
    target.recyclerHabiliades = null;
    target.recyclerAtributos = null;
    target.recyclerPuntos = null;

    // Listeners are removed through the locally held views, because the fragment's fields,
    // including btnEstadisticasCompletas, were nulled above.
    btnEstadisticasCompletas.setOnClickListener(null);
    btnEstadisticasCompletas = null;
    btnComparar.setOnClickListener(null);
    btnComparar = null;
    btnVolver.setOnClickListener(null);
    btnVolver = null;
  }
}

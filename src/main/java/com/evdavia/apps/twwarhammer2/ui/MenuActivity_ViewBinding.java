/*
 * Wires the eleven menu buttons of MenuActivity to its handlers. The map, help and more-guides
 * buttons each have their own method, while the other eight share onClick and pass it the tapped
 * view. Each view is looked up as required, so a layout missing any of these ids fails at binding
 * time. Each listener is debounced against rapid repeat taps. The views are kept in fields only so
 * that unbind can clear their listeners; unbind may run once, and a second call throws.
 */
package com.evdavia.apps.twwarhammer2.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavia.apps.twwarhammer2.R;

public class MenuActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target is how a repeated unbind is detected.
   */
  private MenuActivity target;
  /**
   * Each button gets its own field, kept only so unbind can reach the view again.
   */
  private View viewBtnMapa;
  private View viewBtnAyuda;
  private View viewBtnMasApp;
  private View viewBtnTecnologias;
  private View viewBtnCrearEjercito;
  private View viewBtnCompararUnidades;
  private View viewBtnCategorias;
  private View viewBtnFacciones;
  private View viewBtnUnidades;
  private View viewBtnEdificios;
  private View viewBtnUnidadAleatoria;

  @UiThread
  public MenuActivity_ViewBinding(MenuActivity target) {
    // With no explicit root, the lookup searches the whole decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MenuActivity_ViewBinding(final MenuActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the handler in the exception thrown when the id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.btnMapa, "method 'onClickMapa'");
    viewBtnMapa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMapa(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAyuda, "method 'onClickHelper'");
    viewBtnAyuda = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHelper(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMasApp, "method 'onClickMasGuias'");
    viewBtnMasApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClickMasGuias takes no View argument, so the clicked view is dropped here.
        target.onClickMasGuias();
      }
    });
    // The eight buttons from here on all call the same onClick, so they differ only in the view
    // passed along.
    view = Utils.findRequiredView(source, R.id.btnTecnologias, "method 'onClick'");
    viewBtnTecnologias = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCrearEjercito, "method 'onClick'");
    viewBtnCrearEjercito = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCompararUnidades, "method 'onClick'");
    viewBtnCompararUnidades = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCategorias, "method 'onClick'");
    viewBtnCategorias = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFacciones, "method 'onClick'");
    viewBtnFacciones = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUnidades, "method 'onClick'");
    viewBtnUnidades = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEdificios, "method 'onClick'");
    viewBtnEdificios = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last of the shared onClick buttons; a new button needs its own field, a lookup here and
    // clearing in unbind.
    view = Utils.findRequiredView(source, R.id.btnUnidadAleatoria, "method 'onClick'");
    viewBtnUnidadAleatoria = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy of target is not needed here, because no field of the activity is cleared
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the references are dropped, so the views stop holding anonymous
    // listeners that capture the activity.
    viewBtnMapa.setOnClickListener(null);
    viewBtnMapa = null;
    viewBtnAyuda.setOnClickListener(null);
    viewBtnAyuda = null;
    viewBtnMasApp.setOnClickListener(null);
    viewBtnMasApp = null;
    viewBtnTecnologias.setOnClickListener(null);
    viewBtnTecnologias = null;
    viewBtnCrearEjercito.setOnClickListener(null);
    viewBtnCrearEjercito = null;
    viewBtnCompararUnidades.setOnClickListener(null);
    viewBtnCompararUnidades = null;
    viewBtnCategorias.setOnClickListener(null);
    viewBtnCategorias = null;
    viewBtnFacciones.setOnClickListener(null);
    viewBtnFacciones = null;
    viewBtnUnidades.setOnClickListener(null);
    viewBtnUnidades = null;
    viewBtnEdificios.setOnClickListener(null);
    viewBtnEdificios = null;
    viewBtnUnidadAleatoria.setOnClickListener(null);
    viewBtnUnidadAleatoria = null;
  }
}

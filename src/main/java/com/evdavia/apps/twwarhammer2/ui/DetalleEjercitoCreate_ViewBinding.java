/*
 * Connects DetalleEjercitoCreate to its layout. It assigns the ten view fields the activity reads
 * and routes clicks on the load, delete, save and back buttons to the matching handlers. The four
 * button views are kept so unbind can detach their listeners. Unbind then nulls every field it
 * set, leaving the activity without references to its views.
 */
package com.evdavia.apps.twwarhammer2.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavia.apps.twwarhammer2.R;

public class DetalleEjercitoCreate_ViewBinding implements Unbinder {
  private DetalleEjercitoCreate target;

  private View viewBtnCargar;

  private View viewBtnBorrar;

  private View viewBtnGuardar;

  private View viewBtnVolver;

  @UiThread
  public DetalleEjercitoCreate_ViewBinding(DetalleEjercitoCreate target) {
    // With only the activity given, views are looked up from its window's decor view, so
    // setContentView must have been called before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetalleEjercitoCreate_ViewBinding(final DetalleEjercitoCreate target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is absent or the view is not of the requested class, and the
    // message names the field. The fields are non-private in the activity so they can be written
    // from here.
    target.gral = Utils.findRequiredViewAsType(source, R.id.gral, "field 'gral'", LinearLayout.class);
    target.linearLayout_focus = Utils.findRequiredViewAsType(source, R.id.linearLayout_focus, "field 'linearLayout_focus'", LinearLayout.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.txtNombre = Utils.findRequiredViewAsType(source, R.id.txtNombre, "field 'txtNombre'", TextView.class);
    target.recyclerEjercito = Utils.findRequiredViewAsType(source, R.id.recyclerEjercito, "field 'recyclerEjercito'", RecyclerView.class);
    target.txtNumeroUnidades = Utils.findRequiredViewAsType(source, R.id.txtNumeroUnidades, "field 'txtNumeroUnidades'", TextView.class);
    target.txtCoste = Utils.findRequiredViewAsType(source, R.id.txtCoste, "field 'txtCoste'", TextView.class);
    target.txtMantenimiento = Utils.findRequiredViewAsType(source, R.id.txtMantenimiento, "field 'txtMantenimiento'", TextView.class);
    target.recyclerStats = Utils.findRequiredViewAsType(source, R.id.recyclerStats, "field 'recyclerStats'", RecyclerView.class);
    target.txtNombreEjercito = Utils.findRequiredViewAsType(source, R.id.txtNombreEjercito, "field 'txtNombreEjercito'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnCargar, "method 'onClickCargar'");
    viewBtnCargar = view;
    // onClickCargar takes no View parameter, so this handler calls it without the clicked view,
    // unlike the other three handlers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCargar();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBorrar, "method 'onClickBorrar'");
    viewBtnBorrar = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // cleared on the main thread, so two taps that close together run onClickBorrar only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBorrar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGuardar, "method 'onClickGuardar'");
    viewBtnGuardar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGuardar(p0);
      }
    });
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
    DetalleEjercitoCreate target = this.target;
    // Unbinding twice throws here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gral = null;
    target.linearLayout_focus = null;
    target.imgLogo = null;
    target.txtNombre = null;
    target.recyclerEjercito = null;
    target.txtNumeroUnidades = null;
    target.txtCoste = null;
    target.txtMantenimiento = null;
    target.recyclerStats = null;
    target.txtNombreEjercito = null;

    // Each listener is removed before its stored button reference is dropped, so the views no
    // longer point back at the activity.
    viewBtnCargar.setOnClickListener(null);
    viewBtnCargar = null;
    viewBtnBorrar.setOnClickListener(null);
    viewBtnBorrar = null;
    viewBtnGuardar.setOnClickListener(null);
    viewBtnGuardar = null;
    viewBtnVolver.setOnClickListener(null);
    viewBtnVolver = null;
  }
}

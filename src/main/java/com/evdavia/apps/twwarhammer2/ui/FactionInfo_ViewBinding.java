/*
 * Connects FactionInfo's @BindView fields and @OnClick methods to the views of its layout, and
 * undoes that in unbind. The constructor first looks up the eleven display views, then the four
 * buttons. Each button gets a DebouncingOnClickListener that forwards to the matching activity
 * handler. The lookups go through ButterKnife's Utils, and the quoted names are used in the error
 * raised when a view is missing or of the wrong type. Button views are kept in fields only so
 * unbind can detach their listeners, and unbind throws IllegalStateException if it is called a
 * second time.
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

public class FactionInfo_ViewBinding implements Unbinder {
  private FactionInfo target;

  /**
   * Held only so unbind can clear this button's listener.
   */
  private View viewBtnUnidades;

  private View viewBtnEdificios;

  private View viewBtnTecnologias;

  private View viewBtnVolver;

  @UiThread
  public FactionInfo_ViewBinding(FactionInfo target) {
    // Binds against the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FactionInfo_ViewBinding(final FactionInfo target, View source) {
    this.target = target;

    View view;
    // Field assignments happen before any click listener is set, so the handlers never see unbound
    // fields.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.txtNombre = Utils.findRequiredViewAsType(source, R.id.txtNombre, "field 'txtNombre'", TextView.class);
    target.txtDescripcionCorta = Utils.findRequiredViewAsType(source, R.id.txtDescripcionCorta, "field 'txtDescripcionCorta'", TextView.class);
    target.txtDescripcionLarga = Utils.findRequiredViewAsType(source, R.id.txtDescripcionLarga, "field 'txtDescripcionLarga'", TextView.class);
    target.recyclerBonificaciones = Utils.findRequiredViewAsType(source, R.id.recyclerBonificaciones, "field 'recyclerBonificaciones'", RecyclerView.class);
    target.txtCampaign = Utils.findRequiredViewAsType(source, R.id.txtCampaign, "field 'txtCampaign'", TextView.class);
    target.txtCulture = Utils.findRequiredViewAsType(source, R.id.txtCulture, "field 'txtCulture'", TextView.class);
    target.txtSubCulture = Utils.findRequiredViewAsType(source, R.id.txtSubCulture, "field 'txtSubCulture'", TextView.class);
    target.txtMilitary = Utils.findRequiredViewAsType(source, R.id.txtMilitary, "field 'txtMilitary'", TextView.class);
    target.txtFactionGroup = Utils.findRequiredViewAsType(source, R.id.txtFactionGroup, "field 'txtFactionGroup'", TextView.class);
    target.imagenInicial = Utils.findRequiredViewAsType(source, R.id.imagenInicial, "field 'imagenInicial'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnUnidades, "method 'onClickUnidades'");
    viewBtnUnidades = view;
    // Debouncing drops a repeat click that arrives before the first has been handled, so one tap
    // opens the units screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUnidades(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEdificios, "method 'onClickEdificios'");
    viewBtnEdificios = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEdificios(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTecnologias, "method 'onClickTecnologias'");
    viewBtnTecnologias = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTecnologias(p0);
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
    FactionInfo target = this.target;
    // The first call clears target, so a repeated unbind fails here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so the activity keeps no view references after unbind.
    target.imgLogo = null;
    target.txtNombre = null;
    target.txtDescripcionCorta = null;
    target.txtDescripcionLarga = null;
    target.recyclerBonificaciones = null;
    target.txtCampaign = null;
    target.txtCulture = null;
    target.txtSubCulture = null;
    target.txtMilitary = null;
    target.txtFactionGroup = null;
    target.imagenInicial = null;

    // Each listener is removed before its reference is dropped, so the buttons stop calling back
    // into the activity.
    viewBtnUnidades.setOnClickListener(null);
    viewBtnUnidades = null;
    viewBtnEdificios.setOnClickListener(null);
    viewBtnEdificios = null;
    viewBtnTecnologias.setOnClickListener(null);
    viewBtnTecnologias = null;
    viewBtnVolver.setOnClickListener(null);
    viewBtnVolver = null;
  }
}

/*
 * Connects EjercitoCreate's @BindView fields and @OnClick methods to the views of its layout, and
 * undoes that in unbind. The constructor looks up each view by id through ButterKnife's Utils; the
 * quoted field or method name is used in the error raised when a required view is missing or of
 * the wrong type. Each of the three buttons gets a DebouncingOnClickListener that forwards to the
 * matching activity handler. The button views are kept in fields only so that unbind can detach
 * their listeners. unbind may run once, and a second call throws IllegalStateException.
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

public class EjercitoCreate_ViewBinding implements Unbinder {
  private EjercitoCreate target;

  /**
   * Held only so unbind can clear this button's listener.
   */
  private View viewBtnCargar;

  private View viewBtnDetalle;

  private View viewBtnVolver;

  @UiThread
  public EjercitoCreate_ViewBinding(EjercitoCreate target) {
    // The one-argument form binds against the window's decor view, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EjercitoCreate_ViewBinding(final EjercitoCreate target, View source) {
    this.target = target;

    View view;
    // Each lookup assigns straight into the activity's protected field; the binding shares the
    // activity's package, so it can reach those fields.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.txtNombre = Utils.findRequiredViewAsType(source, R.id.txtNombre, "field 'txtNombre'", TextView.class);
    target.recyclerEjercito = Utils.findRequiredViewAsType(source, R.id.recyclerEjercito, "field 'recyclerEjercito'", RecyclerView.class);
    target.txtNumeroUnidades = Utils.findRequiredViewAsType(source, R.id.txtNumeroUnidades, "field 'txtNumeroUnidades'", TextView.class);
    target.txtCoste = Utils.findRequiredViewAsType(source, R.id.txtCoste, "field 'txtCoste'", TextView.class);
    target.txtMantenimiento = Utils.findRequiredViewAsType(source, R.id.txtMantenimiento, "field 'txtMantenimiento'", TextView.class);
    target.recyclerStats = Utils.findRequiredViewAsType(source, R.id.recyclerStats, "field 'recyclerStats'", RecyclerView.class);
    target.recyclerUnidades = Utils.findRequiredViewAsType(source, R.id.recyclerUnidades, "field 'recyclerUnidades'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnCargar, "method 'onClickCargar'");
    viewBtnCargar = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap does not start the load screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCargar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDetalle, "method 'onClickDetalle'");
    viewBtnDetalle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDetalle(p0);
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
    EjercitoCreate target = this.target;
    // target is cleared on the first call, so this guard makes a second unbind fail instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The views are nulled so the activity stops holding references to them after unbind.
    target.imgLogo = null;
    target.txtNombre = null;
    target.recyclerEjercito = null;
    target.txtNumeroUnidades = null;
    target.txtCoste = null;
    target.txtMantenimiento = null;
    target.recyclerStats = null;
    target.recyclerUnidades = null;

    // Listeners are removed before the references are dropped, so the buttons no longer call back
    // into the activity.
    viewBtnCargar.setOnClickListener(null);
    viewBtnCargar = null;
    viewBtnDetalle.setOnClickListener(null);
    viewBtnDetalle = null;
    viewBtnVolver.setOnClickListener(null);
    viewBtnVolver = null;
  }
}

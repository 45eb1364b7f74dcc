/*
 * Wires an EdificioActivity to its layout. The constructor finds each of the fourteen annotated
 * views under the given root, which is the window's decor view when only the activity is passed,
 * stores them into the activity's fields, and then hooks btnVolver to onClickVolver. unbind sets
 * those same fields back to null and removes the listener, so the activity must not touch its
 * views after that.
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

public class EdificioActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind also uses it to tell whether it has
   * already run.
   */
  private EdificioActivity target;

  /**
   * Kept only so that unbind can remove the click listener set below.
   */
  private View btnVolver;

  @UiThread
  public EdificioActivity_ViewBinding(EdificioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EdificioActivity_ViewBinding(final EdificioActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the stated
    // type; the quoted text names the field in that error message.
    target.txtNombre = Utils.findRequiredViewAsType(source, R.id.txtNombre, "field 'txtNombre'", TextView.class);
    target.txtNivel = Utils.findRequiredViewAsType(source, R.id.txtNivel, "field 'txtNivel'", TextView.class);
    target.txtDescripcionCorta = Utils.findRequiredViewAsType(source, R.id.txtDescripcionCorta, "field 'txtDescripcionCorta'", TextView.class);
    target.txtDescripcionLarga = Utils.findRequiredViewAsType(source, R.id.txtDescripcionLarga, "field 'txtDescripcionLarga'", TextView.class);
    target.imagen = Utils.findRequiredViewAsType(source, R.id.imagen, "field 'imagen'", ImageView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.txtCoste = Utils.findRequiredViewAsType(source, R.id.txtCoste, "field 'txtCoste'", TextView.class);
    target.txtTurnos = Utils.findRequiredViewAsType(source, R.id.txtTurnos, "field 'txtTurnos'", TextView.class);
    target.recyclerEffects = Utils.findRequiredViewAsType(source, R.id.recyclerEffects, "field 'recyclerEffects'", RecyclerView.class);
    target.recyclerGuarnicion = Utils.findRequiredViewAsType(source, R.id.recyclerGuarnicion, "field 'recyclerGuarnicion'", RecyclerView.class);
    target.recyclerUnidadesDesbloqueadas = Utils.findRequiredViewAsType(source, R.id.recyclerUnidadesDesbloqueadas, "field 'recyclerUnidadesDesbloqueadas'", RecyclerView.class);
    target.lblUnidadesDesbloqueadas = Utils.findRequiredViewAsType(source, R.id.lblUnidadesDesbloqueadas, "field 'lblUnidadesDesbloqueadas'", TextView.class);
    target.lblGuarnicion = Utils.findRequiredViewAsType(source, R.id.lblGuarnicion, "field 'lblGuarnicion'", TextView.class);
    target.recyclerEvolucion = Utils.findRequiredViewAsType(source, R.id.recyclerEvolucion, "field 'recyclerEvolucion'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnVolver, "method 'onClickVolver'");
    btnVolver = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a double tap calls onClickVolver only once.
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
    EdificioActivity target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNombre = null;
    target.txtNivel = null;
    target.txtDescripcionCorta = null;
    target.txtDescripcionLarga = null;
    target.imagen = null;
    target.imgLogo = null;
    target.txtCoste = null;
    target.txtTurnos = null;
    target.recyclerEffects = null;
    target.recyclerGuarnicion = null;
    target.recyclerUnidadesDesbloqueadas = null;
    target.lblUnidadesDesbloqueadas = null;
    target.lblGuarnicion = null;
    target.recyclerEvolucion = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity.
    btnVolver.setOnClickListener(null);
    btnVolver = null;
  }
}

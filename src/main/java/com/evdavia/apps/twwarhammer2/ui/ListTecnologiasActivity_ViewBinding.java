/*
 * Connects a ListTecnologiasActivity to its layout. The constructor looks up the technology list,
 * faction image and name text under a root view, stores them in the activity's fields, and routes
 * back-button clicks to onClickVolver. unbind reverses this by nulling the fields and detaching
 * the click listener, and it throws if called a second time.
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

public class ListTecnologiasActivity_ViewBinding implements Unbinder {
  private ListTecnologiasActivity target;

  private View viewBtnVolver;

  /**
   * With no root given, the window's decor view is searched, and it holds these views only once
   * setContentView has run.
   */
  @UiThread
  public ListTecnologiasActivity_ViewBinding(ListTecnologiasActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListTecnologiasActivity_ViewBinding(final ListTecnologiasActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerTecnologias = Utils.findRequiredViewAsType(source, R.id.recyclerTecnologias, "field 'recyclerTecnologias'", RecyclerView.class);
    target.imgFaccion = Utils.findRequiredViewAsType(source, R.id.imgFaccion, "field 'imgFaccion'", ImageView.class);
    target.txtNombre = Utils.findRequiredViewAsType(source, R.id.txtNombre, "field 'txtNombre'", TextView.class);
    // Each lookup fails with the quoted description if the id is missing from the layout; the
    // typed form also fails on a view of another type.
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
    ListTecnologiasActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerTecnologias = null;
    target.imgFaccion = null;
    target.txtNombre = null;

    viewBtnVolver.setOnClickListener(null);
    viewBtnVolver = null;
  }
}

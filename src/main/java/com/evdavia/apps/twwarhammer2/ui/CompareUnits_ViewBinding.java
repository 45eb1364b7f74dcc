/*
 * Connects CompareUnits to its layout. It assigns the recycler and info text fields and sends
 * clicks on the clear, add and back buttons to onClickInicializar, onClickAdd and onClickVolver.
 * Each button view is kept so unbind can remove its listener, and unbind then nulls every field it
 * set.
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

public class CompareUnits_ViewBinding implements Unbinder {
  private CompareUnits target;

  private View viewBtnInicializar;

  private View viewBtnAdd;

  private View viewBtnVolver;

  @UiThread
  public CompareUnits_ViewBinding(CompareUnits target) {
    // With no root given, lookup starts at the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompareUnits_ViewBinding(final CompareUnits target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, makes this lookup fail with the quoted field name
    // in the message.
    target.recyclerCompareStats = Utils.findRequiredViewAsType(source, R.id.recyclerCompareStats, "field 'recyclerCompareStats'", RecyclerView.class);
    target.txtInfoUnidadesComparar = Utils.findRequiredViewAsType(source, R.id.txtInfoUnidadesComparar, "field 'txtInfoUnidadesComparar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnInicializar, "method 'onClickInicializar'");
    viewBtnInicializar = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // cleared on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInicializar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAdd, "method 'onClickAdd'");
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd(p0);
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
    CompareUnits target = this.target;
    // Calling unbind twice throws here instead of clearing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerCompareStats = null;
    target.txtInfoUnidadesComparar = null;

    viewBtnInicializar.setOnClickListener(null);
    viewBtnInicializar = null;
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewBtnVolver.setOnClickListener(null);
    viewBtnVolver = null;
  }
}

/*
 * ButterKnife binding for SeletionMultipleFaction: it finds the factions recycler in the root view
 * and hooks both buttons to their handlers through debouncing click listeners, which drop a click
 * that comes right after another. Each button view is kept in a field so unbind can remove its
 * listener; unbind also clears the activity's field and throws on a second call.
 */
package com.evdavia.apps.twwarhammer2.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavia.apps.twwarhammer2.R;

public class SeletionMultipleFaction_ViewBinding implements Unbinder {
  private SeletionMultipleFaction target;

  private View btnCompararCategorias;

  private View btnVolver;

  @UiThread
  public SeletionMultipleFaction_ViewBinding(SeletionMultipleFaction target) {
    // The activity's decor view is used as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeletionMultipleFaction_ViewBinding(final SeletionMultipleFaction target, View source) {
    this.target = target;

    View view;
    target.recyclerFactions = Utils.findRequiredViewAsType(source, R.id.recyclerFactions, "field 'recyclerFactions'", RecyclerView.class);
    // findRequiredView throws when the id is missing from the layout, naming the method it was
    // meant for in the message.
    view = Utils.findRequiredView(source, R.id.btnCompararCategorias, "method 'onClickCompararCategoriasFacciones'");
    btnCompararCategorias = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCompararCategoriasFacciones(p0);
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
    SeletionMultipleFaction target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes any later unbind fail at once instead of clearing again.
    this.target = null;

    target.recyclerFactions = null;

    btnCompararCategorias.setOnClickListener(null);
    btnCompararCategorias = null;
    btnVolver.setOnClickListener(null);
    btnVolver = null;
  }
}

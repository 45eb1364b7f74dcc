/*
 * Connects a FactionSelection screen to its layout: the constructor finds the faction list and the
 * back button under a root view, stores the list in the screen's field and routes button clicks to
 * onClickVolver. unbind undoes both and may run only once.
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

public class FactionSelection_ViewBinding implements Unbinder {
  private FactionSelection target;

  private View viewBtnVolver;

  /**
   * With no root given, the window's decor view is searched, so this form needs the content view
   * to be set already.
   */
  @UiThread
  public FactionSelection_ViewBinding(FactionSelection target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FactionSelection_ViewBinding(final FactionSelection target, View source) {
    this.target = target;

    View view;
    target.recyclerFactions = Utils.findRequiredViewAsType(source, R.id.recyclerFactions, "field 'recyclerFactions'", RecyclerView.class);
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
    FactionSelection target = this.target;
    // Clearing target before anything else is what makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerFactions = null;

    viewBtnVolver.setOnClickListener(null);
    viewBtnVolver = null;
  }
}

/*
 * Hooks the back button of a UnitInfo activity to its onClickVolver method through a debouncing
 * click listener, and detaches that listener in unbind. unbind may run only once; a second call
 * throws.
 */
package com.evdavia.apps.twwarhammer2.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavia.apps.twwarhammer2.R;

public class UnitInfo_ViewBinding implements Unbinder {
  private UnitInfo target;

  private View viewBtnVolver;

  @UiThread
  public UnitInfo_ViewBinding(UnitInfo target) {
    // The one-argument form searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnitInfo_ViewBinding(final UnitInfo target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnVolver, "method 'onClickVolver'");
    // The button is kept so unbind can remove the listener it set.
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
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnVolver.setOnClickListener(null);
    viewBtnVolver = null;
  }
}

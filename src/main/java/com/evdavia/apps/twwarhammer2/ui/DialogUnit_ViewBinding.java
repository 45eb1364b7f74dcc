/*
 * Connects a DialogUnit to its layout: the one-argument constructor uses the dialog window's decor
 * view as the search root, the two-argument one stores the btnCerrar button into the dialog and
 * sends clicks on btnVolver to onClickCerrar, and unbind undoes both.
 */
package com.evdavia.apps.twwarhammer2.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavia.apps.twwarhammer2.R;

public class DialogUnit_ViewBinding implements Unbinder {
  private DialogUnit target;

  private View btnVolver;

  @UiThread
  public DialogUnit_ViewBinding(DialogUnit target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogUnit_ViewBinding(final DialogUnit target, View source) {
    this.target = target;

    // Throws if the layout has no such view or if it is not a Button.
    target.btnCerrar = Utils.findRequiredViewAsType(source, R.id.btnCerrar, "field 'btnCerrar'", Button.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnVolver, "method 'onClickCerrar'");
    btnVolver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCerrar(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogUnit target = this.target;
    // A second unbind throws here, so it must be called only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCerrar = null;

    btnVolver.setOnClickListener(null);
    btnVolver = null;
  }
}

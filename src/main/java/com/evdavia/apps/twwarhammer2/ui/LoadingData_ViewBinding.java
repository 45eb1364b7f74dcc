/*
 * Connects a LoadingData screen to its layout by storing the view with id txtNombre, found under a
 * root view, in the screen's field. unbind nulls that field and throws if called twice.
 */
package com.evdavia.apps.twwarhammer2.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavia.apps.twwarhammer2.R;

public class LoadingData_ViewBinding implements Unbinder {
  private LoadingData target;

  /**
   * With no root given, the window's decor view is searched.
   */
  @UiThread
  public LoadingData_ViewBinding(LoadingData target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadingData_ViewBinding(LoadingData target, View source) {
    this.target = target;

    target.txtNombre = Utils.findRequiredViewAsType(source, R.id.txtNombre, "field 'txtNombre'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingData target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNombre = null;
  }
}

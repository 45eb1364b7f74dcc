/*
 * Connects MasActivity to its layout: it puts the container ViewPager into the activity's field
 * and sends debounced taps on btnVolver to onClickVolver. unbind undoes both and may run only
 * once; a second call throws.
 */
package com.evdavia.apps.twwarhammer2.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavia.apps.twwarhammer2.R;

public class MasActivity_ViewBinding implements Unbinder {
  private MasActivity target;

  private View viewBtnVolver;

  @UiThread
  public MasActivity_ViewBinding(MasActivity target) {
    // With no explicit root, the lookup searches the whole window decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MasActivity_ViewBinding(final MasActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field, if the container is missing from the layout or is not a ViewPager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'mViewPager'", ViewPager.class);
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
    MasActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;

    // Removing the listener drops the reference its anonymous class holds to the activity.
    viewBtnVolver.setOnClickListener(null);
    viewBtnVolver = null;
  }
}

/*
 * Connects a MapaActivity to its layout. The constructor stores the map image view in the
 * activity's field and routes back-button clicks to onClickVolver through a listener that filters
 * rapid repeats. unbind nulls the field, detaches the listener and throws on a second call.
 */
package com.evdavia.apps.twwarhammer2.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavia.apps.twwarhammer2.R;

public class MapaActivity_ViewBinding implements Unbinder {
  private MapaActivity target;

  private View viewBtnVolver;

  @UiThread
  public MapaActivity_ViewBinding(MapaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapaActivity_ViewBinding(final MapaActivity target, View source) {
    this.target = target;

    View view;
    target.mapa = Utils.findRequiredViewAsType(source, R.id.mapa, "field 'mapa'", ImageView.class);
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
    MapaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapa = null;

    // Detaching the listener drops the button's hold on the activity, which that listener
    // references.
    viewBtnVolver.setOnClickListener(null);
    viewBtnVolver = null;
  }
}

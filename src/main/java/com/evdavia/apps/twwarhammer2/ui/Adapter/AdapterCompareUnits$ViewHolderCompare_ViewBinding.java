/*
 * Connects a comparison card holder to its ten views: the constructor looks up each image, text,
 * stats list, panel and delete button by id in the card view and assigns them to the matching
 * holder field. unbind clears every one of those fields and nulls the stored target first, so a
 * second call throws instead of running twice. The holder must keep these fields non-private for
 * the assignments to compile.
 */
package com.evdavia.apps.twwarhammer2.ui.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavia.apps.twwarhammer2.R;

public class AdapterCompareUnits$ViewHolderCompare_ViewBinding implements Unbinder {
  private AdapterCompareUnits.ViewHolderCompare target;

  @UiThread
  public AdapterCompareUnits$ViewHolderCompare_ViewBinding(AdapterCompareUnits.ViewHolderCompare target,
      View source) {
    this.target = target;

    // Any id absent from item_compare_stats, or a view of an unexpected class, makes construction
    // fail with an exception naming the quoted field.
    target.imgFaccion = Utils.findRequiredViewAsType(source, R.id.imgFaccion, "field 'imgFaccion'", ImageView.class);
    target.imgCard = Utils.findRequiredViewAsType(source, R.id.imgCard, "field 'imgCard'", ImageView.class);
    target.imgBackgroundCard = Utils.findRequiredViewAsType(source, R.id.imgBackgroundCard, "field 'imgBackgroundCard'", ImageView.class);
    target.imgGrupoCard = Utils.findRequiredViewAsType(source, R.id.imgGrupoCard, "field 'imgGrupoCard'", ImageView.class);
    target.txtNombre = Utils.findRequiredViewAsType(source, R.id.txtNombre, "field 'txtNombre'", TextView.class);
    target.txtNombre2 = Utils.findRequiredViewAsType(source, R.id.txtNombre2, "field 'txtNombre2'", TextView.class);
    target.txtTipoUnidad = Utils.findRequiredViewAsType(source, R.id.txtTipoUnidad, "field 'txtTipoUnidad'", TextView.class);
    // recyclerStats is a nested RecyclerView, and the outer adapter later gives it its own layout
    // manager and adapter.
    target.recyclerStats = Utils.findRequiredViewAsType(source, R.id.recyclerStats, "field 'recyclerStats'", RecyclerView.class);
    target.panelInformacion = Utils.findRequiredViewAsType(source, R.id.panelInformacion, "field 'panelInformacion'", LinearLayout.class);
    target.btnEliminarComparacion = Utils.findRequiredViewAsType(source, R.id.btnEliminarComparacion, "field 'btnEliminarComparacion'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterCompareUnits.ViewHolderCompare target = this.target;
    // This guard makes unbind single-use for each binding instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFaccion = null;
    target.imgCard = null;
    target.imgBackgroundCard = null;
    target.imgGrupoCard = null;
    target.txtNombre = null;
    target.txtNombre2 = null;
    target.txtTipoUnidad = null;
    target.recyclerStats = null;
    target.panelInformacion = null;
    target.btnEliminarComparacion = null;
  }
}

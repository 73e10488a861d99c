/*
 * Finds the six views of a KPI report body row inside a given view and assigns them to the
 * matching fields of a BodyViewHolder; unbind sets those fields back to null. All lookups happen
 * at once in the constructor. unbind can run only once per binding, because the first call drops
 * the stored holder and a second call throws.
 */
package com.gallevia.adapter.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class TRAStoreORDKPIReportAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills; it stays set until unbind, which nulls it to mark
   * the binding as cleared.
   */
  private TRAStoreORDKPIReportAdapter.BodyViewHolder target;

  public TRAStoreORDKPIReportAdapter$BodyViewHolder_ViewBinding(
      TRAStoreORDKPIReportAdapter.BodyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws at construction if source has no view with that id, or if the view is not
    // of the given class; the quoted field name appears in the error message.
    target.traStoreKpiReportAdapterItemTitleIcon = Utils.findRequiredViewAsType(source, R.id.tra_store_kpi_report_adapter_item_title_icon, "field 'traStoreKpiReportAdapterItemTitleIcon'", ImageView.class);
    target.traStoreKpiReportAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.tra_store_kpi_report_adapter_item_title, "field 'traStoreKpiReportAdapterItemTitle'", TextView.class);
    target.traStoreKpiReportAdapterItemMainqty = Utils.findRequiredViewAsType(source, R.id.tra_store_kpi_report_adapter_item_mainqty, "field 'traStoreKpiReportAdapterItemMainqty'", TextView.class);
    target.traStoreKpiReportAdapterItemSubtitle = Utils.findRequiredViewAsType(source, R.id.tra_store_kpi_report_adapter_item_subtitle, "field 'traStoreKpiReportAdapterItemSubtitle'", TextView.class);
    target.traStoreKpiReportAdapterItemSubicon = Utils.findRequiredViewAsType(source, R.id.tra_store_kpi_report_adapter_item_subicon, "field 'traStoreKpiReportAdapterItemSubicon'", ImageView.class);
    target.traStoreKpiReportAdapterItemSubqty = Utils.findRequiredViewAsType(source, R.id.tra_store_kpi_report_adapter_item_subqty, "field 'traStoreKpiReportAdapterItemSubqty'", TextView.class);
  }

  @Override
  public void unbind() {
    TRAStoreORDKPIReportAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the stored holder before clearing its fields is what lets a repeated unbind reach
    // the check above and throw.
    this.target = null;

    target.traStoreKpiReportAdapterItemTitleIcon = null;
    target.traStoreKpiReportAdapterItemTitle = null;
    target.traStoreKpiReportAdapterItemMainqty = null;
    target.traStoreKpiReportAdapterItemSubtitle = null;
    target.traStoreKpiReportAdapterItemSubicon = null;
    target.traStoreKpiReportAdapterItemSubqty = null;
  }
}

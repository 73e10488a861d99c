/*
 * Connects a KPI report body row's views to the holder's fields and later releases them. The
 * constructor looks up each of the six views by id in the inflated row and stores it on the
 * holder. unbind clears those fields and can run only once per binding object.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class TRAStoreKPIReportAdapter$BodyViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields get filled. unbind sets this to null, and a null value is how a
     * second unbind knows the bindings are already cleared.
     */
    private TRAStoreKPIReportAdapter.BodyViewHolder target;

    public TRAStoreKPIReportAdapter$BodyViewHolder_ViewBinding(TRAStoreKPIReportAdapter.BodyViewHolder target, View view) {
        this.target = target;

        // Each lookup throws if the row layout lacks the id or the view has another type, and the
        // message names the field. A broken layout therefore fails when the holder is created, not
        // later as a null pointer during binding.
        target.traStoreKpiReportAdapterItemTitleIcon = Utils.findRequiredViewAsType(view, R.id.tra_store_kpi_report_adapter_item_title_icon, "field 'traStoreKpiReportAdapterItemTitleIcon'", ImageView.class);
        target.traStoreKpiReportAdapterItemTitle = Utils.findRequiredViewAsType(view, R.id.tra_store_kpi_report_adapter_item_title, "field 'traStoreKpiReportAdapterItemTitle'", TextView.class);
        target.traStoreKpiReportAdapterItemMainqty = Utils.findRequiredViewAsType(view, R.id.tra_store_kpi_report_adapter_item_mainqty, "field 'traStoreKpiReportAdapterItemMainqty'", TextView.class);
        target.traStoreKpiReportAdapterItemSubtitle = Utils.findRequiredViewAsType(view, R.id.tra_store_kpi_report_adapter_item_subtitle, "field 'traStoreKpiReportAdapterItemSubtitle'", TextView.class);
        target.traStoreKpiReportAdapterItemSubicon = Utils.findRequiredViewAsType(view, R.id.tra_store_kpi_report_adapter_item_subicon, "field 'traStoreKpiReportAdapterItemSubicon'", ImageView.class);
        target.traStoreKpiReportAdapterItemSubqty = Utils.findRequiredViewAsType(view, R.id.tra_store_kpi_report_adapter_item_subqty, "field 'traStoreKpiReportAdapterItemSubqty'", TextView.class);
    }

    @Override
    public void unbind() {
        TRAStoreKPIReportAdapter.BodyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.traStoreKpiReportAdapterItemTitleIcon = null;
        target.traStoreKpiReportAdapterItemTitle = null;
        target.traStoreKpiReportAdapterItemMainqty = null;
        target.traStoreKpiReportAdapterItemSubtitle = null;
        target.traStoreKpiReportAdapterItemSubicon = null;
        target.traStoreKpiReportAdapterItemSubqty = null;
    }
}

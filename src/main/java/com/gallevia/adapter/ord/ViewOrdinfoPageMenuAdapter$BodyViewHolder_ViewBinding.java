/*
 * Fills the date text and container layout fields of a menu row holder from the inflated row and
 * nulls both on unbind. A second unbind throws IllegalStateException because the target is already
 * cleared.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewOrdinfoPageMenuAdapter$BodyViewHolder_ViewBinding implements Unbinder {
    private ViewOrdinfoPageMenuAdapter.BodyViewHolder target;

    public ViewOrdinfoPageMenuAdapter$BodyViewHolder_ViewBinding(ViewOrdinfoPageMenuAdapter.BodyViewHolder target, View source) {
        this.target = target;

        // Fails with an exception quoting the field name if the id is absent or the view found is
        // not a TextView.
        target.viewOrdecinfopagemenuadapterItemDate = Utils.findRequiredViewAsType(source, R.id.view_ordecinfopagemenuadapter_item_date, "field 'viewOrdecinfopagemenuadapterItemDate'", TextView.class);
        target.viewOrdecinfopagemenuadapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.view_ordecinfopagemenuadapter_item_linearlayout, "field 'viewOrdecinfopagemenuadapterItemLinearlayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ViewOrdinfoPageMenuAdapter.BodyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewOrdecinfopagemenuadapterItemDate = null;
        target.viewOrdecinfopagemenuadapterItemLinearlayout = null;
    }
}

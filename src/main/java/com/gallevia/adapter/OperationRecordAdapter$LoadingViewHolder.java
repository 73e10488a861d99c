/*
 * An empty RecyclerView.ViewHolder subclass whose protected constructor takes no item view.
 */
package com.gallevia.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class OperationRecordAdapter$LoadingViewHolder extends RecyclerView.ViewHolder {

    protected OperationRecordAdapter$LoadingViewHolder() {
        super(null);
    }
}

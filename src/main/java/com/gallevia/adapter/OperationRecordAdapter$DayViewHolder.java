/*
 * A RecyclerView.ViewHolder subclass with no fields and one protected no-argument constructor.
 */
package com.gallevia.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class OperationRecordAdapter$DayViewHolder extends RecyclerView.ViewHolder {

    protected OperationRecordAdapter$DayViewHolder() {
        super(null);
    }
}

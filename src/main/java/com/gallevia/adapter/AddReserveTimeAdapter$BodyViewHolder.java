package com.gallevia.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Body row holder type for AddReserveTimeAdapter, with only a protected no-argument constructor.
 */
public class AddReserveTimeAdapter$BodyViewHolder extends RecyclerView.ViewHolder {
  protected AddReserveTimeAdapter$BodyViewHolder() {
    super(null);
  }
}

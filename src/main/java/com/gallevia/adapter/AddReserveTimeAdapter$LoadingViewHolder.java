package com.gallevia.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Loading row holder type for AddReserveTimeAdapter, with only a protected no-argument
 * constructor.
 */
public class AddReserveTimeAdapter$LoadingViewHolder extends RecyclerView.ViewHolder {
  protected AddReserveTimeAdapter$LoadingViewHolder() {
    super(null);
  }
}

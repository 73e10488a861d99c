package com.gallevia.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Loading row holder type for AddReserveTimeAdapter, built on the row's item view.
 */
public class AddReserveTimeAdapter$LoadingViewHolder extends RecyclerView.ViewHolder {
  protected AddReserveTimeAdapter$LoadingViewHolder(View itemView) {
    super(itemView);
  }
}

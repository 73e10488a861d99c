package com.gallevia.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Body row holder type for AddReserveTimeAdapter, built on the row's item view.
 */
public class AddReserveTimeAdapter$BodyViewHolder extends RecyclerView.ViewHolder {
  protected AddReserveTimeAdapter$BodyViewHolder(View itemView) {
    super(itemView);
  }
}

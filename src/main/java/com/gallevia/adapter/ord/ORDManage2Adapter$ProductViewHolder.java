package com.gallevia.adapter.ord;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView view holder for a product row, with one protected no-argument constructor.
 */
public class ORDManage2Adapter$ProductViewHolder extends RecyclerView.ViewHolder {

  protected ORDManage2Adapter$ProductViewHolder() {
    super(null);
  }
}

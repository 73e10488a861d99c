package com.gallevia.adapter.ord;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView view holder for a group row, with one protected no-argument constructor.
 */
public class ORDManage2Adapter$GroupViewHolder extends RecyclerView.ViewHolder {

  protected ORDManage2Adapter$GroupViewHolder() {
    super(null);
  }
}

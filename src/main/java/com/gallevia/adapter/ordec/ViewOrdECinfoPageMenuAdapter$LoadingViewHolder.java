/*
 * A RecyclerView.ViewHolder subclass with one protected, argument-free constructor that passes
 * null as its item view.
 */
package com.gallevia.adapter.ordec;

import androidx.recyclerview.widget.RecyclerView;

public class ViewOrdECinfoPageMenuAdapter$LoadingViewHolder extends RecyclerView.ViewHolder {
protected ViewOrdECinfoPageMenuAdapter$LoadingViewHolder ( ) {
        super(null);
}
}

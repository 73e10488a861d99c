/*
 * A RecyclerView.ViewHolder subclass whose only constructor is protected, takes no arguments and
 * passes null to the superclass as its item view.
 */
package com.gallevia.adapter.ordec;

import androidx.recyclerview.widget.RecyclerView;

public class ViewOrdECinfoPageMenuAdapter$BodyViewHolder extends RecyclerView.ViewHolder {
protected ViewOrdECinfoPageMenuAdapter$BodyViewHolder ( ) {
                super(null);
        }
}

/*
 * Abstract base for RecyclerView adapters that holds twelve optional listener fields, each null
 * until its setter runs. Subclasses read these protected fields directly when a view event
 * happens. Each setter replaces the stored listener, and passing null clears it. A field's
 * declared type, not its name, tells which listener interface it holds. For example,
 * itemClickListener is an OnViewActionListener, and headerClickListener has the same
 * OnItemClickListener type as dataObserver.
 */
package com.gallevia.adapter.common;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.OnItemDeselectListener;
import app.listener.OnItemSelectListener;
import app.listener.OnIndexChangedListener;
import app.listener.OnItemClickListener;
import app.listener.OnItemDecreaseListener;
import app.listener.OnItemLongClickListener;
import app.listener.OnPositionSelectedListener;
import app.listener.OnItemEditListener;
import app.listener.OnStepListener;
import app.listener.OnValueChangedListener;
import app.listener.OnViewActionListener;

/**
 * Leaves getItemCount, onCreateViewHolder and onBindViewHolder to subclasses, and adds only
 * listener storage on top of RecyclerView.Adapter.
 */
public abstract class ListenerBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected OnItemClickListener headerClickListener = null;
    protected OnPositionSelectedListener footerClickListener = null;
    protected OnIndexChangedListener itemLongClickListener = null;
    /**
     * SelectPaymentDialogFragmentAdapter's row click handler reads this field and skips the call
     * while it is null.
     */
    protected OnViewActionListener itemClickListener = null;
    /**
     * This is an OnItemClickListener, not RecyclerView's AdapterDataObserver, and setting it
     * registers nothing.
     */
    protected OnItemClickListener dataObserver = null;
    protected OnItemDecreaseListener itemDecoration = null;
    protected OnStepListener swipeListener = null;
    protected OnValueChangedListener viewHolderListener = null;
    protected OnItemLongClickListener loadMoreListener = null;
    protected OnItemEditListener selectListener = null;
    protected OnItemSelectListener checkListener = null;
    protected OnItemDeselectListener dragListener = null;

    /**
     * Like every setter here, this stores only the reference. It does no null check and triggers
     * no rebind, so an adapter that is already showing rows picks up the new listener on its next
     * event.
     */
    public void setDataObserver(OnItemClickListener dataObserver) {
        this.dataObserver = dataObserver;
    }

    public void setCheckListener(OnItemSelectListener listener) {
        this.checkListener = listener;
    }

    public void setDragListener(OnItemDeselectListener listener) {
        this.dragListener = listener;
    }

    public void setSelectListener(OnItemEditListener listener) {
        this.selectListener = listener;
    }

    public void setLoadMoreListener(OnItemLongClickListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setItemLongClickListener(OnIndexChangedListener listener) {
        this.itemLongClickListener = listener;
    }

    public void setFooterClickListener(OnPositionSelectedListener listener) {
        this.footerClickListener = listener;
    }

    public void setItemDecoration(OnItemDecreaseListener listener) {
        this.itemDecoration = listener;
    }

    /**
     * A listener set here is used on the next row click, because the click handler reads the field
     * when the click happens, not when the holder is built.
     */
    public void setItemClickListener(OnViewActionListener listener) {
        this.itemClickListener = listener;
    }

    public void setSwipeListener(OnStepListener listener) {
        this.swipeListener = listener;
    }

    public void setHeaderClickListener(OnItemClickListener listener) {
        this.headerClickListener = listener;
    }

    public void setViewHolderListener(OnValueChangedListener listener) {
        this.viewHolderListener = listener;
    }

}

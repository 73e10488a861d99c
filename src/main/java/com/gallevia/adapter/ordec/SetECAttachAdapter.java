/*
 * Shows a list of attach items, each with an editable name and price, in a RecyclerView whose rows
 * can be reordered by dragging. A null entry in the list becomes a loading row with a progress
 * bar, and any other entry becomes a body row whose two text fields write every edit straight back
 * into the item at that position. Drag moves swap entries in the same list object the caller
 * passed in. Taps on a row or on its delete control go to listeners set beforehand, and
 * setReadOnly switches rows between editing and display mode when they are next bound.
 */
package com.gallevia.adapter.ordec;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.OnIndexChangedListener;
import app.listener.OnViewActionListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.object.req.ordec.ORDECAttachItemReq;

import java.util.Collections;
import java.util.List;

import touch.DragSortCallback;

public class SetECAttachAdapter extends DragSortCallback.ItemTouchAdapter {
    /**
     * Receives the row position when a delete control is tapped; while null, delete taps do
     * nothing.
     */
    protected OnIndexChangedListener deleteListener = null;
    /**
     * Receives the tapped row container view, whose tag holds the row position; while null, row
     * taps do nothing.
     */
    protected OnViewActionListener itemClickListener = null;
    private Context context;
    /**
     * Kept by reference, so swaps and text edits change the caller's own list.
     */
    private List<ORDECAttachItemReq> attachItems;
    /**
     * Read on each bind, so a change only shows on rows bound after it is set.
     */
    private boolean readOnly = false;

    /**
     * These two values are returned by getItemViewType and used as case labels in
     * onCreateViewHolder, so they must stay distinct compile-time constants.
     */
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;

    public SetECAttachAdapter(Context context, List<ORDECAttachItemReq> attachItems) {
        this.context = context;
        this.attachItems = attachItems;
    }


    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Exchanges the two entries in the backing list; for example, a move from 2 to 3 puts the
        // old item 3 at index 2 and the old item 2 at index 3.
        Collections.swap(attachItems, fromPosition, toPosition);
    }

    @Override
    public void onItemDismiss(int position) {
    }

    public void setDeleteListener(OnIndexChangedListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setItemClickListener(OnViewActionListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    @Override
    public int getItemCount() {
        // Includes null loading entries, since each one also takes a row.
        return this.attachItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, the list [item, item, null] gives two body rows followed by one loading
        // row.
        return (attachItems.get(position) == null) ? loadingViewType : bodyViewType;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Null for a loading row; it is only used inside the body branch below.
        final ORDECAttachItemReq attachItemReq = attachItems.get(position);
        if (holder instanceof BodyViewHolder) {
            ((BodyViewHolder) holder).setEcattachAdapterItemTitle.setHint(this.context.getString(R.string.add_attach_select_name_hint));
            // A recycled holder still carries the watcher from its previous position in the tag.
            // That watcher must be removed first, or typing here, and the setText below, would
            // also write into the item at the old position.
            if (((BodyViewHolder) holder).setEcattachAdapterItemTitle.getTag() instanceof TextWatcher) {
                ((BodyViewHolder) holder).setEcattachAdapterItemTitle.removeTextChangedListener(
                        (TextWatcher) ((BodyViewHolder) holder).setEcattachAdapterItemTitle.getTag()
                );
            }
            // Added before setText, so loading the stored name also passes through this watcher
            // and writes the same value back into the item.
            TextWatcher titleWatcher = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Looks the item up again by the position captured at bind time, rather than
                    // using attachItemReq.
                    attachItems.get(position).setECAttachItemName(s.toString());

                }
            };
            ((BodyViewHolder) holder).setEcattachAdapterItemTitle.addTextChangedListener(titleWatcher);
            ((BodyViewHolder) holder).setEcattachAdapterItemTitle.setTag(titleWatcher);
            ((BodyViewHolder) holder).setEcattachAdapterItemTitle.setText(attachItemReq.getECAttachItemName());


            ((BodyViewHolder) holder).setEcattachAdapterItemCash.setHint(this.context.getString(R.string.add_attach_select_price_hint));
            // The same watcher swap as for the title field; the new watcher is kept in the tag so
            // the next bind can find it and remove it.
            if (((BodyViewHolder) holder).setEcattachAdapterItemCash.getTag() instanceof TextWatcher) {
                ((BodyViewHolder) holder).setEcattachAdapterItemCash.removeTextChangedListener(
                        (TextWatcher) ((BodyViewHolder) holder).setEcattachAdapterItemCash.getTag()
                );
            }
            // Stores the price exactly as typed, as a string; no number parsing happens here, so
            // clearing the field stores an empty string.
            TextWatcher cashWatcher = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    attachItems.get(position).setCash(s.toString());

                }
            };
            ((BodyViewHolder) holder).setEcattachAdapterItemCash.addTextChangedListener(cashWatcher);
            ((BodyViewHolder) holder).setEcattachAdapterItemCash.setTag(cashWatcher);
            ((BodyViewHolder) holder).setEcattachAdapterItemCash.setText(attachItemReq.getCash());

            // The marker image is shown only when isDefault is exactly the string "1"; INVISIBLE
            // still keeps the image's layout space.
            if ("1".equals(attachItemReq.getIsDefault())) {
                ((BodyViewHolder) holder).setEcattachAdapterItemImg.setVisibility(View.VISIBLE);
            } else {
                ((BodyViewHolder) holder).setEcattachAdapterItemImg.setVisibility(View.INVISIBLE);
            }

            ((BodyViewHolder) holder).setEcattachAdapterItemLinearlayout.setTag(position);
            ((BodyViewHolder) holder).setEcattachAdapterItemLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener gets the container view; the position stored in its tag just
                    // above identifies the row.
                    if (itemClickListener != null) {
                        itemClickListener.onViewPressed(v);
                    }
                }
            });

            ((BodyViewHolder) holder).setEcattachAdapterItemDel.setTag(position);
            ((BodyViewHolder) holder).setEcattachAdapterItemDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (deleteListener != null) {
                        // Reads the position from the tag at tap time, so it reports the position
                        // from this row's latest bind.
                        deleteListener.onIndexChanged((Integer) v.getTag());
                    }

                }
            });

            // Read-only rows block keyboard focus on both fields, disable the row tap, hide the
            // delete control and the price, and show the dehaze layout. The else branch restores
            // every one of these, because a recycled holder keeps whatever state its last bind
            // set.
            if (readOnly) {
                ((BodyViewHolder) holder).setEcattachAdapterItemTitle.setFocusable(false);
                ((BodyViewHolder) holder).setEcattachAdapterItemTitle.setFocusableInTouchMode(false);

                ((BodyViewHolder) holder).setEcattachAdapterItemCash.setFocusable(false);
                ((BodyViewHolder) holder).setEcattachAdapterItemCash.setFocusableInTouchMode(false);

                ((BodyViewHolder) holder).setEcattachAdapterItemLinearlayout.setEnabled(false);
                ((BodyViewHolder) holder).setEcattachAdapterItemDel.setVisibility(View.GONE);
                ((BodyViewHolder) holder).setEcattachAdapterItemCash.setVisibility(View.GONE);

                ((BodyViewHolder) holder).setEcattachAdapterItemDehazeLinearlayout.setVisibility(View.VISIBLE);

            } else {
                ((BodyViewHolder) holder).setEcattachAdapterItemTitle.setFocusable(true);
                ((BodyViewHolder) holder).setEcattachAdapterItemTitle.setFocusableInTouchMode(true);

                ((BodyViewHolder) holder).setEcattachAdapterItemCash.setFocusable(true);
                ((BodyViewHolder) holder).setEcattachAdapterItemCash.setFocusableInTouchMode(true);

                ((BodyViewHolder) holder).setEcattachAdapterItemLinearlayout.setEnabled(true);
                ((BodyViewHolder) holder).setEcattachAdapterItemDel.setVisibility(View.VISIBLE);
                ((BodyViewHolder) holder).setEcattachAdapterItemCash.setVisibility(View.VISIBLE);

                ((BodyViewHolder) holder).setEcattachAdapterItemDehazeLinearlayout.setVisibility(View.GONE);

            }


        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any view type other than the two constants falls back to a body row.
        switch (viewType) {
            case loadingViewType:
                holder = new LoadingViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_loading_item, parent, false));
                break;
            case bodyViewType:
                holder = new BodyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.set_ecattach_adapter_item, parent, false));
                break;
            default:
                holder = new BodyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.set_ecattach_adapter_item, parent, false));
                break;
        }
        return holder;
    }

    /**
     * A {@link RecyclerView.ViewHolder} that shows an infinite loading progress bar
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        /**
         * Binding runs inside the constructor, so the progress bar field is filled before the
         * holder is ever bound.
         */
        LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the six row views used by onBindViewHolder; ButterKnife fills them from the row layout
     * when the holder is built.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.set_ecattach_adapter_item_img)
        ImageView setEcattachAdapterItemImg;
        @BindView(R.id.set_ecattach_adapter_item_title)
        EditText setEcattachAdapterItemTitle;
        @BindView(R.id.set_ecattach_adapter_item_cash)
        EditText setEcattachAdapterItemCash;
        @BindView(R.id.set_ecattach_adapter_item_dehaze_linearlayout)
        LinearLayout setEcattachAdapterItemDehazeLinearlayout;
        @BindView(R.id.set_ecattach_adapter_item_linearlayout)
        LinearLayout setEcattachAdapterItemLinearlayout;
        @BindView(R.id.set_ecattach_adapter_item_del)
        TextView setEcattachAdapterItemDel;


        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

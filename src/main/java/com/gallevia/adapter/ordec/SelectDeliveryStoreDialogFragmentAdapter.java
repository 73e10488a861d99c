/*
 * Shows a list of CommonObject items as text-only rows, one per title, using the payment dialog's
 * row layout. A tap hands the row's view to the inherited itemClickListener, with the view's tag
 * holding the row's adapter position.
 */
package com.gallevia.adapter.ordec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.common.CommonObject;

import app.util.StringUtils;

import java.util.ArrayList;

/**
 * The rows of SelectDeliveryStoreDialogFragment: one pick-up store (ECPickUpStoreMapRep) per row,
 * shown by its title (the store name). A tap hands the row to the item click listener with the
 * position in the view's tag.
 */
public class SelectDeliveryStoreDialogFragmentAdapter extends ListenerBaseAdapter {
    private Context context;
    private ArrayList<CommonObject> items;

    public SelectDeliveryStoreDialogFragmentAdapter(Context context, ArrayList<CommonObject> items) {
        this.context = context;
        // The caller's list is kept by reference, so changes the caller makes to it show once the
        // adapter is notified.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BodyViewHolder) holder).text.setText(StringUtils.nullToEmpty(items.get(position).getTitle()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching the row to RecyclerView, which does it
        // itself.
        return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.selectpayment_dialogfragment_adapter_item_body, parent, false));
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        BodyViewHolder(View view) {
            super(view);
            text = view.findViewById(R.id.selectpayment_dialogfragment_adapter_item_body_text);
            // The shared layout's image is hidden in every row, so only the title shows.
            view.findViewById(R.id.selectpayment_dialogfragment_adapter_item_body_img).setVisibility(View.GONE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        // The position is read at tap time, so it matches the row's current place;
                        // it may be RecyclerView.NO_POSITION (-1) while the row is being removed.
                        view.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(view);
                    }
                }
            });
        }
    }
}

/*
 * Turns the caller's list of waiting-list entries into RecyclerView rows of two kinds, chosen per
 * entry by its Type. onCreateViewHolder inflates the binding for the kind, and onBindViewHolder
 * fills it from the entry's object with the current widthPixels and viewHeight. Each Body holder
 * wires its two buttons once, at creation, to whichever listener field is set at tap time. Rows
 * are addressed by adapter position, so the list must not change without a matching notify call on
 * the adapter.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevia.object.ord.kanban.ORDKanBanRecordModel;
import com.gallevia.object.ord.kanban.ORDKanBanWaitListFragmentAdapterObject;

import app.databinding.KanbanWaitlistItemBinding;
import app.databinding.NoDataItemBinding;
import app.listener.OnIndexChangedListener;
import app.listener.OnItemClickListener;
import app.util.StringUtils;

import java.util.List;

/**
 * Rows of the kanban waiting list (app.kanban.ui.WaitListFragment). A Body row shows the pickup
 * number and the time it was keyed in; its take button reports the row to the OnItemClickListener
 * (mark taken) and its cancel button to the OnIndexChangedListener (mark cancelled). A NoData row
 * shows its text at the list's height. The list is the caller's, kept by reference.
 */
public class WaitListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Type codes shared by getItemViewType and onCreateViewHolder; only a NoData entry maps to
     * viewTypeNoData.
     */
    private final int viewTypeBody = 0;
    private final int viewTypeNoData = 1;

    private Context context;
    private List<ORDKanBanWaitListFragmentAdapterObject> items;
    private int viewHeight;
    private int widthPixels;
    private OnItemClickListener onItemClickListener;
    private OnIndexChangedListener onIndexChangedListener;

    public WaitListAdapter(Context context, List<ORDKanBanWaitListFragmentAdapterObject> items, int viewHeight, int widthPixels) {
        this.context = context;
        this.items = items;
        this.viewHeight = viewHeight;
        this.widthPixels = widthPixels;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnIndexChangedListener(OnIndexChangedListener onIndexChangedListener) {
        this.onIndexChangedListener = onIndexChangedListener;
    }

    /**
     * Width of a row in pixels (the screen width); rows take it on their next bind.
     */
    public void setWidthPixels(int widthPixels) {
        this.widthPixels = widthPixels;
    }

    @Override
    public int getItemCount() {
        // NoData entries are rows like any other; an empty list draws neither a row nor a message.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType() == ORDKanBanWaitListFragmentAdapterObject.Type.NoData ? viewTypeNoData : viewTypeBody;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == viewTypeNoData) {
            return new NoDataViewHolder(NoDataItemBinding.inflate(inflater, parent, false));
        }
        return new BodyViewHolder(KanbanWaitlistItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ORDKanBanWaitListFragmentAdapterObject item = items.get(position);
        if (holder instanceof BodyViewHolder) {
            // The cast requires a Body entry's object to be an ORDKanBanRecordModel, just as a
            // NoData entry must hold a String.
            ORDKanBanRecordModel record = (ORDKanBanRecordModel) item.getObject();
            KanbanWaitlistItemBinding binding = ((BodyViewHolder) holder).binding;
            // Only rows bound after a setWidthPixels call take the new width; rows already on
            // screen keep the old one until they are rebound.
            binding.itemLayout.getLayoutParams().width = widthPixels;
            binding.titleText.setText(StringUtils.nullToEmpty(record.getOrdNum()));
            // Unlike the taken list, which shows the last-update time, a waiting row shows when
            // the entry was created.
            binding.dateText.setText(StringUtils.nullToEmpty(record.getCreateDate()));
        } else if (holder instanceof NoDataViewHolder) {
            NoDataItemBinding binding = ((NoDataViewHolder) holder).binding;
            binding.noDataLayout.getLayoutParams().height = viewHeight;
            binding.noDataText.setText((String) item.getObject());
        }
    }

    class BodyViewHolder extends RecyclerView.ViewHolder {
        KanbanWaitlistItemBinding binding;

        BodyViewHolder(KanbanWaitlistItemBinding binding) {
            super(binding.getRootView());
            this.binding = binding;
            // Listeners are attached once per holder, not per bind. The position is read on each
            // tap, so a recycled holder reports the row it currently shows.
            binding.takeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(getAdapterPosition());
                    }
                }
            });
            binding.cancelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onIndexChangedListener != null) {
                        // Can pass RecyclerView.NO_POSITION (-1) if the button is tapped while the
                        // row is being removed.
                        onIndexChangedListener.onIndexChanged(getAdapterPosition());
                    }
                }
            });
        }
    }

    class NoDataViewHolder extends RecyclerView.ViewHolder {
        NoDataItemBinding binding;

        NoDataViewHolder(NoDataItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

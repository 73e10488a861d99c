/*
 * Shows one numbered cell per list entry in a RecyclerView, with a null entry standing for a
 * loading row that only shows a progress bar. A body cell labels itself with its one-based
 * position, swaps its two colors when the item is selected, and shows a delete label when the item
 * asks for it. Taps leave through listeners inherited from ListenerBaseAdapter: a cell tap goes to
 * itemClickListener with the position stored in the tapped view's tag, and a delete tap goes to
 * itemLongClickListener.onIndexChanged. The list is stored by reference, so later edits to it
 * appear once the adapter is notified.
 */
package com.gallevia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.questionnaire.QuestionAdapterObject;

import app.util.ColorUtils;

import java.util.List;

public class AddQuestionAdapter extends ListenerBaseAdapter {

    private List<QuestionAdapterObject> items;
    private Context context;

    private final int viewTypeBody = 1;
    private final int viewTypeLoading = 2;

    public AddQuestionAdapter(Context context, List<QuestionAdapterObject> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null item marks the loading row.
        return items.get(position) == null ? viewTypeLoading : viewTypeBody;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // For a loading row this is null, but it is only dereferenced inside the body branch
        // below.
        QuestionAdapterObject item = items.get(position);
        if (holder instanceof BodyViewHolder) {
            BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;
            // The label is one-based, so position 0 shows "1" and position 4 shows "5".
            bodyViewHolder.editQuestionAdapterItemText.setText(""+(position+1));
            // Both branches set background and text color because a recycled holder would
            // otherwise keep the previous row's colors; selected uses c02aec6 behind cFFFFFF text,
            // and unselected uses the reverse.
            if(item.isSelect()){
                bodyViewHolder.editQuestionAdapterItemText.setBackgroundColor(ColorUtils.getColor(context, R.color.c02aec6));
                bodyViewHolder.editQuestionAdapterItemText.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
            }else{
                bodyViewHolder.editQuestionAdapterItemText.setBackgroundColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                bodyViewHolder.editQuestionAdapterItemText.setTextColor(ColorUtils.getColor(context, R.color.c02aec6));
            }
            if(item.isShowDelete()){
                bodyViewHolder.editQuestionAdapterItemDelText.setVisibility(View.VISIBLE);
            }else{
                // GONE rather than INVISIBLE, so the hidden label takes no space in the cell.
                bodyViewHolder.editQuestionAdapterItemDelText.setVisibility(View.GONE);
            }

            // The bound position is kept in the tag for the click handler below, which is built
            // anew on every bind.
            bodyViewHolder.editQuestionAdapterItemDelText.setTag(position);
            bodyViewHolder.editQuestionAdapterItemDelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemLongClickListener != null) {
                        // Reads back the position stored at bind time, not the holder's current
                        // adapter position.
                        int position = (int) v.getTag();
                        if (position != RecyclerView.NO_POSITION){
                            itemLongClickListener.onIndexChanged(position);
                        }
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        RecyclerView.ViewHolder holder;
        // These case labels compile because final int fields with literal initializers are
        // constant expressions.
        switch (type) {
            case viewTypeBody:
                holder = new BodyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.edit_question_adapter_item, viewGroup, false));
                break;
            case viewTypeLoading:
                holder = new LoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_loading_item, viewGroup, false));
                break;
            default:
                holder = new BodyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.edit_question_adapter_item, viewGroup, false));
                break;
        }
        return holder;
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.edit_question_adapter_item_text)
        TextView editQuestionAdapterItemText;
        @BindView(R.id.edit_question_adapter_item_del_text)
        TextView editQuestionAdapterItemDelText;

        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is attached once per holder, so the position is read at tap
                    // time with getAdapterPosition, which returns NO_POSITION (-1) while the row
                    // is being removed; the listener receives it through the view's tag.
                    if (itemClickListener != null){
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Backs a RecyclerView of numbered question tabs, where a null entry in the item list shows a
 * loading row instead. getItemViewType picks the row kind, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder styles body rows from each item's selected and delete
 * flags. Row taps and delete taps go to listeners inherited from ListenerBaseAdapter, each only
 * when that listener is set. The list is kept by reference rather than copied, so the caller's
 * later changes to it show once the adapter is notified.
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

public class EditQuestionAdapter extends ListenerBaseAdapter {
    /**
     * Type codes returned by getItemViewType and matched in onCreateViewHolder; they only need to
     * differ from each other.
     */
    private final int viewTypeBody = 1;
    private final int viewTypeLoading = 2;
    private Context context;
    private List<QuestionAdapterObject> items;

    public EditQuestionAdapter(Context context, List<QuestionAdapterObject> items) {
        this.context = context;
        this.items = items;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null slot yields the loading type; onBindViewHolder dereferences item only inside its
        // BodyViewHolder branch, so nulls are never touched.
        return items.get(position) == null ? viewTypeLoading : viewTypeBody;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final QuestionAdapterObject item = items.get(position);
        if (holder instanceof BodyViewHolder) {
            final BodyViewHolder viewHolder = (BodyViewHolder) holder;

            // Shows a one-based number: position 0 displays "1", and position 4 displays "5".
            viewHolder.editQuestionAdapterItemText.setText(position+1 + "");

            // Selected items get inverted colours: the background colour and the text colour swap
            // between the same two colour resources.
            if (item.isSelect()) {
                viewHolder.editQuestionAdapterItemText.setBackgroundColor(ColorUtils.getColor(context, R.color.c02aec6));
                viewHolder.editQuestionAdapterItemText.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));

            } else {
                viewHolder.editQuestionAdapterItemText.setBackgroundColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                viewHolder.editQuestionAdapterItemText.setTextColor(ColorUtils.getColor(context, R.color.c02aec6));
            }

            if (item.isShowDelete()) {
                viewHolder.editQuestionAdapterItemDelText.setVisibility(View.VISIBLE);
            } else {
                viewHolder.editQuestionAdapterItemDelText.setVisibility(View.GONE);
            }

            //Delete
            viewHolder.editQuestionAdapterItemDelText.setTag(position);
            // The click reads back the position stored in the tag when the row was bound. It
            // reports the delete through the long-click listener's onIndexChanged, not through
            // itemClickListener.
            viewHolder.editQuestionAdapterItemDelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemLongClickListener != null) {
                        int pos = (Integer) view.getTag();
                        if (pos != RecyclerView.NO_POSITION) {
                            itemLongClickListener.onIndexChanged(pos);
                        }
                    }
                }
            });

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case viewTypeBody:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_question_adapter_item, parent, false));
            case viewTypeLoading:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
            // Any unknown view type falls back to a body row.
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_question_adapter_item, parent, false));
        }
    }

    /**
     * Inner (non-static) class so that its click handler can reach the adapter's inherited
     * itemClickListener.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.edit_question_adapter_item_text)
        TextView editQuestionAdapterItemText;
        @BindView(R.id.edit_question_adapter_item_del_text)
        TextView editQuestionAdapterItemDelText;


        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            //RecyclerView Item Click
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // getAdapterPosition is read at tap time and stored in the tapped view's
                        // tag, so the listener can find the current row from the view it receives.
                        // It can be RecyclerView.NO_POSITION while adapter updates are pending.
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

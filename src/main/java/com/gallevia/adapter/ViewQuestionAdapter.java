/*
 * Shows questions as a numbered list with one row per list entry, where a null entry stands for a
 * loading row with a spinner. Item count and view types are read straight from the list reference
 * given to the constructor, so whoever changes that list must notify the adapter. Clicks on a
 * numbered row go to the inherited listener, with the row position stored in the clicked view's
 * tag.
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

public class ViewQuestionAdapter extends ListenerBaseAdapter {

    /**
     * These must stay final with constant initializers, because onCreateViewHolder uses them as
     * switch case labels.
     */
    private final int viewTypeBody = 1;
    private final int viewTypeLoading = 2;

    private Context context;
    private List<QuestionAdapterObject> questions;

    public ViewQuestionAdapter(Context context, List<QuestionAdapterObject> questions) {
        this.context = context;
        this.questions = questions;
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null marks a loading placeholder; any other entry is a numbered question row.
        return questions.get(position) == null ? viewTypeLoading : viewTypeBody;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // This is null for loading rows, but it is only read inside the body-holder branch, which
        // null entries never reach.
        QuestionAdapterObject obj = questions.get(position);

        if (viewHolder instanceof BodyViewHolder) {

            BodyViewHolder holder = (BodyViewHolder) viewHolder;

            // Rows show one-based numbers, so position 0 displays "1" and position 4 displays "5".
            holder.editQuestionAdapterItemText.setText((position+1) + "");

            // Selected and unselected rows swap the same two color resources between background
            // and text.
            if (obj.isSelect()) {
                holder.editQuestionAdapterItemText.setBackgroundColor(ColorUtils.getColor(context, R.color.c02aec6));
                holder.editQuestionAdapterItemText.setTextColor( ColorUtils.getColor(context, R.color.cFFFFFF));
            } else {
                holder.editQuestionAdapterItemText.setBackgroundColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                holder.editQuestionAdapterItemText.setTextColor( ColorUtils.getColor(context, R.color.c02aec6));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;

        switch (viewType) {
            case viewTypeBody:
                viewHolder = new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_question_adapter_item, parent, false));
                break;
            case viewTypeLoading:
                viewHolder = new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
                break;
            // An unknown view type falls back to a numbered row instead of failing.
            default:
                viewHolder = new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_question_adapter_item, parent, false));
                break;
        }

        return viewHolder;

    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.edit_question_adapter_item_text)
        TextView editQuestionAdapterItemText;

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The position is read at click time, so it reflects any moves since the
                        // row was bound; the listener reads it back from the view's tag.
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

        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

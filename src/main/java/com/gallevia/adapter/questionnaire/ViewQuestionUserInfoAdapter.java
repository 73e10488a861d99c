/*
 * Shows a list of question objects as numbered cells, with a loading row for each null entry. Each
 * cell's text is its 1-based position, and its two colors swap depending on the entry's isSelect
 * flag. Taps go to the inherited itemClickListener with the adapter position as the view's tag.
 */
package com.gallevia.adapter.questionnaire;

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
import com.gallevia.object.questionnaire.QuestionUserInfoAdapterObject;

import app.util.ColorUtils;

import java.util.List;

public class ViewQuestionUserInfoAdapter extends ListenerBaseAdapter {

    private final int TYPE_ITEM = 1; // 內容
    private final int TYPE_LOADING = 2; // 讀取
    private List<QuestionUserInfoAdapterObject> questions;
    private Context context;

    public ViewQuestionUserInfoAdapter(Context context, List<QuestionUserInfoAdapterObject> questions) {
        this.context = context;
        this.questions = questions;
    }

    @Override
    public int getItemCount() {
        // Null placeholders are counted as rows too.
        return questions.size();
    }

    @Override
    public int getItemViewType(int position) {
        // "null" item is rendered with TYPE_LOADING
        return this.questions.get(position) == null ? TYPE_LOADING : TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Null for loading rows, and dereferenced only in the BodyViewHolder branch.
        QuestionUserInfoAdapterObject question = this.questions.get(position);

        if (holder instanceof BodyViewHolder) {
            BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;

            //Text
            bodyViewHolder.editQuestionAdapterItemText.setText(position + 1 + "");
            // Selected cells use the c02aec6 background with cFFFFFF text, and the others the
            // reverse. Both colors are set in each branch so a recycled cell never keeps the
            // previous state.
            if (question.isSelect()) {
                bodyViewHolder.editQuestionAdapterItemText.setBackgroundColor(ColorUtils.getColor(context, R.color.c02aec6));
                bodyViewHolder.editQuestionAdapterItemText.setTextColor(ColorUtils.getColor(context, R.color.cFFFFFF));
            } else {
                bodyViewHolder.editQuestionAdapterItemText.setBackgroundColor(ColorUtils.getColor(context, R.color.cFFFFFF));
                bodyViewHolder.editQuestionAdapterItemText.setTextColor(ColorUtils.getColor(context, R.color.c02aec6));
            }

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unknown view types fall back to the numbered-cell layout.
        switch (viewType) {
            case TYPE_ITEM:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_question_adapter_item, parent, false));
            case TYPE_LOADING:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_question_adapter_item, parent, false));
        }
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.edit_question_adapter_item_text)
        TextView editQuestionAdapterItemText;

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at tap time and skipped when unset. The tag carries the
                    // current adapter position, which can be NO_POSITION (-1) during removal.
                    if (itemClickListener != null) {
                        view.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(view);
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

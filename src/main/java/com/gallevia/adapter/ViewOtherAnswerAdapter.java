/*
 * Shows free-text questionnaire answers in a RecyclerView. Each QuestionnaireAnswerReportRep gets
 * a row with its other-answer text and creation date, and null entries become loading rows.
 * getItemViewType picks the row type from whether the entry is null, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills only body rows. No click listener is attached to
 * either row type.
 */
package com.gallevia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.questionnaire.QuestionnaireAnswerReportRep;

import app.util.StringUtils;

import java.util.List;

public class ViewOtherAnswerAdapter extends ListenerBaseAdapter {
            private Context context;
            /**
             * The caller's list is kept as is. Appending a null and notifying the adapter makes a
             * loading row appear at that position.
             */
            private List<QuestionnaireAnswerReportRep> items;
            private final int bodyViewType = 1, loadingViewType = 2;
            public ViewOtherAnswerAdapter(Context context, List<QuestionnaireAnswerReportRep> items) {
            this.context = context;
            this.items = items;
            }
            @Override
            public int getItemCount() {
            return items.size();
            }
            @Override
            public int getItemViewType(int position) {
            // Example: for [answerA, null], position 0 gets bodyViewType 1 and position 1 gets
            // loadingViewType 2.
            return (items.get(position) == null ? loadingViewType : bodyViewType);
            }
            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
                // rep is null for loading rows, but the instanceof check below keeps it from being
                // read for them.
                QuestionnaireAnswerReportRep rep = items.get(position);
                if (holder instanceof BodyViewHolder) {
                    BodyViewHolder viewHolder = (BodyViewHolder) holder;
                    // Both texts are shown exactly as the rep returns them; no date formatting
                    // happens here.
                    viewHolder.viewOtheranswerAdapterItemTitle.setText(StringUtils.nullToEmpty(rep.getOtherAnswer()));
                    viewHolder.viewOtheranswerAdapterItemDate.setText(StringUtils.nullToEmpty(rep.getCreateDate()));
                    }
            }
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            switch (viewType) {
                case loadingViewType:
                    return new LoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_loading_item, viewGroup, false));
                case bodyViewType:
                default:
                    // Unknown view types land here too and get a body row.
                    return new BodyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_otheranswer_adapter_item, viewGroup, false));
            }
        }
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_otheranswer_adapter_item_title)
        TextView viewOtheranswerAdapterItemTitle;
        @BindView(R.id.view_otheranswer_adapter_item_date)
        TextView viewOtheranswerAdapterItemDate;
        @BindView(R.id.view_otheranswer_adapter_item_linearlayout)
        LinearLayout viewOtheranswerAdapterItemLinearlayout;
        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            }
        }
        /**
         * Holder for a loading row; it is created for null entries and never filled with data.
         */
        public class LoadingViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.progressBar)
            ProgressBar progressBar;
            LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
                }
            }
        }

/*
 * Feeds a RecyclerView from a list of questionnaire record responses, showing a loading row for
 * each null entry and a detail row for every other entry. getItemViewType picks the type from the
 * entry, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only detail
 * rows, hiding name, birthday, phone and email when they are empty. The adapter keeps the caller's
 * list reference, so entries the caller adds or removes, including null placeholders, appear once
 * the adapter is notified. A tap on a detail row goes to the itemClickListener inherited from
 * ListenerBaseAdapter, with the adapter position set as the view's tag.
 */
package com.gallevia.adapter.questionnaire;

import android.content.Context;
import android.text.TextUtils;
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
import com.gallevia.object.rep.questionnaire.GetStoreQuestionnaireRecordListRep;

import app.util.StringUtils;

import java.util.List;

public class ViewQuestionRecordListAdapter extends ListenerBaseAdapter {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder. Only
     * their being distinct matters.
     */
    private final int TYPE_ITEM = 1; // 內容
    private final int TYPE_LOADING = 2; // 讀取
    /**
     * A null element marks a loading row rather than a record.
     */
    private List<GetStoreQuestionnaireRecordListRep> records;
    private Context context;

    /**
     * Records must be non-null, since getItemCount calls size on it directly.
     */
    public ViewQuestionRecordListAdapter(Context context, List<GetStoreQuestionnaireRecordListRep> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getItemCount() {
        // Null placeholders count as rows: ten records plus one trailing null give eleven rows.
        return records.size();
    }

    @Override
    public int getItemViewType(int position) {
        // "null" item is rendered with TYPE_LOADING
        return this.records.get(position) == null ? TYPE_LOADING : TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Null for loading rows. It is dereferenced only inside the BodyViewHolder branch, which
        // getItemViewType gives only to non-null entries.
        GetStoreQuestionnaireRecordListRep record = this.records.get(position);

        // Loading rows need no per-position data, so any other holder type is left as it was
        // created.
        if (holder instanceof BodyViewHolder) {
            BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;

            //Kind and source
            bodyViewHolder.viewQuestionrecordlistAdapterItemKind.setText(StringUtils.nullToEmpty(record.getQuestionnaireKind()));
            // Kind, source and both dates get no visibility change here, so they keep the layout's
            // own setting even when empty.
            bodyViewHolder.viewQuestionrecordlistAdapterItemSource.setText(StringUtils.nullToEmpty(record.getSource()));
            //Create and write dates
            bodyViewHolder.viewQuestionrecordlistAdapterItemCreatedate.setText(StringUtils.nullToEmpty(record.getCreateDate()));
            bodyViewHolder.viewQuestionrecordlistAdapterItemWritedate.setText(StringUtils.nullToEmpty(record.getWriteDate()));
            //Name
            bodyViewHolder.viewQuestionrecordlistAdapterItemName.setText(StringUtils.nullToEmpty(record.getName()));
            // Visibility is set in both branches because holders are recycled. A holder that hid
            // an empty name would otherwise stay GONE for a later record that has one.
            if (TextUtils.isEmpty(StringUtils.nullToEmpty(record.getName()))) {
                bodyViewHolder.viewQuestionrecordlistAdapterItemName.setVisibility(View.GONE);
            } else {
                bodyViewHolder.viewQuestionrecordlistAdapterItemName.setVisibility(View.VISIBLE);
            }
            //Birthday
            bodyViewHolder.viewQuestionrecordlistAdapterItemBirthday.setText(StringUtils.nullToEmpty(record.getBirthday()));
            // Same rule as the name: GONE when empty, VISIBLE otherwise, set on every bind.
            if (TextUtils.isEmpty(StringUtils.nullToEmpty(record.getBirthday()))) {
                bodyViewHolder.viewQuestionrecordlistAdapterItemBirthday.setVisibility(View.GONE);
            } else {
                bodyViewHolder.viewQuestionrecordlistAdapterItemBirthday.setVisibility(View.VISIBLE);
            }
            //Phone
            bodyViewHolder.viewQuestionrecordlistAdapterItemPhone.setText(StringUtils.nullToEmpty(record.getPhone()));
            // Phone follows the same hide-when-empty rule.
            if (TextUtils.isEmpty(StringUtils.nullToEmpty(record.getPhone()))) {
                bodyViewHolder.viewQuestionrecordlistAdapterItemPhone.setVisibility(View.GONE);
            } else {
                bodyViewHolder.viewQuestionrecordlistAdapterItemPhone.setVisibility(View.VISIBLE);
            }
            //Email
            bodyViewHolder.viewQuestionrecordlistAdapterItemEmail.setText(StringUtils.nullToEmpty(record.getEmail()));
            // Email follows the same hide-when-empty rule.
            if (TextUtils.isEmpty(StringUtils.nullToEmpty(record.getEmail()))) {
                bodyViewHolder.viewQuestionrecordlistAdapterItemEmail.setVisibility(View.GONE);
            } else {
                bodyViewHolder.viewQuestionrecordlistAdapterItemEmail.setVisibility(View.VISIBLE);
            }

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The default case falls back to the detail layout, although getItemViewType only ever
        // returns the two known codes.
        switch (viewType) {
            case TYPE_ITEM:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_questionrecordlist_adapter_item, parent, false));
            case TYPE_LOADING:
                // The loading layout must contain a view with id progressBar, because
                // LoadingViewHolder binds it on creation.
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_questionrecordlist_adapter_item, parent, false));
        }
    }

    /**
     * Inner, not static, so its click handler reads the adapter's itemClickListener. Its fields
     * are package-private because the binding class assigns them directly.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_questionrecordlist_adapter_item_linearlayout)
        LinearLayout viewQuestionrecordlistAdapterItemLinearlayout;
        @BindView(R.id.view_questionrecordlist_adapter_item_kind)
        TextView viewQuestionrecordlistAdapterItemKind;
        @BindView(R.id.view_questionrecordlist_adapter_item_source)
        TextView viewQuestionrecordlistAdapterItemSource;
        @BindView(R.id.view_questionrecordlist_adapter_item_createdate)
        TextView viewQuestionrecordlistAdapterItemCreatedate;
        @BindView(R.id.view_questionrecordlist_adapter_item_writedate)
        TextView viewQuestionrecordlistAdapterItemWritedate;
        @BindView(R.id.view_questionrecordlist_adapter_item_name)
        TextView viewQuestionrecordlistAdapterItemName;
        @BindView(R.id.view_questionrecordlist_adapter_item_birthday)
        TextView viewQuestionrecordlistAdapterItemBirthday;
        @BindView(R.id.view_questionrecordlist_adapter_item_phone)
        TextView viewQuestionrecordlistAdapterItemPhone;
        @BindView(R.id.view_questionrecordlist_adapter_item_email)
        TextView viewQuestionrecordlistAdapterItemEmail;

        BodyViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from the inflated row and throws if any id is missing.
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at tap time, so one set after the row was created still
                    // receives taps. With no listener set, taps are ignored.
                    if (itemClickListener != null) {
                        // The listener gets the row index through the tag. getAdapterPosition
                        // follows the row's current place after insertions above it, and is
                        // RecyclerView.NO_POSITION (-1) while the item is being removed.
                        view.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(view);
                    }
                }
            });
        }
    }

    /**
     * Used for null entries. It only binds its progress bar and has no click handling.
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

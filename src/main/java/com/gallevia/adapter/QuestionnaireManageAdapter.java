/*
 * Feeds a RecyclerView with questionnaire rows from a list owned by the caller, where a null entry
 * stands for a loading row with a progress bar. onCreateViewHolder picks the layout from
 * getItemViewType, and onBindViewHolder fills a body row's title, date range and action buttons.
 * Every button stores its adapter position as a tag. Delete, stop and resume hand that position to
 * listener fields from ListenerBaseAdapter, the row itself hands over its view, and the QR button
 * opens QRCodeQuestionnaireActivity directly. Tags hold the position from the last bind, so the
 * list must be rebound after it changes.
 */
package com.gallevia.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.gallevia.main.questionnaire.QRCodeQuestionnaireActivity;
import com.gallevia.object.questionnaire.GetStoreQuestionnaireListRep;

import app.util.StringUtils;

import java.util.List;

public class QuestionnaireManageAdapter extends ListenerBaseAdapter {

    /**
     * Both type codes are constant variables, which onCreateViewHolder needs for its case labels,
     * so they must stay final with constant initialisers.
     */
    private final int viewTypeBody = 1;
    private final int viewTypeLoading = 2;

    private Context context;
    /**
     * Held by reference, not copied, so later edits by the caller show here. Null entries are
     * loading placeholders and are counted in getItemCount.
     */
    private List<GetStoreQuestionnaireListRep> questionnaires;

    public QuestionnaireManageAdapter(Context context, List<GetStoreQuestionnaireListRep> questionnaires) {
        this.context = context;
        this.questionnaires = questionnaires;
    }


    @Override
    public int getItemCount() {
        return questionnaires.size();
    }


    @Override
    public int getItemViewType(int position) {
        // A null entry maps to the loading type and any other entry to the body type. For example,
        // [a, b, null] gives 1, 1, 2.
        return questionnaires.get(position) == null ? viewTypeLoading : viewTypeBody;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // For a loading row this is null. It is only dereferenced inside the body branch, and
        // loading rows get nothing bound.
        GetStoreQuestionnaireListRep listRep = questionnaires.get(position);

        if (holder instanceof BodyViewHolder) {

            String questionnaireItemValue = StringUtils.nullToEmpty(listRep.getTitle());
            ((BodyViewHolder) holder).questionnaireManageAdapterItemTitle.setText(questionnaireItemValue);

            String startDateTime = StringUtils.nullToEmpty(listRep.getStartDateTime());
            String endDateTime = StringUtils.nullToEmpty(listRep.getEndDateTime());
            // Either part may be empty after nullToEmpty. A questionnaire with only a start time
            // shows "start~", and one with neither time shows just "~".
            String questionnaireItemDateValue = startDateTime + "~" + endDateTime;
            ((BodyViewHolder) holder).questionnaireManageAdapterItemDate.setText(questionnaireItemDateValue);

            ((BodyViewHolder) holder).questionnaireManageAdapterItemLinearlayout.setTag(position);
            ((BodyViewHolder) holder).questionnaireManageAdapterItemLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The whole row passes its view rather than an index, so the receiver has to
                    // read the Integer tag set just above to get the position.
                    if (itemClickListener != null) {
                        itemClickListener.onViewPressed(view);
                    }
                }
            });

            ((BodyViewHolder) holder).questionnaireManageAdapterItemDel.setTag(position);
            ((BodyViewHolder) holder).questionnaireManageAdapterItemDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Delete reports through itemLongClickListener. The position comes from the
                    // tag, which is the position at the last bind.
                    if (itemLongClickListener != null) {
                        itemLongClickListener.onIndexChanged((Integer) view.getTag());
                    }
                }
            });

            ((BodyViewHolder) holder).questionnaireManageAdapterItemStop.setVisibility(View.GONE);
            // The stop button is hidden first because holders are reused; without that reset, a
            // row once bound to a stoppable questionnaire would keep showing it. Only the exact
            // string "1" shows it. A null value turns into "" and keeps the button hidden.
            String isCanStopValue = StringUtils.nullToEmpty(listRep.getIsCanStop());
            if ("1".equals(isCanStopValue)) {

                ((BodyViewHolder) holder).questionnaireManageAdapterItemStop.setVisibility(View.VISIBLE);
                ((BodyViewHolder) holder).questionnaireManageAdapterItemStop.setTag(position);
                ((BodyViewHolder) holder).questionnaireManageAdapterItemStop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Stop reports the tagged position through footerClickListener. Nothing
                        // happens while that listener is unset.
                        if (footerClickListener != null) {
                            footerClickListener.onPositionSelected((Integer) view.getTag());
                        }
                    }
                });
            }

            ((BodyViewHolder) holder).questionnaireManageAdapterItemResume.setVisibility(View.GONE);
            // Same reset-then-show rule as stop, here for resume.
            String isCanResumeValue = StringUtils.nullToEmpty(listRep.getIsCanResume());
            if ("1".equals(isCanResumeValue)) {

                ((BodyViewHolder) holder).questionnaireManageAdapterItemResume.setVisibility(View.VISIBLE);
                ((BodyViewHolder) holder).questionnaireManageAdapterItemResume.setTag(position);
                ((BodyViewHolder) holder).questionnaireManageAdapterItemResume.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Resume hands the tagged position to swipeListener.onStep.
                        if (swipeListener != null) {
                            swipeListener.onStep((Integer) view.getTag());
                        }
                    }
                });
            }

            //QRcode
            String isShowQRCodeValue = StringUtils.nullToEmpty(listRep.getIsShowQRCode());
            // When the button is shown, its text and background are set on every bind, because the
            // stop-tip block below may have replaced them on an earlier bind of this holder.
            // Otherwise the button goes INVISIBLE, which, unlike GONE, keeps its space in the row.
            if ("1".equals(isShowQRCodeValue)) {

                ((BodyViewHolder) holder).questionnaireManageAdapterItemQrcode.setText("QRCode");
                ((BodyViewHolder) holder).questionnaireManageAdapterItemQrcode.setVisibility(View.VISIBLE);
                ((BodyViewHolder) holder).questionnaireManageAdapterItemQrcode.setBackgroundResource(R.drawable.bg_c02aec6_to_c06cbe7_shape_selector);
                ((BodyViewHolder) holder).questionnaireManageAdapterItemQrcode.setTag(position);
                ((BodyViewHolder) holder).questionnaireManageAdapterItemQrcode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The tag picks the item at click time, so whichever list entry then sits
                        // at that index supplies the URL and title.
                        int position = (Integer) view.getTag();
                        GetStoreQuestionnaireListRep item = questionnaires.get(position);

                        Intent intent = new Intent(context, QRCodeQuestionnaireActivity.class);
                        // Extras are keyed "QURL" and "Name", and whatever reads them must use the
                        // same strings.
                        intent.putExtra("QURL", item.getqURL());
                        intent.putExtra("Name", item.getTitle());
                        context.startActivity(intent);
                    }
                });
            } else {
                ((BodyViewHolder) holder).questionnaireManageAdapterItemQrcode.setVisibility(View.INVISIBLE);
            }

            // a stop tip replaces the QR code button with an inactive red label
            if (!TextUtils.isEmpty(listRep.getStopTip())) {

                ((BodyViewHolder) holder).questionnaireManageAdapterItemQrcode.setText(listRep.getStopTip());
                ((BodyViewHolder) holder).questionnaireManageAdapterItemQrcode.setBackgroundResource(R.drawable.bg_cff0000_corner_shape);
                ((BodyViewHolder) holder).questionnaireManageAdapterItemQrcode.setVisibility(View.VISIBLE);

                ((BodyViewHolder) holder).questionnaireManageAdapterItemQrcode.setTag(position);
                ((BodyViewHolder) holder).questionnaireManageAdapterItemQrcode.setOnClickListener(new View.OnClickListener() {
                    // This empty listener overwrites the QR launcher set above, so the label stays
                    // clickable but does nothing. This block runs after the QR block, so it wins
                    // even when the QR flag is "1".
                    @Override
                    public void onClick(View view) {
                    }
                });
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unknown type codes fall through to the body layout. Inflating with attachToRoot false
        // leaves attaching the row to RecyclerView.
        switch (viewType) {
            case viewTypeLoading:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));

            case viewTypeBody:
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.questionnaire_manage_adapter_item, parent, false));
        }
    }


    /**
     * Inner holder whose package-private fields are filled by its _ViewBinding class during
     * ButterKnife.bind. The fields must stay non-private so that class, in the same package, can
     * assign them.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.questionnaire_manage_adapter_item_title)
        TextView questionnaireManageAdapterItemTitle;

        @BindView(R.id.questionnaire_manage_adapter_item_date)
        TextView questionnaireManageAdapterItemDate;

        @BindView(R.id.questionnaire_manage_adapter_item_qrcode)
        TextView questionnaireManageAdapterItemQrcode;

        @BindView(R.id.questionnaire_manage_adapter_item_linearlayout)
        LinearLayout questionnaireManageAdapterItemLinearlayout;

        @BindView(R.id.questionnaire_manage_adapter_item_del)
        TextView questionnaireManageAdapterItemDel;

        @BindView(R.id.questionnaire_manage_adapter_item_stop)
        TextView questionnaireManageAdapterItemStop;

        @BindView(R.id.questionnaire_manage_adapter_item_resume)
        TextView questionnaireManageAdapterItemResume;

        BodyViewHolder(View itemView) {
            super(itemView);
            //ButterKnife - Initialize
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Holds only the progress bar of a loading row, which onBindViewHolder never touches.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);
            //ButterKnife - Initialize
            ButterKnife.bind(this, itemView);
        }
    }
}

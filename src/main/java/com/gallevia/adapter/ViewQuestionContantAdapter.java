/*
 * Lists the details of one question: rows for its title, its kind, whether it is required, each
 * answer and the answer count, plus null entries shown as loading spinners. Each row's content is
 * chosen by the type of its list entry. The title, kind, required flag and count come from the
 * request passed to setQuestionReq, so that request must be set before those rows bind. Answer
 * rows carry their own answer object instead. Clicks on detail rows go to the inherited listener,
 * with the position stored in the view's tag.
 */
package com.gallevia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.questionnaire.EditAnswerReq;
import com.gallevia.object.questionnaire.EditQuestionReq;
import com.gallevia.object.questionnaire.ViewQuestionContantAdapterObject;

import app.util.ColorUtils;
import app.util.StringUtils;

import java.util.List;

public class ViewQuestionContantAdapter extends ListenerBaseAdapter {

    /**
     * Kept final with constant values so they can serve as case labels in onCreateViewHolder.
     */
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;

    private List<ViewQuestionContantAdapterObject> items;
    private Context context;
    /**
     * Read again on every bind, so changes to it appear once the rows are rebound.
     */
    private EditQuestionReq questionReq;


    public ViewQuestionContantAdapter(Context context, List<ViewQuestionContantAdapterObject> items){
        this.context = context;
        this.items = items;
    }

    /**
     * Does not refresh the list itself; rows already on screen keep their old text until they are
     * rebound.
     */
    public void setQuestionReq(EditQuestionReq questionReq) {
        this.questionReq = questionReq;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry becomes a loading row; every other entry, whatever its type, becomes a
        // detail row.
        return items.get(position) == null ? loadingViewType : bodyViewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;

        switch (viewType) {
            case bodyViewType:
                viewHolder = new ViewQuestionContantAdapter.BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_question_contant_adapter_item, parent, false));
                break;
            case loadingViewType:
                viewHolder = new ViewQuestionContantAdapter.LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
                break;
            // Unknown view types fall back to a detail row.
            default:
                viewHolder = new ViewQuestionContantAdapter.BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_question_contant_adapter_item, parent, false));
                break;
        }

        return viewHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // This is null for loading rows, but it is only used inside the detail-holder branch,
        // which those rows never enter.
        ViewQuestionContantAdapterObject obj = items.get(position);

        if (viewHolder instanceof ViewQuestionContantAdapter.BodyViewHolder) {

            ViewQuestionContantAdapter.BodyViewHolder holder = (ViewQuestionContantAdapter.BodyViewHolder) viewHolder;

            // Holders are reused, so every bind first restores blank texts, a hidden arrow and the
            // default background. Without this, an answer's arrow or the total row's shaded
            // background would carry over to whatever row the holder shows next. A type with no
            // case below stays as this blank row.
            holder.viewQuestionContantAdapterItemTitleText.setText("");
            holder.viewQuestionContantAdapterItemValueText.setText("");
            holder.viewQuestionContantAdapterItemArrow.setVisibility(View.INVISIBLE);
            holder.viewQuestionContantAdapterItemLayout.setBackgroundColor(ColorUtils.getColor(context, R.color.cFFFFFF));

            switch (obj.getType()) {
                case Title:
                    holder.viewQuestionContantAdapterItemTitleText.setText(context.getString(R.string.questionnaire_q));
                    holder.viewQuestionContantAdapterItemValueText.setText(questionReq.getTitle());
                    break;
                case Kind:
                    holder.viewQuestionContantAdapterItemTitleText.setText(context.getString(R.string.questionnaire_q_kind));
                    // Kind codes "1" to "4" map to four label strings; any other code, including
                    // null, leaves the value blank from the reset above.
                    if("1".equals(questionReq.getQuestionKind())) {
                        holder.viewQuestionContantAdapterItemValueText.setText(context.getString(R.string.questionnaire_question_kind1));
                    } else if("2".equals(questionReq.getQuestionKind())){
                        holder.viewQuestionContantAdapterItemValueText.setText(context.getString(R.string.questionnaire_question_kind2));
                    } else if("3".equals(questionReq.getQuestionKind())){
                        holder.viewQuestionContantAdapterItemValueText.setText(context.getString(R.string.questionnaire_question_kind3));
                    } else if("4".equals(questionReq.getQuestionKind())){
                        holder.viewQuestionContantAdapterItemValueText.setText(context.getString(R.string.questionnaire_question_kind4));
                    }
                    break;
                case IsRequired:
                    holder.viewQuestionContantAdapterItemTitleText.setText(context.getString(R.string.questionnaire_isrequired));
                    // Only "1" counts as required; null or any other value shows the no label.
                    holder.viewQuestionContantAdapterItemValueText.setText("1".equals(questionReq.getIsRequired()) ? context.getString(R.string.sys_yes) : context.getString(R.string.sys_no));
                    break;
                case Answer:
                    // Answer rows carry their own request object instead of reading the shared
                    // question request, so the cast assumes every entry of this type holds one.
                    EditAnswerReq answerReq = (EditAnswerReq) obj.getObject();
                    holder.viewQuestionContantAdapterItemTitleText.setText(StringUtils.nullToEmpty(answerReq.getAnswer()));
                    // The arrow appears only for answers whose other flag is "1".
                    if("1".equals(answerReq.getIsOther())){
                        holder.viewQuestionContantAdapterItemArrow.setVisibility(View.VISIBLE);
                    }
                    // Joins total and unit with a space, so a total of "5" with a unit of "people"
                    // shows "5 people".
                    holder.viewQuestionContantAdapterItemValueText.setText(StringUtils.nullToEmpty(answerReq.getTotal()) + " " + StringUtils.nullToEmpty(answerReq.getuNIT()));
                    break;
                case Total:
                    holder.viewQuestionContantAdapterItemTitleText.setText(context.getString(R.string.questionnaire_question_answercount));
                    holder.viewQuestionContantAdapterItemValueText.setText(questionReq.getAnswerCount());
                    // The shaded background sets the count row apart; the reset at the top undoes
                    // it when the holder is reused.
                    holder.viewQuestionContantAdapterItemLayout.setBackgroundColor(ColorUtils.getColor(context, R.color.cefefef));
                    break;
            }
        }
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_question_contant_adapter_item_title_text)
        TextView viewQuestionContantAdapterItemTitleText;
        @BindView(R.id.view_question_contant_adapter_item_value_text)
        TextView viewQuestionContantAdapterItemValueText;
        @BindView(R.id.view_question_contant_adapter_item_arrow)
        ImageView viewQuestionContantAdapterItemArrow;
        @BindView(R.id.view_question_contant_adapter_item_layout)
        LinearLayout viewQuestionContantAdapterItemLayout;

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The position is read at click time, so it matches the row's current
                        // place; the listener reads it back from the tag.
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

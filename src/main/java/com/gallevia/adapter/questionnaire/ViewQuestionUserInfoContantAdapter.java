/*
 * Feeds a RecyclerView with rows that show one questionnaire question and a person's details and
 * answers. getItemViewType picks a row kind for each list entry: a null entry becomes a loading
 * row, an entry whose style is BGRadio becomes a two-button row, and every other entry becomes a
 * general row. onBindViewHolder fills a general row's title, value, radio button and edit box
 * according to the entry's type. Rows about the question read the object passed in through
 * setQuestion, so it must be set before those rows are bound. Clicks on general rows reach the
 * inherited item listener, with the row position in the view's tag.
 */
package com.gallevia.adapter.questionnaire;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.object.questionnaire.ViewQuestionUserInfoContantAdapterObject;
import com.gallevia.object.rep.questionnaire.QuestionnaireAnswerResultRep;
import com.gallevia.object.rep.questionnaire.QuestionnaireQuestionResultRep;

import app.util.ColorUtils;
import app.util.StringUtils;

import java.util.List;

public class ViewQuestionUserInfoContantAdapter  extends ListenerBaseAdapter {
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; they must
     * stay distinct, and as constant fields they can serve as case labels.
     */
    private final int viewTypeBody = 1;
    private final int viewTypeBgRadio = 2;
    private final int viewTypeLoading = 3;
    /**
     * Used to resolve the row strings and colors during binding.
     */
    private Context context;
    /**
     * The caller's list is kept by reference, not copied, so getItemCount and binding see later
     * changes to it; a null element stands for a loading row.
     */
    private List<ViewQuestionUserInfoContantAdapterObject> items;
    /**
     * Question whose kind, title and required flag drive the Kind, Title, IsRequired, Answer and
     * Select rows; it is null until setQuestion runs, and binding any of those rows before then
     * throws NullPointerException.
     */
    private QuestionnaireQuestionResultRep question;

    public ViewQuestionUserInfoContantAdapter(Context context, List<ViewQuestionUserInfoContantAdapterObject> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 設定View type
     */
    @Override
    public int getItemViewType(int position) {
        //接收Loading的流程
        if (items.get(position) == null) {
            // The null check comes first because the switch below would otherwise call getStyle on
            // null.
            return viewTypeLoading;
        }
        // Only the BGRadio style gets its own row kind; every other style falls back to the
        // general row.
        switch (items.get(position).getStyle()) {
            case BGRadio:
                return viewTypeBgRadio;
            default:
                return viewTypeBody;
        }
    }

    /**
     * 依需要的AdapterItem產生對應的ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            //主要的內容物件
            case viewTypeBody:
                // attachToRoot is false because RecyclerView attaches the row itself; parent is
                // still passed so the row's layout parameters are resolved against it.
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_questionuserinfo_contant_adapter_item, parent, false));
            //背景點選物件
            case viewTypeBgRadio:
                return new BGRadioViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_question_bgradio_adapter_item, parent, false));
            //回應Loading物件
            case viewTypeLoading:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false));
            // getItemViewType returns none of the other codes, but an unknown code still gets a
            // general row rather than a null holder.
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_questionuserinfo_contant_adapter_item, parent, false));
        }
    }

    /**
     * 依需要，把數據塞進UIView內
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // For a loading row this is null. That is harmless because neither holder check below
        // matches a LoadingViewHolder, and item is only read inside them.
        ViewQuestionUserInfoContantAdapterObject item = items.get(position);
        if (holder instanceof BodyViewHolder) {
            BodyViewHolder viewHolder = (BodyViewHolder) holder;
            // 初始化畫面
            viewHolder.viewQuestionuserinfoContantAdapterItemTitleText.setText("");
            viewHolder.viewQuestionuserinfoContantAdapterItemValueText.setText("");
            viewHolder.viewQuestionuserinfoContantAdapterItemArrow.setVisibility(View.INVISIBLE);
            viewHolder.viewQuestionuserinfoContantAdapterItemTitleText.setVisibility(View.VISIBLE);
            viewHolder.viewQuestionuserinfoContantAdapterItemValueText.setVisibility(View.VISIBLE);
            viewHolder.viewQuestionuserinfoContantAdapterItemBar.setVisibility(View.VISIBLE);
            viewHolder.viewQuestionuserinfoContantAdapterItemTitleRadiobutton.setVisibility(View.GONE);
            viewHolder.viewQuestionuserinfoContantAdapterItemValueEdit.setVisibility(View.GONE);
            viewHolder.viewQuestionuserinfoContantAdapterItemLayout.setBackgroundColor(ColorUtils.getColor(context, R.color.cFFFFFF));
            viewHolder.viewQuestionuserinfoContantAdapterItemValueText.setTypeface(viewHolder.viewQuestionuserinfoContantAdapterItemValueText.getTypeface(), Typeface.NORMAL);

            // Types not handled here leave the row in the base state set above.
            switch (item.getType()) {
                //種類
                case Kind:
                    viewHolder.viewQuestionuserinfoContantAdapterItemTitleText.setText(context.getString(R.string.questionnaire_q_kind));
                    // Question kinds "1" to "4" each map to their own label; any other value,
                    // including null, leaves the value text empty from the reset.
                    if ("1".equals(question.getQuestionKind())) {
                        viewHolder.viewQuestionuserinfoContantAdapterItemValueText.setText(context.getString(R.string.questionnaire_question_kind1));
                    } else if ("2".equals(question.getQuestionKind())) {
                        viewHolder.viewQuestionuserinfoContantAdapterItemValueText.setText(context.getString(R.string.questionnaire_question_kind2));
                    } else if ("3".equals(question.getQuestionKind())) {
                        viewHolder.viewQuestionuserinfoContantAdapterItemValueText.setText(context.getString(R.string.questionnaire_question_kind3));
                    } else if ("4".equals(question.getQuestionKind())) {
                        viewHolder.viewQuestionuserinfoContantAdapterItemValueText.setText(context.getString(R.string.questionnaire_question_kind4));
                    }
                    break;
                //題目
                case Title:
                    viewHolder.viewQuestionuserinfoContantAdapterItemTitleText.setText(context.getString(R.string.questionnaire_q));
                    viewHolder.viewQuestionuserinfoContantAdapterItemValueText.setText(question.getTitle());
                    // The bold value text is applied only on the question title row.
                    viewHolder.viewQuestionuserinfoContantAdapterItemValueText.setTypeface(viewHolder.viewQuestionuserinfoContantAdapterItemValueText.getTypeface(), Typeface.BOLD);
                    break;
                //是否必填
                case IsRequired:
                    viewHolder.viewQuestionuserinfoContantAdapterItemTitleText.setText(context.getString(R.string.questionnaire_isrequired));
                    // Only the exact string "1" counts as required; null or any other value shows
                    // the "no" label.
                    if ("1".equals(question.getIsRequired())) {
                        viewHolder.viewQuestionuserinfoContantAdapterItemValueText.setText(context.getString(R.string.sys_yes));
                    } else {
                        viewHolder.viewQuestionuserinfoContantAdapterItemValueText.setText(context.getString(R.string.sys_no));
                    }
                    break;
                //合計
                case Total:
                    // Only the background changes, so this row keeps the empty title and value
                    // from the reset.
                    viewHolder.viewQuestionuserinfoContantAdapterItemLayout.setBackgroundColor(ColorUtils.getColor(context, R.color.cefefef));
                    break;
                //選項
                case Answer:
                    // The cast assumes every Answer entry carries a QuestionnaireAnswerResultRep;
                    // any other object throws ClassCastException here.
                    QuestionnaireAnswerResultRep answer = (QuestionnaireAnswerResultRep) item.getObject();
                    String otherAnswer = "";

                    // For kind "4" the row shows only the edit box holding the other-answer text;
                    // radio button, title, value, arrow and bar are all hidden. Turning off both
                    // focus modes keeps the box from taking focus, so the text is shown but cannot
                    // be typed into.
                    if("4".equals(question.getQuestionKind())){
                        viewHolder.viewQuestionuserinfoContantAdapterItemTitleText.setVisibility(View.GONE);
                        viewHolder.viewQuestionuserinfoContantAdapterItemTitleRadiobutton.setVisibility(View.GONE);
                        viewHolder.viewQuestionuserinfoContantAdapterItemValueText.setVisibility(View.GONE);
                        viewHolder.viewQuestionuserinfoContantAdapterItemValueEdit.setVisibility(View.VISIBLE);
                        viewHolder.viewQuestionuserinfoContantAdapterItemArrow.setVisibility(View.GONE);
                        viewHolder.viewQuestionuserinfoContantAdapterItemBar.setVisibility(View.GONE);

                        viewHolder.viewQuestionuserinfoContantAdapterItemValueEdit.setText(StringUtils.nullToEmpty(answer.getOtherAnswer()));

                        viewHolder.viewQuestionuserinfoContantAdapterItemValueEdit.setFocusable(false);
                        viewHolder.viewQuestionuserinfoContantAdapterItemValueEdit.setFocusableInTouchMode(false);
                    }else{
                        // Other kinds put the answer text on the radio button instead of the title
                        // text.
                        viewHolder.viewQuestionuserinfoContantAdapterItemTitleText.setVisibility(View.GONE);
                        viewHolder.viewQuestionuserinfoContantAdapterItemTitleRadiobutton.setVisibility(View.VISIBLE);
                        viewHolder.viewQuestionuserinfoContantAdapterItemTitleRadiobutton.setText(StringUtils.nullToEmpty(answer.getAnswer()));
                    }

                    if("4".equals(question.getQuestionKind())){
                        viewHolder.viewQuestionuserinfoContantAdapterItemTitleText.setText(StringUtils.nullToEmpty(answer.getOtherAnswer()));
                    }else{
                        //如果是其他 ; 顯示其他內容
                        if ("1".equals(answer.getIsOther())) {
                            // An answer flagged as other with "1" also shows its free text in the
                            // same non-focusable edit box, with the arrow and bar hidden.
                            viewHolder.viewQuestionuserinfoContantAdapterItemValueEdit.setVisibility(View.VISIBLE);
                            viewHolder.viewQuestionuserinfoContantAdapterItemArrow.setVisibility(View.GONE);
                            viewHolder.viewQuestionuserinfoContantAdapterItemBar.setVisibility(View.GONE);
                            otherAnswer = StringUtils.nullToEmpty(answer.getOtherAnswer());
                            viewHolder.viewQuestionuserinfoContantAdapterItemValueEdit.setText(otherAnswer);
                            viewHolder.viewQuestionuserinfoContantAdapterItemValueEdit.setFocusable(false);
                            viewHolder.viewQuestionuserinfoContantAdapterItemValueEdit.setFocusableInTouchMode(false);
                        }
                    }

                    // The radio button only mirrors the stored choice; making it non-clickable
                    // stops a tap from toggling it.
                    viewHolder.viewQuestionuserinfoContantAdapterItemTitleRadiobutton.setClickable(false);

                    //check状态
                    if ("1".equals(answer.getIsAnswer())) {
                        // Checked only when isAnswer is exactly "1". Both branches set the state,
                        // so a recycled holder never keeps an earlier checked state.
                        viewHolder.viewQuestionuserinfoContantAdapterItemTitleRadiobutton.setChecked(true);
                    } else {
                        viewHolder.viewQuestionuserinfoContantAdapterItemTitleRadiobutton.setChecked(false);
                    }

                    // 觸控輸入框時,暫停父層攔截觸控事件,放開時恢復
                    viewHolder.viewQuestionuserinfoContantAdapterItemValueEdit.setOnTouchListener(new View.OnTouchListener() {
                        // A new listener replaces the previous one on every Answer bind, even when
                        // the edit box is hidden, and it reads the box through the captured
                        // holder.
                        public boolean onTouch(View v, MotionEvent event) {
                            // For every action other than ACTION_UP the parent is asked not to
                            // intercept, so the gesture stays with the edit box; ACTION_UP hands
                            // interception back. Both branches return false, so the EditText still
                            // handles the event itself.
                            if (event.getAction() != MotionEvent.ACTION_UP) {
                                //通知父一层,不要拦截触控事件
                                viewHolder.viewQuestionuserinfoContantAdapterItemValueEdit.getParent().requestDisallowInterceptTouchEvent(true);
                                return false;
                            } else {
                                //通知父一层,恢复拦截触控事件
                                viewHolder.viewQuestionuserinfoContantAdapterItemValueEdit.getParent().requestDisallowInterceptTouchEvent(false);
                                return false;
                            }
                        }
                    });
                    break;
                case Select:
                    // Shares the grey background used by the Total row.
                    viewHolder.viewQuestionuserinfoContantAdapterItemLayout.setBackgroundColor(ColorUtils.getColor(context, R.color.cefefef));

                    if ("1".equals(question.getIsRequired())) {
                        String selectValue ="";
                        // Kind "4" uses the kind-4 label as the heading in place of the generic
                        // select label, both when the question is required and when it is not.
                        if ("4".equals(question.getQuestionKind())) {
                            selectValue=context.getString(R.string.questionnaire_question_kind4);
                        }else{
                            selectValue=context.getString(R.string.questionnaire_select);
                        }

                        // The required mark is appended after a single space so it stays apart
                        // from the label.
                        String requiredMark = " "+context.getString(R.string.questionnaireview_isrequired);
                        String selectstring = selectValue + requiredMark;
                        SpannableString content = new SpannableString(selectstring);
                        // The red span starts at selectValue.length() and runs to the end. For
                        // example, a 4-character selectValue and a 1-character mark give a
                        // 6-character string with red on indices 4 and 5, which are the space and
                        // the mark. SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either
                        // edge outside the red.
                        content.setSpan(new ForegroundColorSpan(Color.RED),selectValue.length(),selectstring.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        viewHolder.viewQuestionuserinfoContantAdapterItemTitleText.setText(content);
                    } else {
                        if ("4".equals(question.getQuestionKind())) {
                            viewHolder.viewQuestionuserinfoContantAdapterItemTitleText.setText(context.getString(R.string.questionnaire_question_kind4));
                        }else{
                            viewHolder.viewQuestionuserinfoContantAdapterItemTitleText.setText(context.getString(R.string.questionnaire_select));
                        }

                    }
                    break;
                //姓名
                case Name:
                    // Name, Birthday, Phone and Email rows are filled only when the entry carries
                    // a String; any other object, or null, leaves both title and value empty from
                    // the reset.
                    if (item.getObject() instanceof String) {
                        viewHolder.viewQuestionuserinfoContantAdapterItemTitleText.setText(context.getString(R.string.my_questionnaire_name));
                        viewHolder.viewQuestionuserinfoContantAdapterItemValueText.setText((String) item.getObject());
                    }
                    break;
                //生日
                case Birthday:
                    if (item.getObject() instanceof String) {
                        viewHolder.viewQuestionuserinfoContantAdapterItemTitleText.setText(context.getString(R.string.my_questionnaire_birthday));
                        viewHolder.viewQuestionuserinfoContantAdapterItemValueText.setText((String) item.getObject());
                    }
                    break;
                //電話
                case Phone:
                    if (item.getObject() instanceof String) {
                        viewHolder.viewQuestionuserinfoContantAdapterItemTitleText.setText(context.getString(R.string.my_questionnaire_phone));
                        viewHolder.viewQuestionuserinfoContantAdapterItemValueText.setText((String) item.getObject());
                    }
                    break;
                //E-Mail
                case Email:
                    if (item.getObject() instanceof String) {
                        viewHolder.viewQuestionuserinfoContantAdapterItemTitleText.setText(context.getString(R.string.my_questionnaire_email));
                        viewHolder.viewQuestionuserinfoContantAdapterItemValueText.setText((String) item.getObject());
                    }
                    break;
            }
        } else if (holder instanceof BGRadioViewHolder) {
            BGRadioViewHolder viewHolder = (BGRadioViewHolder) holder;
            // These rows get no reset step, so an entry of any type other than Sex leaves the
            // holder's views exactly as its last bind left them.
            switch (item.getType()) {
                //性别
                case Sex:
                    if(item.getObject() instanceof String){
                        viewHolder.viewQuestionBgradioAdapterItemTitleText.setText(context.getString(R.string.my_questionnaire_sex));
                        // "1" checks the first button and "0" the second; any other string
                        // unchecks both. Both calls run on every bind, so a recycled row cannot
                        // keep an earlier choice.
                        viewHolder.viewQuestionBgradioAdapterItemRadiobtnBoy.setChecked("1".equals(item.getObject()));
                        viewHolder.viewQuestionBgradioAdapterItemRadiobtnGirl.setChecked("0".equals(item.getObject()));
                    }
                    break;
            }
        }
    }

    /**
     * Only stores the question for later binds. Rows already on screen keep their old content
     * until the caller notifies the adapter of a change.
     */
    public void setQuestion(QuestionnaireQuestionResultRep s) {
        question = s;
    }

    /**
     * 大項問題類型內容
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_questionuserinfo_contant_adapter_item_title_radiobutton)
        RadioButton viewQuestionuserinfoContantAdapterItemTitleRadiobutton;
        @BindView(R.id.view_questionuserinfo_contant_adapter_item_title_text)
        TextView viewQuestionuserinfoContantAdapterItemTitleText;
        @BindView(R.id.view_questionuserinfo_contant_adapter_item_value_text)
        TextView viewQuestionuserinfoContantAdapterItemValueText;
        @BindView(R.id.view_questionuserinfo_contant_adapter_item_arrow)
        ImageView viewQuestionuserinfoContantAdapterItemArrow;
        @BindView(R.id.view_questionuserinfo_contant_adapter_item_layout)
        LinearLayout viewQuestionuserinfoContantAdapterItemLayout;
        @BindView(R.id.view_questionuserinfo_contant_adapter_item_value_edit)
        EditText viewQuestionuserinfoContantAdapterItemValueEdit;
        @BindView(R.id.view_questionuserinfo_contant_adapter_item_bar)
        LinearLayout viewQuestionuserinfoContantAdapterItemBar;

        /**
         * ButterKnife.bind fills the annotated fields from itemView, so they are null until this
         * call returns and the click listener must be set after it.
         */
        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                // 將點擊的位置放入tag後交給監聽者處理
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The position is read at click time, not captured at bind, so it follows
                        // the row after moves; it can be RecyclerView.NO_POSITION while the list
                        // is updating. With no listener set the click is ignored.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(v);
                    }
                }
            });
        }
    }

    /**
     * 性別問題類型
     */
    public class BGRadioViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.view_question_bgradio_adapter_item_title_text)
        TextView viewQuestionBgradioAdapterItemTitleText;
        @BindView(R.id.view_question_bgradio_adapter_item_radiobtn_boy)
        RadioButton viewQuestionBgradioAdapterItemRadiobtnBoy;
        @BindView(R.id.view_question_bgradio_adapter_item_radiobtn_girl)
        RadioButton viewQuestionBgradioAdapterItemRadiobtnGirl;
        @BindView(R.id.view_question_bgradio_adapter_item_radiogroup)
        RadioGroup viewQuestionBgradioAdapterItemRadiogroup;
        @BindView(R.id.view_question_bgradio_adapter_item_arrow)
        ImageView viewQuestionBgradioAdapterItemArrow;
        @BindView(R.id.view_question_bgradio_adapter_item_layout)
        LinearLayout viewQuestionBgradioAdapterItemLayout;
        @BindView(R.id.view_question_bgradio_adapter_item_bar)
        LinearLayout viewQuestionBgradioAdapterItemBar;
        /**
         * No click listener is attached here, so taps on these rows are not reported to the item
         * listener.
         */
        BGRadioViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Loading 物件
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        /**
         * The loading row only needs its progress bar; onBindViewHolder writes nothing into this
         * holder.
         */
        LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Edits the question list of a questionnaire that arrives as an EditQuestionnaireReq, then hands
 * the same object back. A horizontal RecyclerView shows one chip per question, kept at the same
 * positions as questionnaireReq's question list. Tapping a chip makes that question
 * currentQuestion and rebuilds a LinearLayout of edit rows for it. Rows are recorded in views and
 * editObjects at matching positions, and each row's tag is that position, so click handlers map a
 * tag straight back to its EditQuestionAdapterObject. Title and toggle edits write into
 * currentQuestion at once, but answer text stays in its EditText until saveAnswers copies it,
 * which is why saveAnswers runs before every switch, rebuild, save or exit. Adding, deleting and
 * submitting go through dialogs whose results come back in onDialogAction.
 */
package com.gallevia.main.questionnaire;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gallevia.R;
import com.gallevia.adapter.EditQuestionAdapter;
import com.gallevia.apiModel.questionnaire.AddQuestionnaireModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.CommonObject;
import com.gallevia.object.questionnaire.EditAnswerReq;
import com.gallevia.object.questionnaire.EditQuestionAdapterObject;
import com.gallevia.object.questionnaire.EditQuestionReq;
import com.gallevia.object.questionnaire.EditQuestionnaireReq;
import com.gallevia.object.questionnaire.QuestionAdapterObject;
import com.gallevia.object.questionnaire.QuestionKindObject;
import com.gallevia.widget.ComQEditTextBtn;
import com.gallevia.widget.ComQSelectBtn;

import app.util.ColorUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.DialogUtils;

import app.questionnaire.EditQuestionnaire;

import app.widget.QButtonView;
import app.widget.SwipeEditTextView;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;

import app.listener.OnIndexChangedListener;
import app.listener.OnViewActionListener;

/**
 * 題目編輯頁
 */
public class EditQuestionActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.edit_question_page_recyclerview)
    RecyclerView editQuestionPageRecyclerview;
    @BindView(R.id.edit_question_page_add_q_btn)
    TextView editQuestionPageAddQBtn;
    @BindView(R.id.edit_question_page_over_btn)
    TextView editQuestionPageOverBtn;
    @BindView(R.id.edit_question_page_linearlayout)
    LinearLayout editQuestionPageLinearlayout;
    @BindView(R.id.edit_question_page_scrollview)
    ScrollView editQuestionPageScrollview;

    //題型選單資料
    private List<QuestionAdapterObject> questionObjects = new ArrayList<>();
    /**
     * Built in initRecyclerView over questionObjects; its listeners read an index from the view
     * tag and use that index on both questionObjects and questionnaireReq's question list.
     */
    private EditQuestionAdapter adapter;
    private LinearLayoutManager layoutManager;

    //編輯內容選單資料
    private List<EditQuestionAdapterObject> editObjects = new ArrayList<>();
    private List<QuestionKindObject> questionKinds = new ArrayList<>();
    /**
     * Next tag to hand out for an edit row. It equals views.size() after each add, because
     * refreshEditPage resets it to 0 while clearing views and each add method increments it once.
     */
    private int viewIndex = 0;
    /**
     * Root views of the edit rows, at the same positions as editObjects; removeAnswer searches
     * this list by tag.
     */
    private ArrayList<View> views = new ArrayList<>();

    //此頁使用資料
    private String companyId = "";
    /**
     * Both ids default to empty and stay empty when the intent lacks them; they are sent with
     * EditQuestionnaire.post and passed on to ViewQuestionnaireActivity.
     */
    private String storeId = "";
    private EditQuestionnaireReq questionnaireReq = null;       //ParcelableExtra
    private EditQuestionReq currentQuestion = null;             //當前編輯題目的物件，操作編輯內容，資料直接利用物件儲存

    /**
     * 題型選單
     */
    private OnViewActionListener questionClickListener =
            new OnViewActionListener() {
                @Override
                public void onViewPressed(View view) {
                    // The tag is the chip position; a tag of -1 is ignored.
                    int index = (int) view.getTag();
                    if (index != -1) {
                        // Must run before currentQuestion changes, since saveAnswers copies the
                        // answer EditTexts into whichever question is current at that moment.
                        saveAnswers();  //儲存原始編輯內容

                        //更換當前編輯題目物件
                        currentQuestion = questionnaireReq.getEditQuestionReqs().get(index);
                        //更新編輯頁面
                        refreshEditPage();

                        //避免還原選單上方的Delete功能
                        if (questionObjects.get(index).isSelect()) {
                            // Tapping the chip that is already selected turns on its delete
                            // marker; tapping any other chip clears the marker on every chip.
                            // Example: with chip 2 selected, tapping chip 2 sets showDelete on
                            // chip 2; tapping chip 0 next clears all markers before chip 0 is
                            // selected.
                            questionObjects.get(index).setShowDelete(true);
                        } else {
                            for (QuestionAdapterObject object : questionObjects) {
                                object.setShowDelete(false);
                            }
                        }

                        //更換選取顯示
                        for (QuestionAdapterObject object : questionObjects) {
                            object.setSelect(false);
                        }
                        questionObjects.get(index).setSelect(true);
                        // Redraws every chip so both the old and the new selection change on
                        // screen.
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onViewReleased(View view) {
                }
            };

    /**
     * 題型選單
     * 刪除選單按鈕
     */
    private int deleteIndex = -1;
    /**
     * Long press on a chip asks for confirmation before deleting that question.
     */
    private OnIndexChangedListener deleteListener =
            new OnIndexChangedListener() {
                @Override
                public void onIndexChanged(int index) {
                    if (index != -1) {
                        // Only the position is recorded here; the question is removed in
                        // onDialogAction's DelQuestion branch, which reads deleteIndex when the
                        // dialog result comes back.
                        deleteIndex = index;
                        DialogUtils.showDialog(getContext(),
                                new CommonAlertDialogObject(
                                        NotificationType.DelQuestion,
                                        getString(R.string.questionnaire_question_del),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                    }
                }
            };

    /**
     * 編輯選單
     * 動態控制按鈕
     */
    private View.OnClickListener optionClickListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tag is the row's position in editObjects, set by addButtonView or
                    // addSelectView on the clickable child.
                    int index = (int) view.getTag();
                    if (index != -1) {
                        // Saved first because bindViewValues, run at the end, rewrites every
                        // answer EditText from the model objects and would otherwise wipe text not
                        // yet copied.
                        saveAnswers();  //儲存原始編輯內容

                        // The row type picks the action; each handled case changes currentQuestion
                        // and reaches bindViewValues, while refused or unhandled cases return
                        // without refreshing.
                        EditQuestionAdapterObject object = editObjects.get(index);
                        switch (object.getType()) {
                            case AddAnswer:
                                // At most 10 answer entries, or 9 when the other option is on, so
                                // the total with other stays at 10. Example: 9 answers with
                                // isOther "1" matches the second test, so the toast shows and
                                // nothing is added.
                                if (currentQuestion.getEditAnswerReqs().size() == 10 ||
                                        (currentQuestion.getEditAnswerReqs().size() == 9 && "1".equals(currentQuestion.getIsOther()))) {
                                    //若答案個數無法異動，告訴User
                                    ToastUtils.show(getContext(), getString(R.string.questionnaire_answers_tip));
                                    return;
                                } else {
                                    //新增答案物件，並顯示於最後一列
                                    EditAnswerReq req = new EditAnswerReq();
                                    // The new sorting is the list size before adding, so with 3
                                    // answers the new one gets sorting 3 and its label shows
                                    // number 4. It is added to the model and as a view directly,
                                    // without a full rebuild.
                                    req.setSorting(currentQuestion.getEditAnswerReqs().size());
                                    req.setAnswer("");
                                    currentQuestion.getEditAnswerReqs().add(req);
                                    addAnswerView(EditQuestionAdapterObject.Style.Swipe, EditQuestionAdapterObject.Type.Answer, req);
                                }
                                break;
                            case Other:
                                // Turning other off always succeeds; turning it on is refused when
                                // 10 answers already exist, the same limit of 10 that AddAnswer
                                // keeps.
                                if ("1".equals(currentQuestion.getIsOther())) {
                                    currentQuestion.setIsOther("0");
                                } else {
                                    if (currentQuestion.getEditAnswerReqs().size() == 10) {
                                        //若答案個數無法異動，告訴User
                                        ToastUtils.show(getContext(), getString(R.string.questionnaire_answers_tip));
                                        return;
                                    }
                                    currentQuestion.setIsOther("1");
                                }
                                break;
                            case OneTimes:
                                // Flips isRequired between "1" and "0"; any value other than "1",
                                // null included, counts as off and becomes "1".
                                if ("1".equals(currentQuestion.getIsRequired())) {
                                    currentQuestion.setIsRequired("0");
                                } else {
                                    currentQuestion.setIsRequired("1");
                                }
                                break;
                            // Other row types have no click action here, so they return before
                            // bindViewValues.
                            default:
                                return;
                        }

                        //更新資料到畫面上
                        bindViewValues();
                    }
                }
            };

    /**
     * 題型選單
     * 答案刪除按鈕
     */
    private void removeAnswer(int index) {
        // Reached from an answer row's cancel button, whose tag is that row's position in views
        // and editObjects.
        if (index == -1) {
            return;
        }

        // The row is found by comparing tags, then its answer is removed from currentQuestion
        // using the row's stored sorting value.
        for (View view : views) {
            if ((int) view.getTag() == index) {
                //刪除畫面視圖
                editQuestionPageLinearlayout.removeView(view);
                EditQuestionAdapterObject object = editObjects.get(index);

                //刪除實際回傳物件，條件Sort值 (其他答案不在內)
                currentQuestion.getEditAnswerReqs().remove(object.getSorting());
                //刪除三大物件
                views.remove(view);
                editObjects.remove(index);
                break;
            }
        }
        // After the single removal the whole edit area is rebuilt: views, editObjects and the
        // layout are emptied and refreshEditPage renumbers answer sorting from 0, so the rows
        // below close the gap. Example: removing the second of four plain answers leaves three
        // rows numbered 1 to 3.
        viewIndex = 0;

        //清理原畫面物件
        editQuestionPageLinearlayout.removeAllViews();
        views.clear();
        editObjects.clear();

        //刪除後，重新儲存畫面
        saveAnswers();

        //重新刷新頁面，確、刪、改皆使用
        refreshEditPage();
    }

    /**
     * 題型選單
     * 初始化
     */
    private void initRecyclerView() {
        adapter = new EditQuestionAdapter(getContext(), questionObjects);
        adapter.setItemClickListener(questionClickListener);
        adapter.setItemLongClickListener(deleteListener);

        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        editQuestionPageRecyclerview.setLayoutManager(layoutManager);
        editQuestionPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        editQuestionPageRecyclerview.setAdapter(adapter);
        // With a cache size of 0 no off-screen chip views are kept, so chips scrolled back into
        // view are bound again by the adapter.
        editQuestionPageRecyclerview.setItemViewCacheSize(0);
    }

    /**
     * 題目按鈕
     * Style=按鈕、Type=新增答案
     */
    private void addButtonView(EditQuestionAdapterObject.Style buttonStyle, EditQuestionAdapterObject.Type buttonType) {
        // Builds the add-answer button row. The same tag goes on the row and on its inner button,
        // so optionClickListener reads the row's editObjects position from the button it receives.
        QButtonView view = new QButtonView(getContext(), null);
        EditQuestionAdapterObject object = new EditQuestionAdapterObject(buttonStyle, buttonType);

        View rootView = view.getRootView();
        rootView.setTag(viewIndex);

        // Only AddAnswer sets text and a listener; any other type gets a row with neither.
        switch (buttonType) {
            case AddAnswer:
                ((TextView) rootView.findViewById(R.id.com_q_button_btn_enter)).setText(getString(R.string.questionnaire_add_answer));
                rootView.findViewById(R.id.com_q_button_btn_enter).setTag(viewIndex);
                rootView.findViewById(R.id.com_q_button_btn_enter).setOnClickListener(optionClickListener);
                break;
        }

        views.add(rootView);
        object.setView(rootView);
        object.setView(view);
        editObjects.add(object);

        // From the third row on, the scroll view is moved to the bottom after adding; the same
        // step repeats in all four add methods.
        if (views.size() >= 3) {
            editQuestionPageLinearlayout.addView(rootView);
            //滾動到最下方，延遲呼叫確保已追加子視圖
            editQuestionPageScrollview.post(
                    new Runnable() {
                        public void run() {
                            editQuestionPageScrollview.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
        } else {
            editQuestionPageLinearlayout.addView(rootView);
        }
        // Incremented last, so the tag set above equals this row's position in views and
        // editObjects.
        viewIndex++;
    }

    /**
     * 題型選單
     * 初始題型轉換
     */
    private void initQuestions() {
        //略過編輯列表
        if (questionnaireReq.getEditQuestionReqs().size() == 0) {
            // With no questions, no chip is built, currentQuestion stays null and the edit area
            // stays empty until a question is added through the kind dialog.
            return;
        }

        //轉換題型列表物件
        for (EditQuestionReq req : questionnaireReq.getEditQuestionReqs()) {
            // Kind ids "1" to "4" map to Single, Multiple, RightOrWrong and Essay chips; a
            // question with any other kind gets no chip.
            if ("1".equals(req.getQuestionKind())) {
                questionObjects.add(new QuestionAdapterObject(QuestionAdapterObject.Type.Single));
            } else if ("2".equals(req.getQuestionKind())) {
                questionObjects.add(new QuestionAdapterObject(QuestionAdapterObject.Type.Multiple));
            } else if ("3".equals(req.getQuestionKind())) {
                questionObjects.add(new QuestionAdapterObject(QuestionAdapterObject.Type.RightOrWrong));
            } else if ("4".equals(req.getQuestionKind())) {
                questionObjects.add(new QuestionAdapterObject(QuestionAdapterObject.Type.Essay));
            }
        }

        //取得第一筆題目內容
        currentQuestion = questionnaireReq.getEditQuestionReqs().get(0);

        //更換選取顯示
        for (QuestionAdapterObject object : questionObjects) {
            // The first chip is selected so the chip bar matches currentQuestion, which was just
            // set to the first question.
            object.setSelect(false);
        }
        questionObjects.get(0).setSelect(true);
        adapter.notifyDataSetChanged();

        //刷新編輯內容頁面
        refreshEditPage();
    }

    /**
     * 編輯內容
     * Style=編輯、Type=問題抬頭
     */
    private void addTitleView(EditQuestionAdapterObject.Style buttonStyle, EditQuestionAdapterObject.Type buttonType) {
        // Builds the title row with a 50-character limit. The text is filled from currentQuestion
        // before the TextWatcher is attached, so this first fill does not trigger it.
        ComQEditTextBtn edittextBtn = new ComQEditTextBtn(getContext(), null);
        EditQuestionAdapterObject object = new EditQuestionAdapterObject(buttonStyle, buttonType);

        View rootView = edittextBtn.getRootView();
        rootView.setTag(viewIndex);
        switch (buttonType) {
            case Title:
                ((TextView) rootView.findViewById(R.id.com_q_edittext_btn_title_text)).setText(getString(R.string.questionnaire_q));
                ((EditText) rootView.findViewById(R.id.com_q_edittext_btn_value_edit)).setHint(getString(R.string.questionnaire_q_hint));
                ((EditText) rootView.findViewById(R.id.com_q_edittext_btn_value_edit)).setFilters(
                        new InputFilter[]
                                {
                                        new InputFilter.LengthFilter(50)
                                });
                break;
        }

        //帶入編輯內容
        if (currentQuestion != null) {
            ((EditText) rootView.findViewById(R.id.com_q_edittext_btn_value_edit)).setText(currentQuestion.getTitle());
        }

        ((EditText) rootView.findViewById(R.id.com_q_edittext_btn_value_edit)).addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Each change goes straight into currentQuestion, so the title needs no
                        // saveAnswers step.
                        if (currentQuestion != null) {
                            currentQuestion.setTitle(s.toString());
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                }
        );

        views.add(rootView);
        object.setView(rootView);
        object.setView(edittextBtn);
        editObjects.add(object);

        if (views.size() >= 3) {
            editQuestionPageLinearlayout.addView(rootView);
            //滾動到最下方，延遲呼叫確保已追加子視圖
            editQuestionPageScrollview.post(
                    new Runnable() {
                        public void run() {
                            editQuestionPageScrollview.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
        } else {
            editQuestionPageLinearlayout.addView(rootView);
        }
        viewIndex++;
    }

    /**
     * 編輯內容
     * Style=編輯選取、Type=答案(選擇題)
     */
    private void addAnswerView(EditQuestionAdapterObject.Style buttonStyle, EditQuestionAdapterObject.Type buttonType, EditAnswerReq variableObject) {
        // Builds one answer row for variableObject; its label number is sorting + 1, so sorting 0
        // shows the select text followed by 1.
        SwipeEditTextView edittextBtn = new SwipeEditTextView(getContext(), null);
        EditQuestionAdapterObject object = new EditQuestionAdapterObject(buttonStyle, buttonType);

        View rootView = edittextBtn.getRootView();
        rootView.setTag(viewIndex);
        switch (buttonType) {
            case Answer:
                ((TextView) rootView.findViewById(R.id.com_my_edittext_swipe_btn_title_text)).setText(getString(R.string.questionnaire_select) + (variableObject.getSorting() + 1));
                ((EditText) rootView.findViewById(R.id.com_my_edittext_swipe_btn_value_edit)).setText(StringUtils.nullToEmpty(variableObject.getAnswer()));
                ((EditText) rootView.findViewById(R.id.com_my_edittext_swipe_btn_value_edit)).setHint(R.string.questionnaire_answers_hint);
                //答案由物件帶入，不還原同ID輸入框的狀態
                rootView.findViewById(R.id.com_my_edittext_swipe_btn_value_edit).setSaveEnabled(false);
                ((EditText) rootView.findViewById(R.id.com_my_edittext_swipe_btn_value_edit)).setFilters(
                        new InputFilter[]
                                {
                                        new InputFilter.LengthFilter(50)
                                });
                // The cancel button carries the row position so removeAnswer can find both the row
                // and its editObjects entry.
                rootView.findViewById(R.id.com_my_edittext_swipe_btn_cancel).setTag(viewIndex);
                rootView.findViewById(R.id.com_my_edittext_swipe_btn_cancel).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // saveAnswers runs before removeAnswer so text typed in any answer
                                // row reaches the model before every row is cleared and rebuilt.
                                int index = (int) v.getTag();

                                //刪除前儲存資料
                                saveAnswers();

                                if (index != -1) {
                                    removeAnswer(index);
                                }
                            }
                        });
                // The TextWatcher attached next does nothing, so typed answers reach the model
                // only through saveAnswers.
                rootView.findViewById(R.id.com_my_edittext_swipe_btn_value_edit).setTag(viewIndex);
                ((EditText) rootView.findViewById(R.id.com_my_edittext_swipe_btn_value_edit)).addTextChangedListener(
                        new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        }
                );
                break;
        }

        views.add(rootView);
        object.setView(rootView);
        object.setView(edittextBtn);
        // The sorting value is the key that bindViewValues and saveAnswers use to find this row's
        // EditAnswerReq, through indexOf with a probe built from it.
        object.setSorting(variableObject.getSorting());     //利用Object的Sorting儲存，重新排序的位置
        editObjects.add(object);

        if (views.size() >= 3) {
            editQuestionPageLinearlayout.addView(rootView);
            //滾動到最下方，延遲呼叫確保已追加子視圖
            editQuestionPageScrollview.post(
                    new Runnable() {
                        public void run() {
                            editQuestionPageScrollview.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
        } else {
            editQuestionPageLinearlayout.addView(rootView);
        }
        viewIndex++;
    }

    /**
     * 編輯內容
     * Style=下拉選擇、Type=類型、必填、其他...等等
     */
    private void addSelectView(EditQuestionAdapterObject.Style buttonStyle, EditQuestionAdapterObject.Type buttonType) {
        // Builds a label row with an optional on/off image; the arrow stays visible only for types
        // not handled below, since every handled case hides it.
        ComQSelectBtn selectBtn = new ComQSelectBtn(getContext(), null);
        EditQuestionAdapterObject object = new EditQuestionAdapterObject(buttonStyle, buttonType);

        View rootView = selectBtn.getRootView();
        rootView.setTag(viewIndex);
        rootView.findViewById(R.id.com_q_select_btn_arrow).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.com_q_select_btn_img).setVisibility(View.GONE);

        switch (buttonType) {
            case Kind:
                // The kind row gets no click listener; its value text is filled later by
                // bindViewValues from questionKinds.
                rootView.findViewById(R.id.com_q_select_btn_arrow).setVisibility(View.INVISIBLE);
                //顯示當前題目種類，此欄位不提供選擇，僅隨主選單改變，並使用現有主選單種類
                ((TextView) rootView.findViewById(R.id.com_q_select_btn_title_text)).setText(getString(R.string.questionnaire_q_kind));
                break;
            case OneTimes:
                rootView.findViewById(R.id.com_q_select_btn_arrow).setVisibility(View.INVISIBLE);
                rootView.findViewById(R.id.com_q_select_btn_img).setVisibility(View.VISIBLE);
                ((TextView) rootView.findViewById(R.id.com_q_select_btn_title_text)).setText(getString(R.string.questionnaire_isrequired));
                // Only "1" shows the switch as on, anything else shows it off; the image carries
                // the row position so optionClickListener can toggle the value.
                if ("1".equals(currentQuestion.getIsRequired())) {
                    ((ImageView) rootView.findViewById(R.id.com_q_select_btn_img)).setImageResource(R.drawable.ic_switch_on_selector);
                } else {
                    ((ImageView) rootView.findViewById(R.id.com_q_select_btn_img)).setImageResource(R.drawable.ic_switch_off_selector);
                }
                rootView.findViewById(R.id.com_q_select_btn_img).setTag(viewIndex);
                rootView.findViewById(R.id.com_q_select_btn_img).setOnClickListener(optionClickListener);
                break;
            case Other:
                rootView.findViewById(R.id.com_q_select_btn_arrow).setVisibility(View.INVISIBLE);
                rootView.findViewById(R.id.com_q_select_btn_img).setVisibility(View.VISIBLE);
                ((TextView) rootView.findViewById(R.id.com_q_select_btn_title_text)).setText(getString(R.string.questionnaire_isother));
                // Same on/off display and click wiring as the required row, driven by isOther.
                if ("1".equals(currentQuestion.getIsOther())) {
                    ((ImageView) rootView.findViewById(R.id.com_q_select_btn_img)).setImageResource(R.drawable.ic_switch_on_selector);
                } else {
                    ((ImageView) rootView.findViewById(R.id.com_q_select_btn_img)).setImageResource(R.drawable.ic_switch_off_selector);
                }
                rootView.findViewById(R.id.com_q_select_btn_img).setTag(viewIndex);
                rootView.findViewById(R.id.com_q_select_btn_img).setOnClickListener(optionClickListener);
                break;
        }

        views.add(rootView);
        object.setView(rootView);
        object.setView(selectBtn);
        editObjects.add(object);

        if (views.size() >= 3) {
            editQuestionPageLinearlayout.addView(rootView);
            //滾動到最下方，延遲呼叫確保已追加子視圖
            editQuestionPageScrollview.post(
                    new Runnable() {
                        public void run() {
                            editQuestionPageScrollview.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
        } else {
            editQuestionPageLinearlayout.addView(rootView);
        }
        viewIndex++;
    }

    /**
     * 刷新編輯顯示內容
     */
    private void refreshEditPage() {
        //清理原畫面物件
        editQuestionPageLinearlayout.removeAllViews();
        // Every rebuild restarts tags at 0 so they match positions in the freshly cleared views.
        viewIndex = 0;
        views.clear();

        //若沒有編輯的物件，則跳出等待，例初始增加題目
        if (currentQuestion == null) {
            // Reached after the last question is deleted or before any exists; the layout stays
            // empty.
            return;
        }

        //移除原有物件
        editObjects.clear();

        //確定題目種類後，設定該種類預設值
        addTitleView(EditQuestionAdapterObject.Style.Edit, EditQuestionAdapterObject.Type.Title);
        addSelectView(EditQuestionAdapterObject.Style.Text, EditQuestionAdapterObject.Type.Kind);
        addSelectView(EditQuestionAdapterObject.Style.Text, EditQuestionAdapterObject.Type.OneTimes);

        // Title, kind and required rows take positions 0 to 2 for every kind. Kinds "1" and "2"
        // add other at 3, the add-answer button at 4 and answers from 5, while kinds "3" and "4"
        // stop after the first three rows.
        if ("1".equals(currentQuestion.getQuestionKind())) {
            addSelectView(EditQuestionAdapterObject.Style.Text, EditQuestionAdapterObject.Type.Other);
            addButtonView(EditQuestionAdapterObject.Style.Button, EditQuestionAdapterObject.Type.AddAnswer);
            // Answers flagged isOther "1" get no row and the rest are renumbered from 0 in list
            // order. Example: entries A, other, B give A sorting 0 at tag 5 and B sorting 1 at tag
            // 6.
            int otherCount = 0;
            for (EditAnswerReq req : currentQuestion.getEditAnswerReqs()) {
                if ("1".equals(req.getIsOther())) {
                    continue;
                }
                req.setSorting(otherCount);
                addAnswerView(EditQuestionAdapterObject.Style.Swipe, EditQuestionAdapterObject.Type.Answer, req);
                otherCount++;
            }
        } else if ("2".equals(currentQuestion.getQuestionKind())) {
            addSelectView(EditQuestionAdapterObject.Style.Text, EditQuestionAdapterObject.Type.Other);
            addButtonView(EditQuestionAdapterObject.Style.Button, EditQuestionAdapterObject.Type.AddAnswer);
            // Same rows and numbering as the single-choice branch.
            int otherCount = 0;
            for (EditAnswerReq req : currentQuestion.getEditAnswerReqs()) {
                if ("1".equals(req.getIsOther())) {
                    continue;
                }
                req.setSorting(otherCount);
                addAnswerView(EditQuestionAdapterObject.Style.Swipe, EditQuestionAdapterObject.Type.Answer, req);
                otherCount++;
            }
        } else if ("3".equals(currentQuestion.getQuestionKind())) {

        } else if ("4".equals(currentQuestion.getQuestionKind())) {

        }

        //帶入編輯內容至選單中
        bindViewValues();
    }

    /**
     * 透過編輯物件，更新編輯選單中的物件顯示，並填入值
     */
    private void bindViewValues() {
        //更新資料至各物件值
        for (int index = 0; index < editObjects.size(); index++) {
            // Rewrites every row from currentQuestion; the row's style decides which child views
            // the row has and which are looked up.
            EditQuestionAdapterObject object = editObjects.get(index);
            View view = object.getView();

            // Setting the title text here fires the title TextWatcher, which writes the same value
            // back into currentQuestion.
            if (object.getStyle() == EditQuestionAdapterObject.Style.Edit) {
                ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).setText(currentQuestion.getTitle());
                ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).setTextColor(ColorUtils.getColor(getContext(), R.color.c797979));
            } else if (object.getStyle() == EditQuestionAdapterObject.Style.Text) {
                ((TextView) view.findViewById(R.id.com_q_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c797979));

                switch (object.getType()) {
                    case Kind:
                        //透過EditQuestionReq物件，找到ID對應的Title顯示
                        int kindIndex = questionKinds.indexOf(new QuestionKindObject(StringUtils.nullToEmpty(currentQuestion.getQuestionKind())));
                        if (kindIndex != -1) {
                            ((TextView) view.findViewById(R.id.com_q_select_btn_value_text)).setText(StringUtils.nullToEmpty(questionKinds.get(kindIndex).getTitle()));
                        }
                        break;
                    case OneTimes:
                        if ("1".equals(currentQuestion.getIsRequired())) {
                            ((ImageView) view.findViewById(R.id.com_q_select_btn_img)).setImageResource(R.drawable.ic_switch_on_selector);
                        } else {
                            ((ImageView) view.findViewById(R.id.com_q_select_btn_img)).setImageResource(R.drawable.ic_switch_off_selector);
                        }
                        break;
                    case Other:
                        if ("1".equals(currentQuestion.getIsOther())) {
                            ((ImageView) view.findViewById(R.id.com_q_select_btn_img)).setImageResource(R.drawable.ic_switch_on_selector);
                        } else {
                            ((ImageView) view.findViewById(R.id.com_q_select_btn_img)).setImageResource(R.drawable.ic_switch_off_selector);
                        }
                        break;
                }
            } else if (object.getStyle() == EditQuestionAdapterObject.Style.Swipe) {
                ((EditText) view.findViewById(R.id.com_my_edittext_swipe_btn_value_edit)).setTextColor(ColorUtils.getColor(getContext(), R.color.c797979));

                switch (object.getType()) {
                    case Answer:
                        //透過index與Sort，找到原本答案內容，並顯示
                        int answerIndex = currentQuestion.getEditAnswerReqs().indexOf(new EditAnswerReq(object.getSorting()));
                        if (answerIndex != -1) {
                            ((TextView) view.findViewById(R.id.com_my_edittext_swipe_btn_title_text)).setText(getString(R.string.questionnaire_select) + (answerIndex + 1));
                            EditAnswerReq req = currentQuestion.getEditAnswerReqs().get(answerIndex);
                            ((EditText) view.findViewById(R.id.com_my_edittext_swipe_btn_value_edit)).setText(req.getAnswer());
                        }
                        break;
                }
            }
        }
    }

    /**
     * 儲存答案至物件
     * 僅Type為Answer時使用，其他答案存取，在Editaction時使用
     */
    private void saveAnswers() {
        // Nothing to save when no question is being edited.
        if (currentQuestion == null) {
            return;
        }

        // Only Answer rows are copied, each into the EditAnswerReq found by the row's sorting;
        // title and toggles need no copy because they are written the moment they change.
        for (EditQuestionAdapterObject object : editObjects) {
            if (object.getType() == EditQuestionAdapterObject.Type.Answer) {
                View view = object.getView();

                //取得所有View內的值，並寫回物件中
                int answerIndex = currentQuestion.getEditAnswerReqs().indexOf(new EditAnswerReq(object.getSorting()));
                // A row whose sorting matches no answer is skipped.
                if (answerIndex != -1) {
                    currentQuestion.getEditAnswerReqs().get(answerIndex).setAnswer(((EditText) view.findViewById(R.id.com_my_edittext_swipe_btn_value_edit)).getText().toString());
                }
            }
        }
    }

    /**
     * 送出問卷的回應處理
     */
    private Callback requestCallback = new Callback() {
        @Override
        public void onFailure(Call request, IOException e) {
            // The failure is passed to the handler as MSG_ERROR. The same message is sent for
            // unsuccessful responses.
            handler.sendEmptyMessage(MSG_ERROR);
        }

        @Override
        public void onResponse(Call request, Response response) throws IOException {
            // Reading and parsing run on the OkHttp callback thread; only dialog and navigation
            // work moves to the UI thread through runOnUiThread.
            if (response.isSuccessful()) {
                AddQuestionnaireModel model = null;
                try {
                    // A read or parse failure is only printed, leaving model null, which the UI
                    // step then reports as a data error.
                    model = new Gson().fromJson(response.body().string(), AddQuestionnaireModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                // Copied into a local that is never reassigned because the anonymous Runnable can
                // only capture effectively final variables.
                AddQuestionnaireModel finalModel = model;
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                // Progress shown by submitQuestionnaire is dismissed before any
                                // outcome on this path.
                                dismissProgress();

                                if (finalModel == null) {
                                    DialogUtils.showDialog(getContext(),
                                            new CommonAlertDialogObject(
                                                    NotificationType.Alert,
                                                    getString(R.string.sys_data_error),
                                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                    return;
                                }

                                // When checkApiStatus returns false, the reply goes no further and
                                // no dialog or navigation follows here.
                                if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.EditQuestionnaire)) {
                                    return;
                                }

                                // A non-empty errorMsg from the server is shown as an alert and
                                // this page stays open.
                                if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                                    DialogUtils.showDialog(getContext(),
                                            new CommonAlertDialogObject(
                                                    NotificationType.Alert,
                                                    finalModel.getErrorMsg(),
                                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                    return;
                                }

                                //前往問卷檢視頁
                                Intent intent = new Intent(getContext(), ViewQuestionnaireActivity.class);
                                // On success the questionnaire is opened for viewing with the
                                // store id, company id and questionnaire id, plus isRefresh set to
                                // true.
                                intent.putExtra("ORG_Store_ID", storeId);
                                intent.putExtra("ORG_Company_ID", companyId);
                                intent.putExtra("FUN_Questionnaire_ID", questionnaireReq.getFUNQuestionnaireID());
                                intent.putExtra("isRefresh", true);
                                startActivity(intent);
                            }
                        }
                );
            } else {
                handler.sendEmptyMessage(MSG_ERROR);
            }
        }
    };

    @Override
    public Context getContext() {
        // The activity itself serves as the Context for dialogs, toasts, views and intents
        // throughout.
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {
        // Only the EditQuestionnaire endpoint starts submitQuestionnaire here; other endpoints are
        // ignored.
        switch (apiEndpoint) {
            case EditQuestionnaire:
                submitQuestionnaire();
                break;
        }
    }

    /**
     * Called both from onApiSuccess and from the EditQuestionnaire dialog result.
     */
    private void submitQuestionnaire() {
        showProgress();
        // Sends the whole questionnaireReq with both ids; the reply is handled in requestCallback.
        EditQuestionnaire.post(getContext(), requestCallback, companyId, storeId, questionnaireReq);
    }

    /**
     * 執行頁面
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_question_page);
        ButterKnife.bind(this);

        // A fresh start reads the intent; a recreated activity reads the bundle written by
        // onSaveInstanceState under the same keys.
        if (savedInstanceState == null) {
            // 接收參數
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                // Each field is overwritten only when its extra is present, so missing ids stay
                // empty and a missing request stays null.
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getParcelableExtra("EditQuestionnaireReq") != null) {
                questionnaireReq = getIntent().getParcelableExtra("EditQuestionnaireReq");
            }
        } else {
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            questionnaireReq = savedInstanceState.getParcelable("EditQuestionnaireReq");
        }

        //標題設定
        commonTitleTextview.setText(getString(R.string.questionnaire_editcontant_title));

        //新增可編輯題目項目
        questionKinds.add(new QuestionKindObject("1", getString(R.string.questionnaire_question_kind1)));
        // Must be filled before initQuestions, because bindViewValues looks up kind titles in this
        // list; the add-question dialog also lists these four kinds.
        questionKinds.add(new QuestionKindObject("2", getString(R.string.questionnaire_question_kind2)));
        questionKinds.add(new QuestionKindObject("3", getString(R.string.questionnaire_question_kind3)));
        questionKinds.add(new QuestionKindObject("4", getString(R.string.questionnaire_question_kind4)));

        //初始化編輯內容部分
        initRecyclerView();
        // initRecyclerView runs first because initQuestions calls adapter.notifyDataSetChanged.
        initQuestions();
    }

    /**
     * 其他功能，例按鈕、鍵盤事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back saves typed answers and returns questionnaireReq to EditQuestionnaireActivity
        // without the checks the over button runs.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                //儲存編輯頁面的資料
                saveAnswers();

                //回到上一頁
                Intent intent = new Intent(getContext(), EditQuestionnaireActivity.class);
                intent.putExtra("EditQuestionnaireReq", questionnaireReq);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
                break;
        }
        return false;
    }

    /**
     * 系統事件
     */
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        //儲存編輯頁面的資料
        saveAnswers();
        // 記錄商店代碼
        savedInstanceState.putString("ORG_Company_ID", companyId);
        // The keys match the intent extras onCreate reads; saveAnswers above has already copied
        // typed answers into questionnaireReq so they are part of the parcel.
        savedInstanceState.putString("ORG_Store_ID", storeId);
        savedInstanceState.putParcelable("EditQuestionnaireReq", questionnaireReq);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * 點擊事件
     */
    @OnClick({R.id.edit_question_page_add_q_btn, R.id.edit_question_page_over_btn})
    public void onViewClicked(View view) {
        //儲存編輯頁面的資料
        saveAnswers();

        // saveAnswers runs before either button so the kind dialog result and the checks below see
        // the latest answer text.
        switch (view.getId()) {
            case R.id.edit_question_page_add_q_btn:
                // The four kinds go to a select dialog; the chosen QuestionKindObject comes back
                // through onDialogAction.
                ArrayList<CommonObject> typeObjects = new ArrayList<>();
                typeObjects.addAll(questionKinds);
                DialogUtils.showSelectDialog(getContext(), typeObjects);
                break;
            case R.id.edit_question_page_over_btn:
                //強制關閉鍵盤
                InputMethodManager inputManager =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

                //檢查編輯內容，都有值，才可以回上頁，否則跳出錯誤警告
                if (questionnaireReq.getEditQuestionReqs().size() != 0) {
                    // Checks every question in order and stops with a toast at the first problem:
                    // an empty title, then for kinds "1" and "2" no answers or any empty answer.
                    // Example: a multiple-choice question with answers "A" and "" fails at the
                    // second answer.
                    for (EditQuestionReq req : questionnaireReq.getEditQuestionReqs()) {
                        if (TextUtils.isEmpty(req.getTitle())) {
                            ToastUtils.show(getContext(), getString(R.string.questionnaire_q_hint));
                            return;
                        }
                        //選擇題需檢查答案
                        if ("1".equals(req.getQuestionKind()) || ("2".equals(req.getQuestionKind()))) {
                            if (req.getEditAnswerReqs().size() == 0) {
                                ToastUtils.show(getContext(), getString(R.string.questionnaire_answers_not_null));
                                return;
                            }
                            boolean isError = false;
                            for (EditAnswerReq answerReq : req.getEditAnswerReqs()) {
                                if (TextUtils.isEmpty(answerReq.getAnswer())) {
                                    isError = true;
                                    break;
                                }
                            }
                            if (isError) {
                                ToastUtils.show(getContext(), getString(R.string.questionnaire_answers_hint));
                                return;
                            }
                        }
                    }

                    //儲存編輯頁面的資料
                    saveAnswers();

                    //回到上一頁
                    Intent intent = new Intent(getContext(), EditQuestionnaireActivity.class);
                    // Only a fully checked list goes back to EditQuestionnaireActivity, under the
                    // same extra key this activity reads in onCreate.
                    intent.putExtra("EditQuestionnaireReq", questionnaireReq);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    finish();
                } else {
                    // An empty question list cannot be returned through this button.
                    ToastUtils.show(getContext(), getString(R.string.questionnaire_q_not_null));
                }
                break;
        }
    }

    /**
     * Dailog
     * User選擇回傳結果
     */
    @Override
    public void onDialogAction(Object object) {
        // Three kinds of results arrive here: a chosen question kind, an alert dialog result, or
        // anything else, which returns at once.
        super.onDialogAction(object);
        if (object instanceof QuestionKindObject) {
            //儲存原始編輯內容
            saveAnswers();

            QuestionKindObject kind = (QuestionKindObject) object;

            //新建題目類別
            questionnaireReq.getEditQuestionReqs().add(new EditQuestionReq());
            // The new question becomes current and starts as required; its chip is appended at the
            // last position, keeping chips and questions aligned.
            currentQuestion = questionnaireReq.getEditQuestionReqs().get(questionnaireReq.getEditQuestionReqs().size() - 1);
            currentQuestion.setQuestionKind(kind.getId());
            currentQuestion.setIsRequired("1");     //預設必填
            if ("1".equals(kind.getId())) {
                questionObjects.add(new QuestionAdapterObject(QuestionAdapterObject.Type.Single));
            } else if ("2".equals(kind.getId())) {
                questionObjects.add(new QuestionAdapterObject(QuestionAdapterObject.Type.Multiple));
            } else if ("3".equals(kind.getId())) {
                questionObjects.add(new QuestionAdapterObject(QuestionAdapterObject.Type.RightOrWrong));
            } else if ("4".equals(kind.getId())) {
                questionObjects.add(new QuestionAdapterObject(QuestionAdapterObject.Type.Essay));
            }

            //更換選取顯示
            for (QuestionAdapterObject adapterObject : questionObjects) {
                adapterObject.setSelect(false);
            }
            // The new chip is selected; the shared tail below then redraws chips and rebuilds the
            // edit rows for the new question.
            if (questionObjects.size() > 0) {
                questionObjects.get(questionObjects.size() - 1).setSelect(true);
            }
        } else if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject dialogObject = (CommonAlertDialogObject) object;

            switch (dialogObject.getCommonActionTypeEnum()) {
                case DelQuestion:
                    //儲存原始編輯內容
                    saveAnswers();
                    //刪除編輯內容
                    questionnaireReq.getEditQuestionReqs().remove(deleteIndex);
                    // Question and chip are removed at the same position so the two lists stay
                    // aligned.
                    questionObjects.remove(deleteIndex);

                    //更換選取顯示
                    for (QuestionAdapterObject adapterObject : questionObjects) {
                        adapterObject.setSelect(false);
                    }
                    if (questionObjects.size() > 0) {
                        // The question before the deleted one becomes current, or the new first
                        // one when the first was deleted. Example: deleting position 3 of 5
                        // selects position 2; deleting position 0 of 3 selects the question that
                        // moved to 0; deleting the only question sets currentQuestion to null.
                        if (deleteIndex == 0) {
                            currentQuestion = questionnaireReq.getEditQuestionReqs().get(deleteIndex);
                            questionObjects.get(deleteIndex).setSelect(true);
                        } else {
                            currentQuestion = questionnaireReq.getEditQuestionReqs().get(deleteIndex - 1);
                            questionObjects.get(deleteIndex - 1).setSelect(true);
                        }
                    } else {
                        currentQuestion = null;
                    }
                    break;
                // Submission returns straight away, skipping the chip redraw and rebuild below.
                case EditQuestionnaire:
                    //送出問券資訊
                    submitQuestionnaire();
                    return;
                default:
                    return;
            }
        } else {
            return;
        }


        // Reached only from the kind and delete branches; refreshEditPage then rebuilds the rows
        // for the new currentQuestion, or empties them when it is null.
        adapter.notifyDataSetChanged();

        //刷新編輯內容頁面
        refreshEditPage();
    }
}

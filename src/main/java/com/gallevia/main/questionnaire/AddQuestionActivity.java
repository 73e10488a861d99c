/*
 * Lets the user build and edit the questions of a questionnaire request, then submit it. A
 * horizontal RecyclerView shows one chip per question. A vertical LinearLayout holds the editing
 * rows for the currently selected question: title, kind, a required switch and, for kinds "1" and
 * "2", an other switch, an add-answer button and one swipe row per answer. Every edit writes into
 * the shared questionnaireReq and its currentQuestion. Answer text, however, stays in the
 * EditTexts until saveAnswerInputs copies it back, so each path that rebuilds rows or changes
 * questions calls it first. Submission validates all questions, asks for confirmation through a
 * dialog and posts the request with OkHttp; the response is parsed on the callback thread and
 * handled on the UI thread.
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
import com.gallevia.adapter.AddQuestionAdapter;
import com.gallevia.apiModel.questionnaire.AddQuestionnaireModel;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.CommonObject;
import com.gallevia.object.questionnaire.AddAnswerReq;
import com.gallevia.object.questionnaire.AddQuestionAdapterObject;
import com.gallevia.object.questionnaire.AddQuestionReq;
import com.gallevia.object.questionnaire.AddQuestionnaireReq;
import com.gallevia.object.questionnaire.QuestionAdapterObject;
import com.gallevia.object.questionnaire.QuestionKindObject;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.common.NotificationType;
import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;
import app.listener.OnIndexChangedListener;
import app.listener.OnViewActionListener;
import app.questionnaire.AddQuestionnaire;
import app.util.ColorUtils;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.widget.QButtonView;
import app.widget.SwipeEditTextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AddQuestionActivity extends BaseActivity {
    /**
     * Adapter over questionItems. Click and long-click report a chip position that is used
     * directly as an index into questionnaireReq.getAddQuestionReqs(), so both lists must stay the
     * same length and order; loadQuestions and onDialogAction add to them together. Row tags in
     * the editing area likewise equal indexes into answerItems and rootViews, and viewCount is the
     * tag the next row will get.
     */
    private AddQuestionAdapter adapter;
    private LinearLayoutManager layoutManager;
    //问题项目集合
    private List<QuestionAdapterObject> questionItems = new ArrayList<>();
    //编辑区项目集合
    private List<AddQuestionAdapterObject> answerItems = new ArrayList<>();
    //问题类型
    private List<QuestionKindObject> questionKinds = new ArrayList<>();
    //界面行号
    private int viewCount = 0;
    //界面元素集合
    private ArrayList<View> rootViews = new ArrayList<>();
    //公司ID
    private String companyId = "";
    //门店ID
    private String storeId = "";
    //问卷调查实体
    private AddQuestionnaireReq questionnaireReq = null;
    //当前问题实体
    private AddQuestionReq currentQuestion = null;
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.add_question_page_recyclerview)
    RecyclerView addQuestionPageRecyclerview;
    /**
     * The editing rows for the current question are added to this layout, which sits inside the
     * scroll view. Rows are never reused: each rebuild removes them all and creates new ones.
     */
    @BindView(R.id.add_question_page_linearlayout)
    LinearLayout addQuestionPageLinearlayout;
    @BindView(R.id.add_question_page_scrollview)
    ScrollView addQuestionPageScrollview;
    @BindView(R.id.add_question_page_add_q_btn)
    TextView addQuestionPageAddQBtn;
    @BindView(R.id.add_question_page_over_btn)
    TextView addQuestionPageOverBtn;

    //问题点击事件
    private OnViewActionListener questionClickListener = new OnViewActionListener() {
        @Override
        public void onViewReleased(View view) {

        }

        @Override
        public void onViewPressed(View view) {
            // The adapter puts the chip position in the tag; -1 means no usable position.
            int position = (int) view.getTag();
            if (position != -1) {
                //保存输入
                saveAnswerInputs();
                // Typed answers must be read back into the old question before currentQuestion is
                // replaced. Otherwise rebuildQuestionViews would discard the EditTexts that still
                // hold them.
                currentQuestion = questionnaireReq.getAddQuestionReqs().get(position);
                //重新加载数据
                rebuildQuestionViews();
                //如果当前点击的是已选中的问题,显示删除
                if (questionItems.get(position).isSelect()) {
                    // isSelect is read before the loop below clears it. A second tap on the chip
                    // that is already selected therefore reveals its delete control, while a tap
                    // on another chip hides the delete control on every chip.
                    questionItems.get(position).setShowDelete(true);
                } else {
                    //没有选中则所有子项都不应该显示删除
                    for (QuestionAdapterObject item : questionItems) {
                        item.setShowDelete(false);
                    }
                }
                // Exactly one chip stays selected, the one just tapped.
                for (QuestionAdapterObject item : questionItems) {
                    item.setSelect(false);
                }
                questionItems.get(position).setSelect(true);
                adapter.notifyDataSetChanged();
            }
        }
    };
    /**
     * Holds the long-pressed question index between the confirm dialog opening and its ENTER
     * answer arriving in onDialogAction, where it is used as the index to remove.
     */
    private int pendingDeleteIndex = -1;
    //问题删除事件
    private OnIndexChangedListener deleteListener = new OnIndexChangedListener() {
        @Override
        public void onIndexChanged(int index) {
            if (index != -1) {
                pendingDeleteIndex = index;
                // Nothing is deleted here; the DelQuestion action type lets onDialogAction
                // recognise the confirmation later.
                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                        NotificationType.DelQuestion,
                        getString(R.string.questionnaire_question_del),
                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                        CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
            }
        }
    };
    //答案点击事件
    private View.OnClickListener answerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tag is the row's index in answerItems, set from viewCount when the row was
            // created.
            int position = (int) view.getTag();
            if (position != -1) {
                // Saving first matters because refreshViewStates below rewrites each answer
                // EditText from the model; without this, unsaved typing would be replaced by the
                // old value.
                saveAnswerInputs();
                AddQuestionAdapterObject adapterObject = answerItems.get(position);
                switch (adapterObject.getType()) {
                    case OneTimes:
                        //必填
                        if ("1".equals(currentQuestion.getIsRequired())) {
                            // The flag is stored as the string "1" or "0"; any value other than
                            // "1", including null, counts as off and becomes "1".
                            currentQuestion.setIsRequired("0");
                        } else {
                            currentQuestion.setIsRequired("1");
                        }
                        break;
                    //添加其他或者取消其他
                    case Other:
                        //已经添加了其他选项
                        if ("1".equals(currentQuestion.getIsOther())) {
                            currentQuestion.setIsOther("0");
                        } else {
                            //判断是否已经到达了十条,如果到达10条则无法添加新的
                            if (currentQuestion.getAddAnswerReqs().size() == 10) {
                                ToastUtils.show(getContext(), getString(R.string.questionnaire_answers_tip));
                                return;
                            }
                            currentQuestion.setIsOther("1");
                        }
                        break;
                    //添加答案
                    case AddAnswer:
                        // The other option takes one of the ten places. For example, 9 answers
                        // with other on is blocked, and 9 answers with other off may add a tenth.
                        if (currentQuestion.getAddAnswerReqs().size() == 10
                                || (currentQuestion.getAddAnswerReqs().size() == 9 && "1".equals(currentQuestion.getIsOther()))) {
                            ToastUtils.show(getContext(), getString(R.string.questionnaire_answers_tip));
                            return;
                        }
                        AddAnswerReq answer = new AddAnswerReq();
                        // Sorting equals the new list index, because rebuildQuestionViews keeps
                        // answers numbered 0..n-1. For 3 answers the new one gets sorting 3 and
                        // the label "+4".
                        answer.setSorting(currentQuestion.getAddAnswerReqs().size());
                        answer.setAnswer("");
                        currentQuestion.getAddAnswerReqs().add(answer);
                        // The new row is appended at the bottom of the layout with the next
                        // viewCount tag, so tags keep matching answerItems without a full rebuild.
                        addAnswerView(AddQuestionAdapterObject.Style.Swipe, AddQuestionAdapterObject.Type.Answer, answer);
                        break;
                    default:
                        // Any other row type leaves the model unchanged and skips the refresh.
                        return;
                }
                // Redraws switch images and answer labels from the updated currentQuestion.
                refreshViewStates();
            }
        }
    };
    //问卷调查提交回调
    private Callback submitCallback = new Callback() {
        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // A non-success HTTP status goes to the handler as MSG_ERROR, and so does onFailure.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }
            AddQuestionnaireModel parsed = null;
            try {
                // This runs on the callback thread. If reading the body throws IOException or the
                // body cannot be parsed, parsed stays null and the UI thread shows the data
                // error dialog.
                parsed = new Gson().fromJson(response.body().string(), AddQuestionnaireModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            // A final copy is needed so the UI-thread Runnable can read the parse result.
            final AddQuestionnaireModel finalModel = parsed;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The progress shown by submitQuestionnaire is closed before any outcome is
                    // shown.
                    dismissProgress();
                    if (finalModel == null) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                NotificationType.Alert,
                                getString(R.string.sys_data_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    //检测接口请求结果
                    if (!checkApiStatus(finalModel.getLiveStatus(), ApiEndpoint.AddQuestionnaire)) {
                        return;
                    }
                    // The success path is reached only when checkApiStatus accepts the live status
                    // and errorMsg is empty; a non-empty errorMsg is shown to the user as the
                    // server sent it.
                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                                NotificationType.Alert,
                                finalModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // Opens the questionnaire view with the store and company ids and the id
                    // returned by the server, plus a refresh flag. This activity is not finished
                    // here.
                    Intent intent = new Intent(getContext(), ViewQuestionnaireActivity.class);
                    intent.putExtra("ORG_Store_ID", storeId);
                    intent.putExtra("ORG_Company_ID", companyId);
                    intent.putExtra("FUN_Questionnaire_ID", finalModel.getFUNQuestionnaireID());
                    intent.putExtra("isRefresh", true);
                    startActivity(intent);
                }
            });
        }

        @Override
        public void onFailure(Call call, IOException e) {
            // Network failures take the same MSG_ERROR route as a non-success status.
            handler.sendEmptyMessage(MSG_ERROR);
        }
    };

    /**
     * 移除一条答案
     *
     * @param position
     */
    private void removeAnswer(int position) {
        // -1 is the tag value treated as no row.
        if (position == -1) {
            return;
        }
        // Finds the row whose tag equals the clicked position; the break stops the loop as soon as
        // the list has been changed.
        for (View childView : rootViews) {
            if ((int) childView.getTag() == position) {
                addQuestionPageLinearlayout.removeView(childView);
                //获取当前删除的答案
                AddQuestionAdapterObject adapterObject = answerItems.get(position);
                // The answer is removed by list index, using the row's sorting. That works because
                // rebuildQuestionViews renumbers sorting to each answer's position.
                currentQuestion.getAddAnswerReqs().remove(adapterObject.getSorting());
                rootViews.remove(childView);
                answerItems.remove(position);
                break;
            }
        }
        // After the removal, the whole editing area is rebuilt so tags, sorting and labels close
        // the gap. For example, answers 0, 1 and 2 sit at tags 5, 6 and 7; removing tag 6 drops
        // index 1, and the rebuild gives the remaining two sorting 0 and 1, tags 5 and 6, and
        // labels 1 and 2.
        viewCount = 0;
        addQuestionPageLinearlayout.removeAllViews();
        rootViews.clear();
        answerItems.clear();
        saveAnswerInputs();
        rebuildQuestionViews();
    }

    /**
     * 初始化问题列表
     */
    private void initRecyclerView() {
        // The adapter shares questionItems, so changes to that list appear only after
        // notifyDataSetChanged.
        adapter = new AddQuestionAdapter(getContext(), questionItems);
        adapter.setItemClickListener(questionClickListener);
        adapter.setItemLongClickListener(deleteListener);
        layoutManager = new LinearLayoutManager(getContext());
        //横向显示
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //添加布局管理对象
        addQuestionPageRecyclerview.setLayoutManager(layoutManager);
        // With a cache size of 0, off-screen chips are rebound from questionItems when they return
        // rather than reused with stale selection or delete state.
        addQuestionPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        addQuestionPageRecyclerview.setAdapter(adapter);
        //不缓存屏幕外的条目
        addQuestionPageRecyclerview.setItemViewCacheSize(0);

    }

    /**
     * 添加按钮
     * <p>AddQuestionAdapterObject.Style 外层布局样式
     * <p>AddQuestionAdapterObject.Type  按钮/开关类型
     */
    private void addAddAnswerButton(AddQuestionAdapterObject.Style style, AddQuestionAdapterObject.Type type) {
        // Builds the add-answer button row; only the AddAnswer type gets a label and click
        // handling.
        QButtonView addQButtonView = new QButtonView(getContext(), null);
        AddQuestionAdapterObject adapterObject = new AddQuestionAdapterObject(style, type);
        View rootView = addQButtonView.getRootView();
        // The row takes the next index; the inner button gets the same tag so answerClickListener
        // can find its answerItems entry.
        rootView.setTag(viewCount);
        switch (type) {
            //添加按钮
            case AddAnswer:
                ((TextView) rootView.findViewById(R.id.com_q_button_btn_enter)).setText(getString(R.string.questionnaire_add_answer));
                rootView.findViewById(R.id.com_q_button_btn_enter).setTag(viewCount);
                rootView.findViewById(R.id.com_q_button_btn_enter).setOnClickListener(answerClickListener);
                break;
        }
        // rootViews and answerItems are appended together so that one index identifies a row in
        // both.
        rootViews.add(rootView);
        adapterObject.setView(rootView);
        adapterObject.setView(addQButtonView);
        answerItems.add(adapterObject);
        // From the third row on, the scroll to the bottom is posted so it runs after the new child
        // has been laid out. The first rows are added without scrolling.
        if (rootViews.size() >= 3) {
            addQuestionPageLinearlayout.addView(rootView);
            addQuestionPageScrollview.post(new Runnable() {
                @Override
                public void run() {
                    addQuestionPageScrollview.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        } else {
            addQuestionPageLinearlayout.addView(rootView);
        }
        // Each add method increments viewCount once, so it always equals the number of rows
        // created since the last rebuild.
        viewCount++;
    }

    /**
     * 加载问题到List<QuestionAdapterObject>
     */
    private void loadQuestions() {
        // An empty request leaves currentQuestion null and the editing area empty until a question
        // is added.
        if (questionnaireReq.getAddQuestionReqs().size() == 0) {
            return;
        }
        // One chip is added per question in request order. This keeps chip positions equal to
        // request indexes as long as every kind code is "1" to "4"; any other code adds no chip.
        for (AddQuestionReq addQuestionReq : questionnaireReq.getAddQuestionReqs()) {
            //1:单选;2:多选;3:判断;4:问答题
            if ("1".equals(addQuestionReq.getQuestionKind())) {
                questionItems.add(new QuestionAdapterObject(QuestionAdapterObject.Type.Single));
            } else if ("2".equals(addQuestionReq.getQuestionKind())) {
                questionItems.add(new QuestionAdapterObject(QuestionAdapterObject.Type.Multiple));
            } else if ("3".equals(addQuestionReq.getQuestionKind())) {
                questionItems.add(new QuestionAdapterObject(QuestionAdapterObject.Type.RightOrWrong));
            } else if ("4".equals(addQuestionReq.getQuestionKind())) {
                questionItems.add(new QuestionAdapterObject(QuestionAdapterObject.Type.Essay));
            }
        }
        //加载出现问题时自动选中第一条问题
        currentQuestion = questionnaireReq.getAddQuestionReqs().get(0);
        // The first question becomes current and its chip the only selected one, including after a
        // recreate, because questionItems is rebuilt from the request.
        for (QuestionAdapterObject item : questionItems) {
            item.setSelect(false);
        }
        questionItems.get(0).setSelect(true);
        adapter.notifyDataSetChanged();
        // Runs after initRecyclerView has created the adapter, which notifyDataSetChanged needs.
        rebuildQuestionViews();
    }

    /**
     * 添加输入框
     * <p>AddQuestionAdapterObject.Style 外层布局样式
     * <p>AddQuestionAdapterObject.Type  输入框类型
     *
     * @param style
     * @param type
     */
    private void addTitleEditView(AddQuestionAdapterObject.Style style, AddQuestionAdapterObject.Type type) {
        // Builds the question title row; typing in it updates the model immediately, unlike answer
        // rows.
        com.gallevia.widget.ComQEditTextBtn addQEditTextBtn = new com.gallevia.widget.ComQEditTextBtn(getContext(), null);
        AddQuestionAdapterObject adapterObject = new AddQuestionAdapterObject(style, type);
        View rootView = addQEditTextBtn.getRootView();
        // The title row is always created first in a rebuild, so its tag is 0.
        rootView.setTag(viewCount);
        switch (type) {
            //问题标题输入框
            case Title:
                ((TextView) rootView.findViewById(R.id.com_q_edittext_btn_title_text)).setText(getString(R.string.questionnaire_q));
                ((EditText) rootView.findViewById(R.id.com_q_edittext_btn_value_edit)).setHint(getString(R.string.questionnaire_q_hint));
                ((EditText) rootView.findViewById(R.id.com_q_edittext_btn_value_edit)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                break;
        }
        // The text is set before the watcher is attached, so showing the current title does not
        // itself trigger a model write.
        if (currentQuestion != null) {
            ((EditText) rootView.findViewById(R.id.com_q_edittext_btn_value_edit)).setText(currentQuestion.getTitle());
        }
        ((EditText) rootView.findViewById(R.id.com_q_edittext_btn_value_edit)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke writes the title straight into currentQuestion, so title text
                // never needs saveAnswerInputs.
                if (currentQuestion != null) {
                    currentQuestion.setTitle(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        rootViews.add(rootView);
        adapterObject.setView(rootView);
        adapterObject.setView(addQEditTextBtn);
        answerItems.add(adapterObject);
        // Same placement rule as the other row builders: add the row, then scroll down once three
        // or more rows exist.
        if (rootViews.size() >= 3) {
            addQuestionPageLinearlayout.addView(rootView);
            addQuestionPageScrollview.post(new Runnable() {
                @Override
                public void run() {
                    addQuestionPageScrollview.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        } else {
            addQuestionPageLinearlayout.addView(rootView);
        }
        viewCount++;
    }

    /**
     * 添加输入框
     * <p>AddQuestionAdapterObject.Style 外层布局样式
     * <p>AddQuestionAdapterObject.Type  输入框类型
     *
     * @param style
     * @param type
     */
    private void addAnswerView(AddQuestionAdapterObject.Style style, AddQuestionAdapterObject.Type type, AddAnswerReq answerReq) {
        // Builds one answer row from an AddAnswerReq. Its label number is sorting + 1, and its
        // text is read back only by saveAnswerInputs.
        SwipeEditTextView addSwipeEditTextView = new SwipeEditTextView(getContext(), null);
        AddQuestionAdapterObject adapterObject = new AddQuestionAdapterObject(style, type);
        View rootView = addSwipeEditTextView.getRootView();
        // For kinds "1" and "2", the first answer row gets tag 5, after the title, kind, required,
        // other and add-button rows at 0 to 4.
        rootView.setTag(viewCount);
        switch (type) {
            //答案选项输入框
            case Answer:
                ((TextView) rootView.findViewById(R.id.com_my_edittext_swipe_btn_title_text)).setText(getString(R.string.questionnaire_select) + (answerReq.getSorting() + 1));
                ((EditText) rootView.findViewById(R.id.com_my_edittext_swipe_btn_value_edit)).setText(StringUtils.nullToEmpty(answerReq.getAnswer()));
                ((EditText) rootView.findViewById(R.id.com_my_edittext_swipe_btn_value_edit)).setHint(R.string.questionnaire_answers_hint);
                //答案由数据实体带入,不还原同ID输入框的状态
                rootView.findViewById(R.id.com_my_edittext_swipe_btn_value_edit).setSaveEnabled(false);
                ((EditText) rootView.findViewById(R.id.com_my_edittext_swipe_btn_value_edit)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                // The cancel button shares the row's tag so removeAnswer can find the row and its
                // answerItems entry.
                rootView.findViewById(R.id.com_my_edittext_swipe_btn_cancel).setTag(viewCount);
                rootView.findViewById(R.id.com_my_edittext_swipe_btn_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // saveAnswerInputs runs before removal so the answers that remain keep
                        // their typed text through the rebuild.
                        int position = (int) v.getTag();
                        if (position != -1) {
                            //保存输入
                            saveAnswerInputs();
                            removeAnswer(position);
                        }
                    }
                });
                // Carries the row index, like the row and its cancel button.
                rootView.findViewById(R.id.com_my_edittext_swipe_btn_value_edit).setTag(viewCount);
                ((EditText) rootView.findViewById(R.id.com_my_edittext_swipe_btn_value_edit)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                break;
        }
        rootViews.add(rootView);
        adapterObject.setView(rootView);
        adapterObject.setView(addSwipeEditTextView);
        // The row keeps the answer's sorting; saveAnswerInputs and refreshViewStates use it to
        // find the matching AddAnswerReq.
        adapterObject.setSorting(answerReq.getSorting());
        answerItems.add(adapterObject);
        if (rootViews.size() >= 3) {
            addQuestionPageLinearlayout.addView(rootView);
            addQuestionPageScrollview.post(new Runnable() {
                @Override
                public void run() {
                    addQuestionPageScrollview.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        } else {
            addQuestionPageLinearlayout.addView(rootView);
        }
        viewCount++;
    }

    /**
     * 添加选择列表
     * <p>AddQuestionAdapterObject.Style 外层布局样式
     * <p>AddQuestionAdapterObject.Type  开关/选择类型
     *
     * @param style
     * @param type
     */
    private void addSelectRow(AddQuestionAdapterObject.Style style, AddQuestionAdapterObject.Type type) {
        com.gallevia.widget.ComQSelectBtn addQSelectBtn = new com.gallevia.widget.ComQSelectBtn(getContext(), null);
        AddQuestionAdapterObject adapterObject = new AddQuestionAdapterObject(style, type);
        View rootView = addQSelectBtn.getRootView();
        // By default the arrow is shown and the switch image hidden; each type below adjusts both.
        rootView.setTag(viewCount);
        rootView.findViewById(R.id.com_q_select_btn_arrow).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.com_q_select_btn_img).setVisibility(View.GONE);
        switch (type) {
            //问题类型
            case Kind:
                ((TextView) rootView.findViewById(R.id.com_q_select_btn_title_text)).setText(getString(R.string.questionnaire_q_kind));
                // The kind row shows its value text only; refreshViewStates fills it from
                // questionKinds.
                rootView.findViewById(R.id.com_q_select_btn_arrow).setVisibility(View.INVISIBLE);
                break;
            //是否必填
            case OneTimes:
                // The required row shows a switch image whose click goes to answerClickListener
                // with this row's index.
                rootView.findViewById(R.id.com_q_select_btn_arrow).setVisibility(View.INVISIBLE);
                rootView.findViewById(R.id.com_q_select_btn_img).setVisibility(View.VISIBLE);
                ((TextView) rootView.findViewById(R.id.com_q_select_btn_title_text)).setText(getString(R.string.questionnaire_isrequired));
                //必填
                if ("1".equals(currentQuestion.getIsRequired())) {
                    ((ImageView) rootView.findViewById(R.id.com_q_select_btn_img)).setImageResource(R.drawable.ic_switch_on_selector);
                    // Both branches attach the same tag and listener; only the image differs
                    // between on and off.
                    rootView.findViewById(R.id.com_q_select_btn_img).setTag(viewCount);
                    rootView.findViewById(R.id.com_q_select_btn_img).setOnClickListener(answerClickListener);
                } else {
                    ((ImageView) rootView.findViewById(R.id.com_q_select_btn_img)).setImageResource(R.drawable.ic_switch_off_selector);
                    rootView.findViewById(R.id.com_q_select_btn_img).setTag(viewCount);
                    rootView.findViewById(R.id.com_q_select_btn_img).setOnClickListener(answerClickListener);
                }
                break;
            //带其他项
            case Other:
                // The other row is built like the required row but reads and toggles isOther.
                rootView.findViewById(R.id.com_q_select_btn_arrow).setVisibility(View.INVISIBLE);
                rootView.findViewById(R.id.com_q_select_btn_img).setVisibility(View.VISIBLE);
                ((TextView) rootView.findViewById(R.id.com_q_select_btn_title_text)).setText(getString(R.string.questionnaire_isother));
                //包含其他项
                if ("1".equals(currentQuestion.getIsOther())) {
                    ((ImageView) rootView.findViewById(R.id.com_q_select_btn_img)).setImageResource(R.drawable.ic_switch_on_selector);
                    rootView.findViewById(R.id.com_q_select_btn_img).setTag(viewCount);
                    rootView.findViewById(R.id.com_q_select_btn_img).setOnClickListener(answerClickListener);
                } else {
                    ((ImageView) rootView.findViewById(R.id.com_q_select_btn_img)).setImageResource(R.drawable.ic_switch_off_selector);
                    rootView.findViewById(R.id.com_q_select_btn_img).setTag(viewCount);
                    rootView.findViewById(R.id.com_q_select_btn_img).setOnClickListener(answerClickListener);
                }
                break;
        }
        rootViews.add(rootView);
        adapterObject.setView(rootView);
        adapterObject.setView(addQSelectBtn);
        answerItems.add(adapterObject);
        if (rootViews.size() >= 3) {
            addQuestionPageLinearlayout.addView(rootView);
            addQuestionPageScrollview.post(new Runnable() {
                @Override
                public void run() {
                    addQuestionPageScrollview.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        } else {
            addQuestionPageLinearlayout.addView(rootView);
        }
        viewCount++;
    }

    /**
     * 刷新界面,重新生成所有布局,然后遍历列表刷新状态
     */
    private void rebuildQuestionViews() {
        // All rows are discarded and viewCount restarts at 0, so tags are reassigned from scratch.
        // Any answer text not saved before this call is lost.
        addQuestionPageLinearlayout.removeAllViews();
        viewCount = 0;
        rootViews.clear();
        answerItems.clear();
        // With no current question the editing area stays empty, for example after the last
        // question is deleted.
        if (currentQuestion == null) {
            return;
        }
        //添加输入框
        addTitleEditView(AddQuestionAdapterObject.Style.Edit, AddQuestionAdapterObject.Type.Title);
        // Title, kind and required rows are built for every kind; kinds "3" and "4" get nothing
        // more.
        addSelectRow(AddQuestionAdapterObject.Style.Text, AddQuestionAdapterObject.Type.Kind);
        addSelectRow(AddQuestionAdapterObject.Style.Text, AddQuestionAdapterObject.Type.OneTimes);
        // Kinds "1" and "2" get the same rows: the other switch, the add button, then one row per
        // answer.
        if ("1".equals(currentQuestion.getQuestionKind())) {
            addSelectRow(AddQuestionAdapterObject.Style.Text, AddQuestionAdapterObject.Type.Other);
            addAddAnswerButton(AddQuestionAdapterObject.Style.Button, AddQuestionAdapterObject.Type.AddAnswer);
            int index = 0;
            for (AddAnswerReq answer : currentQuestion.getAddAnswerReqs()) {
                // Renumbers each answer to its list position. Keeping sorting equal to the index
                // is what removeAnswer and the sorting lookups depend on.
                answer.setSorting(index);
                addAnswerView(AddQuestionAdapterObject.Style.Swipe, AddQuestionAdapterObject.Type.Answer, answer);
                index++;
            }
        } else if ("2".equals(currentQuestion.getQuestionKind())) {
            addSelectRow(AddQuestionAdapterObject.Style.Text, AddQuestionAdapterObject.Type.Other);
            addAddAnswerButton(AddQuestionAdapterObject.Style.Button, AddQuestionAdapterObject.Type.AddAnswer);
            int index = 0;
            for (AddAnswerReq answer : currentQuestion.getAddAnswerReqs()) {
                answer.setSorting(index);
                addAnswerView(AddQuestionAdapterObject.Style.Swipe, AddQuestionAdapterObject.Type.Answer, answer);
                index++;
            }
        } else if ("3".equals(currentQuestion.getQuestionKind())) {

        } else if ("4".equals(currentQuestion.getQuestionKind())) {

        }
        // Fills values and colours into the rows just built from currentQuestion.
        refreshViewStates();
    }

    /**
     * 刷新界面,遍历列表刷新状态
     */
    private void refreshViewStates() {
        // Walks rows in creation order and updates each row from currentQuestion according to its
        // style and type.
        for (int i = 0; i < answerItems.size(); i++) {
            AddQuestionAdapterObject adapterObject = answerItems.get(i);
            View view = adapterObject.getView();
            // Setting the title text also fires the title watcher, which writes the same value
            // back to currentQuestion.
            if (adapterObject.getStyle() == AddQuestionAdapterObject.Style.Edit) {
                ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).setText(currentQuestion.getTitle());
                ((EditText) view.findViewById(R.id.com_q_edittext_btn_value_edit)).setTextColor(ColorUtils.getColor(getContext(), R.color.c797979));
            } else if (adapterObject.getStyle() == AddQuestionAdapterObject.Style.Text) {
                ((TextView) view.findViewById(R.id.com_q_select_btn_value_text)).setTextColor(ColorUtils.getColor(getContext(), R.color.c797979));
                switch (adapterObject.getType()) {
                    case Kind:
                        // Looks up the kind by indexOf with a probe object built from the kind
                        // code; which entry matches depends on QuestionKindObject equality. With
                        // no match, the value text is left as it is.
                        int questonIndex = questionKinds.indexOf(new QuestionKindObject(StringUtils.nullToEmpty(currentQuestion.getQuestionKind())));
                        if (questonIndex != -1) {
                            ((TextView) view.findViewById(R.id.com_q_select_btn_value_text)).setText(
                                    StringUtils.nullToEmpty(questionKinds.get(questonIndex).getTitle()));
                        }
                        break;
                    case OneTimes:
                        //是否必填
                        if ("1".equals(currentQuestion.getIsRequired())) {
                            ((ImageView) view.findViewById(R.id.com_q_select_btn_img)).setImageResource(R.drawable.ic_switch_on_selector);
                        } else {
                            ((ImageView) view.findViewById(R.id.com_q_select_btn_img)).setImageResource(R.drawable.ic_switch_off_selector);
                        }
                        break;
                    case Other:
                        //是否带其他项
                        if ("1".equals(currentQuestion.getIsOther())) {
                            ((ImageView) view.findViewById(R.id.com_q_select_btn_img)).setImageResource(R.drawable.ic_switch_on_selector);
                        } else {
                            ((ImageView) view.findViewById(R.id.com_q_select_btn_img)).setImageResource(R.drawable.ic_switch_off_selector);
                        }
                        break;
                }
            } else if (adapterObject.getStyle() == AddQuestionAdapterObject.Style.Swipe) {
                ((EditText) view.findViewById(R.id.com_my_edittext_swipe_btn_value_edit)).setTextColor(ColorUtils.getColor(getContext(), R.color.c797979));
                switch (adapterObject.getType()) {
                    case Answer:
                        // Finds the answer with indexOf and a probe AddAnswerReq built from the
                        // row's sorting. The label uses the found position + 1, and the text comes
                        // from the model, so unsaved typing is overwritten here.
                        int index = currentQuestion.getAddAnswerReqs().indexOf(new AddAnswerReq(adapterObject.getSorting()));
                        if (index != -1) {
                            ((TextView) view.findViewById(R.id.com_my_edittext_swipe_btn_title_text)).setText(getString(R.string.questionnaire_select) + (index + 1));
                            AddAnswerReq answerReq = currentQuestion.getAddAnswerReqs().get(index);
                            ((EditText) view.findViewById(R.id.com_my_edittext_swipe_btn_value_edit)).setText(answerReq.getAnswer());
                        }
                        break;
                }
            }
        }
    }

    /**
     * 读取答案输入框
     */
    private void saveAnswerInputs() {
        // Without a current question there are no answer rows to read.
        if (currentQuestion == null) {
            return;
        }
        for (AddQuestionAdapterObject adapterObject : answerItems) {
            if (adapterObject.getType() == AddQuestionAdapterObject.Type.Answer) {
                View view = adapterObject.getView();
                // Each answer row is matched to its model entry through its sorting. Rows with no
                // match are skipped, leaving the model unchanged.
                int index = currentQuestion.getAddAnswerReqs().indexOf(new AddAnswerReq(adapterObject.getSorting()));
                if (index != -1) {
                    // Copies the EditText content into the model. This is the only place answer
                    // text moves from the views into the request.
                    currentQuestion.getAddAnswerReqs().get(index).setAnswer(((EditText) view.findViewById(R.id.com_my_edittext_swipe_btn_value_edit)).getText().toString());
                }
            }
        }
    }

    /**
     * 提交问卷调查
     */
    private void submitQuestionnaire() {
        // The progress is closed in the submit callback's UI-thread path.
        showProgress();
        // The request goes out with the company and store ids taken at creation or restored from
        // the saved state.
        AddQuestionnaire.post(getContext(), submitCallback, companyId, storeId, questionnaireReq);
    }

    /**
     * 获取当前Activity上下文
     *
     * @return 当前Activity上下文
     */
    @Override
    public Context getContext() {
        // The activity is its own context for dialogs, toasts, intents and adapters.
        return this;
    }

    /**
     * 网络连接已恢复事件
     */
    @Override
    public void onNetworkConnected() {

    }

    /**
     * 按接口类型执行对应请求
     *
     * @param type 接口类型枚举
     */
    @Override
    public void onApiSuccess(ApiEndpoint type) {
        // Only AddQuestionnaire is handled here; that request is sent again through
        // submitQuestionnaire.
        switch (type) {
            case AddQuestionnaire:
                submitQuestionnaire();
                break;
        }
    }

    /**
     * 初始化界面与数据
     *
     * @param savedInstanceState 状态器
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.add_question_page);
        // Binding must come before any use of the bound views below.
        ButterKnife.bind(this);
        //第一次加载Activity
        if (savedInstanceState == null) {
            //公司ID
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                // On a fresh start, missing extras leave the ids empty. A recreated activity reads
                // the same three keys back from the bundle written in onSaveInstanceState instead.
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            //门店ID
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            //数据实体
            if (getIntent().getParcelableExtra("AddQuestionnaireReq") != null) {
                questionnaireReq = getIntent().getParcelableExtra("AddQuestionnaireReq");
            }
        } else {
            //公司ID
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            //门店ID
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            //数据实体
            questionnaireReq = savedInstanceState.getParcelable("AddQuestionnaireReq");
        }
        commonTitleTextview.setText(getString(R.string.questionnaire_addcontant_title));

        //构建问题类型集合
        questionKinds.add(new QuestionKindObject("1", getString(R.string.questionnaire_question_kind1)));
        // These ids are the kind codes stored on each question, so refreshViewStates can find the
        // kind title, and the add-question dialog offers exactly these four.
        questionKinds.add(new QuestionKindObject("2", getString(R.string.questionnaire_question_kind2)));
        questionKinds.add(new QuestionKindObject("3", getString(R.string.questionnaire_question_kind3)));
        questionKinds.add(new QuestionKindObject("4", getString(R.string.questionnaire_question_kind4)));

        // The adapter and the question kinds must exist before loadQuestions, which notifies the
        // adapter and rebuilds rows that look up kind titles.
        initRecyclerView();
        loadQuestions();
    }

    /**
     * 物理按键监听
     *
     * @param keyCode Code
     * @param event   Default
     * @return true/false
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns to AddQuestionnaireActivity with the request as edited so far. The flags
        // bring an existing instance forward instead of stacking a new one, and this activity
        // finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(getContext(), AddQuestionnaireActivity.class);
            intent.putExtra("AddQuestionnaireReq", questionnaireReq);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
        // False is returned for every key, including back after the redirect above.
        return false;
    }

    /**
     * 活动状态保存,用在切换为后台或者切换手机方向之类的事件
     *
     * @param outState 保存实例
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //保存输入
        saveAnswerInputs();
        //公司ID
        outState.putString("ORG_Company_ID", companyId);
        //门店ID
        outState.putString("ORG_Store_ID", storeId);
        //数据实体
        outState.putParcelable("AddQuestionnaireReq", questionnaireReq);

        // The answer text in the fields was copied into the request at the top of this method, so
        // the parcel includes typing that no switch or rebuild had saved yet.
        super.onSaveInstanceState(outState);
    }

    /**
     * 控件点击事件
     *
     * @param view Button.Id:R.id.add_question_page_*
     */
    @OnClick({R.id.add_question_page_add_q_btn, R.id.add_question_page_over_btn})
    public void onViewClicked(View view) {
        // Saving first means the validation below sees what is typed in the visible answer rows.
        saveAnswerInputs();
        switch (view.getId()) {
            case R.id.add_question_page_add_q_btn:
                // The kinds are offered in a selection dialog; the choice arrives in
                // onDialogAction as a QuestionKindObject.
                ArrayList<CommonObject> objects = new ArrayList<>();
                objects.addAll(questionKinds);
                DialogUtils.showSelectDialog(getContext(), objects);
                break;
            case R.id.add_question_page_over_btn:
                // A questionnaire with no questions cannot be submitted.
                if (questionnaireReq.getAddQuestionReqs().size() == 0) {
                    ToastUtils.show(getContext(), getString(R.string.questionnaire_q_not_null));
                    return;
                }
                for (AddQuestionReq questionReq : questionnaireReq.getAddQuestionReqs()) {
                    // Validation stops at the first failing question and shows one toast. Every
                    // kind needs a title.
                    if (TextUtils.isEmpty(questionReq.getTitle())) {
                        ToastUtils.show(getContext(), getString(R.string.questionnaire_q_hint));
                        return;
                        //1:单选;2:多选;3:判断;4:问答题
                    } else if ("1".equals(questionReq.getQuestionKind())) {
                        // Kind "1" needs at least one answer.
                        if (questionReq.getAddAnswerReqs().size() == 0) {
                            ToastUtils.show(getContext(), getString(R.string.questionnaire_answers_not_null));
                            return;
                        }
                        // The flag becomes true as soon as any answer of this question is empty.
                        boolean isAnswerNotNull = false;
                        for (AddAnswerReq answerReq : questionReq.getAddAnswerReqs()) {
                            if (TextUtils.isEmpty(answerReq.getAnswer())) {
                                isAnswerNotNull = true;
                                break;
                            }
                        }
                        if (isAnswerNotNull) {
                            ToastUtils.show(getContext(), getString(R.string.questionnaire_answers_hint));
                            return;
                        }
                    } else if ("2".equals(questionReq.getQuestionKind())) {
                        // Kind "2" is checked the same way as kind "1". Kinds "3" and "4" need
                        // only the title.
                        if (questionReq.getAddAnswerReqs().size() == 0) {
                            ToastUtils.show(getContext(), getString(R.string.questionnaire_answers_not_null));
                            return;
                        }
                        boolean isAnswerNotNull = false;
                        for (AddAnswerReq answerReq : questionReq.getAddAnswerReqs()) {
                            if (TextUtils.isEmpty(answerReq.getAnswer())) {
                                isAnswerNotNull = true;
                                break;
                            }
                        }
                        if (isAnswerNotNull) {
                            ToastUtils.show(getContext(), getString(R.string.questionnaire_answers_hint));
                            return;
                        }
                    } else if ("3".equals(questionReq.getQuestionKind())) {

                    } else if ("4".equals(questionReq.getQuestionKind())) {

                    }
                }
                // Submission waits for the user to confirm; the AddQuestionnaire action type
                // routes ENTER back to onDialogAction.
                DialogUtils.showDialog(getContext(), new CommonAlertDialogObject(
                        NotificationType.AddQuestionnaire,
                        getString(R.string.questionnaire_sent_tip),
                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                        CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                break;
        }
    }

    /**
     * 弹出框选择完事件
     *
     * @param object
     */
    @Override
    public void onDialogAction(Object object) {
        // The base class handles the result first, then this activity reacts to kind choices and
        // confirmations.
        super.onDialogAction(object);

        if (object instanceof QuestionKindObject) {
            // A chosen kind adds a new question at the end of the request and makes it current.
            QuestionKindObject kindObject = (QuestionKindObject) object;
            saveAnswerInputs();
            //新增问题并设为当前问题
            questionnaireReq.getAddQuestionReqs().add(new AddQuestionReq());
            // The newly added question becomes current by taking the last index, so a new question
            // and its chip sit at the same position.
            currentQuestion = questionnaireReq.getAddQuestionReqs().get(questionnaireReq.getAddQuestionReqs().size() - 1);
            currentQuestion.setQuestionKind(kindObject.getId());
            // New questions start as required.
            currentQuestion.setIsRequired("1");

            //1:单选;2:多选;3:判断;4:问答题
            if ("1".equals(kindObject.getId())) {
                questionItems.add(new QuestionAdapterObject(QuestionAdapterObject.Type.Single));
            } else if ("2".equals(kindObject.getId())) {
                questionItems.add(new QuestionAdapterObject(QuestionAdapterObject.Type.Multiple));
            } else if ("3".equals(kindObject.getId())) {
                questionItems.add(new QuestionAdapterObject(QuestionAdapterObject.Type.RightOrWrong));
            } else if ("4".equals(kindObject.getId())) {
                questionItems.add(new QuestionAdapterObject(QuestionAdapterObject.Type.Essay));
            }
            // Only the new question's chip, the last one, ends up selected.
            for (QuestionAdapterObject item : questionItems) {
                item.setSelect(false);
            }
            if (questionItems.size() > 0) {
                questionItems.get(questionItems.size() - 1).setSelect(true);
            }
            adapter.notifyDataSetChanged();
            // Rows are rebuilt for the new question after the chip strip is refreshed.
            rebuildQuestionViews();
        } else if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject dialogObject = (CommonAlertDialogObject) object;
            switch (dialogObject.getCommonActionTypeEnum()) {
                // The confirmed delete removes the same index from the request and from the chips,
                // keeping them aligned.
                case DelQuestion:
                    saveAnswerInputs();
                    questionnaireReq.getAddQuestionReqs().remove(pendingDeleteIndex);
                    questionItems.remove(pendingDeleteIndex);

                    for (QuestionAdapterObject item : questionItems) {
                        item.setSelect(false);
                    }
                    if (questionItems.size() > 0) {
                        // Selection moves to the neighbour. Deleting index 0 of 3 selects the new
                        // index 0, the former second question; deleting index 2 of 4 selects index
                        // 1.
                        if (pendingDeleteIndex == 0) {
                            currentQuestion = questionnaireReq.getAddQuestionReqs().get(pendingDeleteIndex);
                            questionItems.get(pendingDeleteIndex).setSelect(true);
                        } else {
                            currentQuestion = questionnaireReq.getAddQuestionReqs().get(pendingDeleteIndex - 1);
                            questionItems.get(pendingDeleteIndex - 1).setSelect(true);
                        }
                    } else {
                        // With no questions left, rebuildQuestionViews clears the editing area.
                        currentQuestion = null;
                    }
                    adapter.notifyDataSetChanged();
                    rebuildQuestionViews();
                    break;
                case AddQuestionnaire:
                    // Sent only after the user confirms the submit dialog.
                    submitQuestionnaire();
                    break;
            }
        }
    }
}

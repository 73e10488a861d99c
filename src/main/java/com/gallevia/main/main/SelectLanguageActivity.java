/*
 * Shows a two-entry language list, preselects one entry, and stores the chosen language when the
 * enter button is pressed, then brings the main page forward. onCreate binds the views, fills
 * languageObjects, and only then builds the adapter. The adapter and the row click listener share
 * that list. The selection lives only in each LanguageObject's select flag: the listener moves it,
 * and onClick reads it. The saved LanguageModel is read when the list is built and written only on
 * enter, so what is saved and what is shown match only after a confirmed pick.
 */
package com.gallevia.main.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallevia.R;
import com.gallevia.adapter.SelectLanguageAdapter;
import com.gallevia.dbOrmLite.dbDAO.LanguageModelDAO;
import com.gallevia.dbOrmLite.model.LanguageModel;
import com.gallevia.main.MainPageActivity;
import com.gallevia.object.LanguageObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.base.BaseActivity;
import app.common.ApiEndpoint;
import app.listener.OnViewActionListener;

public class SelectLanguageActivity extends BaseActivity {
    private SelectLanguageAdapter languageAdapter;
    /**
     * The same list object is handed to the adapter, so changes made here show up after a notify.
     * Entries are added only in initLanguageList.
     */
    private List<LanguageObject> languageObjects = new ArrayList<>();
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.select_language_page_enter_btn)
    TextView selectLanguagePageEnterBtn;
    @BindView(R.id.select_language_page_recyclerview)
    RecyclerView selectLanguagePageRecyclerview;
    private OnViewActionListener itemClickListener;

    public SelectLanguageActivity() {
        super();
        // Built in the constructor so that it already exists when setupRecyclerView passes it to
        // the adapter.
        itemClickListener = new OnViewActionListener() {
            @Override
            public void onViewPressed(View view) {
                // The tag holds the item position; -1 marks no position
                int position = (int) view.getTag();
                if(position == -1) {
                    return;
                }

                // Every flag is cleared before one is set, so at most one entry is selected. For
                // example, tapping position 1 while entry 0 is selected leaves only entry 1
                // marked.
                for(LanguageObject item : languageObjects) {
                    item.setSelect(false);
                }

                languageObjects.get(position).setSelect(true);
                // A full refresh is used because two rows change at once: the one that was
                // selected and the new one.
                languageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onViewReleased(View view) {
            }
        };
    }

    private void setupRecyclerView() {
        this.languageAdapter = new SelectLanguageAdapter(this.getContext(), this.languageObjects);
        this.languageAdapter.setItemClickListener(this.itemClickListener);
        RecyclerView recyclerView = this.selectLanguagePageRecyclerview;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView = this.selectLanguagePageRecyclerview;
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);
        this.selectLanguagePageRecyclerview.setAdapter(this.languageAdapter);
        // No off-screen rows are kept in the extra view cache, so rows rebound after a scroll pick
        // up the current select flags.
        this.selectLanguagePageRecyclerview.setItemViewCacheSize(0);
    }

    /**
     * The entry order is fixed: traditional Chinese first, then simplified. A saved language
     * record takes precedence over the device locale when choosing the preselected entry.
     */
    private void initLanguageList() {
        this.languageObjects.add(new LanguageObject("2", this.getString(R.string.language_tw), Locale.TRADITIONAL_CHINESE));
        this.languageObjects.add(new LanguageObject("3", this.getString(R.string.language_cn), Locale.SIMPLIFIED_CHINESE));
        LanguageModel languageModel = LanguageModelDAO.getUserAccountModelFirst(this.getContext());
        if(languageModel == null) {
            // Nothing saved yet: preselect the entry matching the device locale
            Locale locale = Locale.getDefault();
            Iterator<LanguageObject> iterator = this.languageObjects.iterator();
            while(iterator.hasNext()) {
                LanguageObject item = iterator.next();
                // Locale.equals compares language, country and variant. A zh_TW device matches
                // TRADITIONAL_CHINESE, but zh_HK or any English locale matches neither entry, so
                // nothing is preselected.
                if(locale.equals(item.getLocale())) {
                    item.setSelect(true);
                    break;
                }
            }

            return;
        }

        // The locale is rebuilt from the two stored parts that onClick writes. For example, "zh"
        // and "CN" give zh_CN, which equals SIMPLIFIED_CHINESE. If no entry matches, nothing is
        // selected.
        Locale savedLocale = new Locale(languageModel.getLanguage(), languageModel.getCountry());
        Iterator<LanguageObject> savedIterator = this.languageObjects.iterator();
        while(savedIterator.hasNext()) {
            LanguageObject item = savedIterator.next();
            if(savedLocale.equals(item.getLocale())) {
                item.setSelect(true);
                return;
            }
        }
    }

    /**
     * Returns the activity itself; the adapter and the DAO calls get their Context through this
     * method.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {
    }

    @Override
    public void onApiSuccess(ApiEndpoint endpoint) {
    }

    @OnClick(value={2131232774})
    public void onClick() {
        // Finds the first selected entry. When none is selected, selected ends as null and the
        // press does nothing.
        LanguageObject selected;
        Iterator<LanguageObject> iterator = this.languageObjects.iterator();
        while(true) {
            if(!iterator.hasNext()) {

                selected = null;
                break;
            }

            selected = iterator.next();
            if(selected.isSelect()) {
                break;
            }
        }

        if(selected == null) {
            return;
        }

        // An existing record is reused and overwritten, so only one set of language fields is
        // kept. A new model is built only when none is stored yet.
        LanguageModel userAccountModelFirst = LanguageModelDAO.getUserAccountModelFirst(this.getContext());
        if(userAccountModelFirst == null) {
            userAccountModelFirst = new LanguageModel();
        }

        // Language and country are stored separately, the same two parts that initLanguageList
        // reads back into a Locale.
        userAccountModelFirst.setCountry(selected.getLocale().getCountry());
        userAccountModelFirst.setLanguage(selected.getLocale().getLanguage());
        LanguageModelDAO.addLanguageModel(this.getContext(), userAccountModelFirst);
        Intent intent = new Intent(this.getContext(), MainPageActivity.class);
        // setFlags replaces any earlier flags, and the next lines add to them. CLEAR_TOP removes
        // activities above an existing MainPageActivity, and SINGLE_TOP hands this intent to that
        // instance instead of creating another one.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.select_language_page);
        ButterKnife.bind(this);
        this.commonTitleTextview.setText(this.getString(R.string.setting_language));
        // The list is filled before the adapter is created, so the first layout already shows the
        // preselected entry.
        this.initLanguageList();
        this.setupRecyclerView();
    }
}

/*
 * Lists settings rows, such as language, company change, links, logout and app version, in a
 * RecyclerView using one row layout for every entry. onBindViewHolder resets the arrow and value
 * text, then fills the title, and for some types the value, according to each
 * SettingAdapterObject's type. The current language name comes from the first stored
 * LanguageModel, or from the device locale when none is stored. Row clicks go to the inherited
 * itemClickListener with the row's adapter position as the view tag.
 */
package com.gallevia.adapter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.adapter.common.ListenerBaseAdapter;
import com.gallevia.dbOrmLite.dbDAO.LanguageModelDAO;
import com.gallevia.dbOrmLite.model.LanguageModel;
import com.gallevia.object.LanguageObject;
import com.gallevia.object.SettingAdapterObject;
import com.gallevia.object.SettingURLRep;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SettingAdapter extends ListenerBaseAdapter {

    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.setting_adapter_item_title_text)
        TextView settingAdapterItemTitleText;
        @BindView(R.id.setting_adapter_item_value_text)
        TextView settingAdapterItemValueText;
        @BindView(R.id.setting_adapter_item_arrow)
        ImageView settingAdapterItemArrow;
        @BindView(R.id.setting_adapter_item_layout)
        LinearLayout settingAdapterItemLayout;

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The listener is attached once per holder. The tag is set from getAdapterPosition() at click time, and
            // nothing happens without a listener.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        view.setTag(getAdapterPosition());
                        itemClickListener.onViewPressed(view);
                    }
                }
            });
        }
    }

    private Context context;
    private List<SettingAdapterObject> items;
    /**
     * The single view type: getItemViewType returns it for every position, and onCreateViewHolder
     * builds the same holder for any value.
     */
    final private int viewType = 0;

    /**
     * The list is kept by reference, so changes to it must be followed by a notify call on this
     * adapter.
     */
    public SettingAdapter(Context mContext, List<SettingAdapterObject> items) {
        this.context = mContext;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SettingAdapterObject adapterObject = this.items.get(position);

        if (holder instanceof BodyViewHolder) {
            BodyViewHolder bodyHolder = (BodyViewHolder) holder;

            // These resets come first because holders are recycled. A row reused from VersionName
            // would otherwise keep a hidden arrow and the version string.
            bodyHolder.settingAdapterItemArrow.setVisibility(View.VISIBLE);
            bodyHolder.settingAdapterItemValueText.setText("");


            // Only Language and VersionName write the value text. Other types show it blank.
            switch (adapterObject.getType()) {
                // Types without a case, and URL rows whose object is not a SettingURLRep, keep
                // whatever title text the recycled holder last had, since the title is not reset
                // above.
                default:
                    break;

                case Language:
                    bodyHolder.settingAdapterItemTitleText.setText(context.getString(R.string.setting_language));
                    // The list is rebuilt on each bind and holds the only two locales this row can
                    // name; any other locale leaves the value text blank.
                    List<LanguageObject> languageObjectList = new ArrayList<>();
                    languageObjectList.add(new LanguageObject("2", context.getString(R.string.language_tw), Locale.TRADITIONAL_CHINESE));
                    languageObjectList.add(new LanguageObject("3", context.getString(R.string.language_cn), Locale.SIMPLIFIED_CHINESE));

                    bodyHolder.settingAdapterItemValueText.setVisibility(View.VISIBLE);
                    bodyHolder.settingAdapterItemValueText.setText("");

                    // Only the first stored model is read; when it is null, the device default
                    // locale is matched instead.
                    LanguageModel languageModel = LanguageModelDAO.getUserAccountModelFirst(context);

                    if (languageModel == null) {

                        for (LanguageObject languageObject : languageObjectList) {
                            // Locale.equals compares language, country and variant, so a device
                            // locale of zh_TW matches TRADITIONAL_CHINESE, while a plain zh
                            // matches neither entry.
                            if (Locale.getDefault().equals(languageObject.getLocale())) {
                                bodyHolder.settingAdapterItemValueText.setText(languageObject.getName());
                                break;
                            }
                        }
                    } else {

                        // The stored language and country form a Locale; for example, zh and CN
                        // give zh_CN, which equals SIMPLIFIED_CHINESE.
                        Locale locale = new Locale(languageModel.getLanguage(), languageModel.getCountry());

                        for (LanguageObject languageObject : languageObjectList) {
                            if (locale.equals(languageObject.getLocale())) {
                                bodyHolder.settingAdapterItemValueText.setText(languageObject.getName());
                                break;
                            }
                        }
                    }

                    break;

                case ChangeCompany:
                    bodyHolder.settingAdapterItemTitleText.setText(context.getString(R.string.setting_change_company));
                    break;

                case URL:
                    if (adapterObject.getObject() instanceof SettingURLRep) {
                        SettingURLRep p = (SettingURLRep) adapterObject.getObject();
                        bodyHolder.settingAdapterItemTitleText.setText(StringUtils.nullToEmpty(p.getName()));
                    }
                    break;


                case Logout:
                    bodyHolder.settingAdapterItemTitleText.setText(context.getString(R.string.sys_logout));
                    break;

                case VersionName:
                    bodyHolder.settingAdapterItemTitleText.setText(context.getString(R.string.sys_version));
                    // INVISIBLE rather than GONE keeps the arrow's space in the row layout.
                    bodyHolder.settingAdapterItemArrow.setVisibility(View.INVISIBLE);
                    // Any failure while reading package info is swallowed, and the value text
                    // stays blank.
                    try {
                        // Reads this app's own package with no flags, only to get its versionName.
                        PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                        ((BodyViewHolder) holder).settingAdapterItemValueText.setText(pInfo.versionName);
                    } catch (Exception e) {

                    }
                    break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // Every view type gets the same holder and layout.
            default:
                return new BodyViewHolder(LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.setting_adapter_item, parent, false));
        }
    }
}

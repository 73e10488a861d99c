/*
 * Drives a RecyclerView of attach items whose rows edit a name, a price, a sale price and, in mode
 * "2", minimum and maximum select counts. Each edit is written straight back into the item objects
 * of the list the caller passed in. Null entries in that list render as a loading row with only a
 * progress bar. Row buttons report the row's current adapter position to the delete, stop and
 * resume listeners, while a tap on the row container hands the view itself to the click listener.
 * Drag moves swap entries in the same shared list, so the caller sees the new order without
 * copying.
 */
package com.gallevia.adapter.ord;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.R;
import com.gallevia.object.req.ord.ORDAttachItemReq;

import java.util.Collections;
import java.util.List;

import touch.DragSortCallback;

import app.listener.OnIndexChangedListener;
import app.listener.OnStepListener;
import app.listener.OnValueChangedListener;
import app.listener.OnViewActionListener;

/**
 * Row adapter that also receives drag callbacks through the ItemTouchAdapter base, which
 * onItemMove and onItemDismiss implement.
 */
public class SetAttachAdapter extends DragSortCallback.ItemTouchAdapter {
    /**
     * View type codes: getItemViewType returns them and onCreateViewHolder switches on them to
     * pick a layout.
     */
    private final int TYPE_BODY = 1, TYPE_LOADING = 2;
    protected OnIndexChangedListener deleteListener = null;  // 刪除監聽之外部傳遞事件
    protected OnValueChangedListener stopListener = null;  // 停售監聽之外部傳遞事件
    protected OnStepListener resumeListener = null;  // 復售監聽之外部傳遞事件
    protected OnViewActionListener clickListener = null; // 點擊時事件
    /**
     * Stored, not copied, so the caller's list and this adapter share entries and order; a null
     * entry stands for a loading row.
     */
    private List<ORDAttachItemReq> items;
    private Context context;
    /**
     * Only the exact string "2" shows the min and max select fields; any other value, including
     * null, hides them.
     */
    private String mode;  // 類型 2:多選
    /**
     * When true, rows bound afterwards lock the text fields and hide the price fields and the
     * delete button.
     */
    private boolean readOnly = false; // 唯讀

    public SetAttachAdapter(Context context, List<ORDAttachItemReq> items, String mode) {
        this.context = context;
        this.items = items;
        this.mode = mode;
    }

    /**
     * @param fromPosition 起始位置
     * @param toPosition   終點位置
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Swaps just the two entries, so one call from 0 to 3 on [a,b,c,d] gives [d,b,c,a];
        // positions outside the list throw IndexOutOfBoundsException.
        Collections.swap(items, fromPosition, toPosition);
    }

    /**
     * Swipe-to-dismiss leaves the list unchanged.
     */
    @Override
    public void onItemDismiss(int position) {
    }

    /**
     * Read during binding only, so rows already on screen keep their old min/max visibility until
     * they are bound again.
     */
    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setDeleteListener(OnIndexChangedListener listener) {
        this.deleteListener = listener;
    }

    public void setClickListener(OnViewActionListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setResumeListener(OnStepListener resumeListener) {
        this.resumeListener = resumeListener;
    }

    /**
     * Like setMode, this affects rows bound after the call.
     */
    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public void setStopListener(OnValueChangedListener listener) {
        this.stopListener = listener;
    }

    @Override
    public int getItemCount() {
        // Counts loading placeholders too, since they are null entries in the same list.
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry yields the loading type, which onBindViewHolder skips entirely.
        return items.get(position) == null ? TYPE_LOADING : TYPE_BODY;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Captured once so the watchers below write to this object; if the entry is null, the
        // holder is a loading row and nothing else runs.
        ORDAttachItemReq item = items.get(position);
        if (viewHolder instanceof BodyViewHolder) {
            // Both visibility branches are set on every bind, because a recycled holder may still
            // show the other mode's state.
            if ("2".equals(mode)) { // 如果是多選
                ((BodyViewHolder) viewHolder).setAttachAdapterItemLayoutMinSelectTimes.setVisibility(View.VISIBLE);  // 顯示最少選用擇項
                ((BodyViewHolder) viewHolder).setAttachAdapterItemLayoutMaxSelectTimes.setVisibility(View.VISIBLE);  // 顯示最多選用擇項
            } else {
                ((BodyViewHolder) viewHolder).setAttachAdapterItemLayoutMinSelectTimes.setVisibility(View.GONE);  // 隱藏最少選用擇項
                ((BodyViewHolder) viewHolder).setAttachAdapterItemLayoutMaxSelectTimes.setVisibility(View.GONE);  // 隱藏最多選用擇項
            }

            // 名稱
            ((BodyViewHolder) viewHolder).setAttachAdapterItemTitle.setHint(this.context.getString(R.string.add_attach_select_name_hint));
            // The tag holds the watcher added at this holder's last bind; removing it first stops
            // edits in a recycled row from still writing into the item that was shown before.
            if (((BodyViewHolder) viewHolder).setAttachAdapterItemTitle.getTag() instanceof TextWatcher) {
                ((BodyViewHolder) viewHolder).setAttachAdapterItemTitle.removeTextChangedListener((TextWatcher) ((BodyViewHolder) viewHolder).setAttachAdapterItemTitle.getTag());
            }
            // Added before setText below, so the initial setText also fires this watcher and
            // writes the shown value back into the item; a null name comes back as an empty
            // string, because an EditText shows null as empty text.
            TextWatcher title = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Writes to the item bound to this row, not to a position captured at bind time.
                    item.setAttachItemName(s.toString());
                }
            };
            ((BodyViewHolder) viewHolder).setAttachAdapterItemTitle.addTextChangedListener(title);
            ((BodyViewHolder) viewHolder).setAttachAdapterItemTitle.setTag(title);
            ((BodyViewHolder) viewHolder).setAttachAdapterItemTitle.setText(items.get(position).getAttachItemName());  // 顯示名稱

            ((BodyViewHolder) viewHolder).setAttachAdapterItemTipTitle.setVisibility(View.INVISIBLE);
            // Resets to INVISIBLE first so a recycled row never keeps the tip; only an isSell of
            // exactly "0" shows it.
            if ("0".equals(items.get(position).getIsSell())) { // 如果停售
                ((BodyViewHolder) viewHolder).setAttachAdapterItemTipTitle.setVisibility(View.VISIBLE);  // 顯示
            }

            ((BodyViewHolder) viewHolder).setAttachAdapterItemCash.setHint(this.context.getString(R.string.add_attach_select_price_hint));
            // Same remove, add and tag order as the name field, so only the current item receives
            // price edits.
            if (((BodyViewHolder) viewHolder).setAttachAdapterItemCash.getTag() instanceof TextWatcher) {
                ((BodyViewHolder) viewHolder).setAttachAdapterItemCash.removeTextChangedListener((TextWatcher) ((BodyViewHolder) viewHolder).setAttachAdapterItemCash.getTag());
            }
            TextWatcher cash = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Stores the raw text with no parsing, so a cleared field saves an empty
                    // string and non-numeric text passes through unchanged.
                    item.setCash(s.toString());
                }
            };
            ((BodyViewHolder) viewHolder).setAttachAdapterItemCash.addTextChangedListener(cash);
            ((BodyViewHolder) viewHolder).setAttachAdapterItemCash.setTag(cash);
            ((BodyViewHolder) viewHolder).setAttachAdapterItemCash.setText(items.get(position).getCash());

            ((BodyViewHolder) viewHolder).setAttachAdapterItemSaleCash.setHint(this.context.getString(R.string.add_attach_select_saleprice_hint));
            // Sale price follows the same watcher swap as the price field.
            if (((BodyViewHolder) viewHolder).setAttachAdapterItemSaleCash.getTag() instanceof TextWatcher) {
                ((BodyViewHolder) viewHolder).setAttachAdapterItemSaleCash.removeTextChangedListener((TextWatcher) ((BodyViewHolder) viewHolder).setAttachAdapterItemSaleCash.getTag());
            }
            TextWatcher saleCash = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Raw text is saved as-is, like the price.
                    item.setSaleCash(s.toString());
                }
            };
            ((BodyViewHolder) viewHolder).setAttachAdapterItemSaleCash.addTextChangedListener(saleCash);
            ((BodyViewHolder) viewHolder).setAttachAdapterItemSaleCash.setTag(saleCash);
            ((BodyViewHolder) viewHolder).setAttachAdapterItemSaleCash.setText(items.get(position).getSaleCash());

            ((BodyViewHolder) viewHolder).setAttachAdapterItemMinSelectTimes.setHint("請輸入數量");
            // The min field keeps its watcher and value even while hidden outside mode "2", so
            // binding still writes its text back into the item.
            if (((BodyViewHolder) viewHolder).setAttachAdapterItemMinSelectTimes.getTag() instanceof TextWatcher) {
                ((BodyViewHolder) viewHolder).setAttachAdapterItemMinSelectTimes.removeTextChangedListener((TextWatcher) ((BodyViewHolder) viewHolder).setAttachAdapterItemMinSelectTimes.getTag());
            }
            TextWatcher minSelectTime = new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    item.setMinSelectTimes(s.toString());  // 最小數量
                }
            };
            ((BodyViewHolder) viewHolder).setAttachAdapterItemMinSelectTimes.addTextChangedListener(minSelectTime);
            ((BodyViewHolder) viewHolder).setAttachAdapterItemMinSelectTimes.setTag(minSelectTime);
            ((BodyViewHolder) viewHolder).setAttachAdapterItemMinSelectTimes.setText(items.get(position).getMinSelectTimes());  // 顯示最小數量

            ((BodyViewHolder) viewHolder).setAttachAdapterItemMaxSelectTimes.setHint("請輸入數量");
            // Max select count uses the same watcher swap; like min, the item keeps the raw
            // string.
            if (((BodyViewHolder) viewHolder).setAttachAdapterItemMaxSelectTimes.getTag() instanceof TextWatcher) {
                ((BodyViewHolder) viewHolder).setAttachAdapterItemMaxSelectTimes.removeTextChangedListener((TextWatcher) ((BodyViewHolder) viewHolder).setAttachAdapterItemMaxSelectTimes.getTag());
            }
            TextWatcher maxSelectTime = new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    item.setMaxSelectTimes(s.toString());
                }
            };
            ((BodyViewHolder) viewHolder).setAttachAdapterItemMaxSelectTimes.addTextChangedListener(maxSelectTime);
            ((BodyViewHolder) viewHolder).setAttachAdapterItemMaxSelectTimes.setTag(maxSelectTime);
            ((BodyViewHolder) viewHolder).setAttachAdapterItemMaxSelectTimes.setText(items.get(position).getMaxSelectTimes());

            // INVISIBLE rather than GONE keeps the row layout the same whether or not the item is
            // the default.
            if ("1".equals(items.get(position).getIsDefault())) {   // 如果是預設
                ((BodyViewHolder) viewHolder).setAttachAdapterItemImg.setVisibility(View.VISIBLE);  // 顯示
            } else {
                ((BodyViewHolder) viewHolder).setAttachAdapterItemImg.setVisibility(View.INVISIBLE);  // 隱藏
            }

            ((BodyViewHolder) viewHolder).setAttachAdapterItemLinearlayout.setTag(position);
            ((BodyViewHolder) viewHolder).setAttachAdapterItemLinearlayout.setOnClickListener(new View.OnClickListener() {
                // Hands the tapped view to the listener; its tag holds the position from bind
                // time, unlike delete, stop and resume, which read the position when tapped.
                @Override
                public void onClick(View view) {
                    if (clickListener != null)  // 如果監聽不為空
                        clickListener.onViewPressed(view);
                }
            });

            ((BodyViewHolder) viewHolder).setAttachAdapterItemDel.setTag(position);
            ((BodyViewHolder) viewHolder).setAttachAdapterItemDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Read at click time, so after swaps or removals the listener gets the row's
                    // current index; NO_POSITION, which occurs while the holder is detached or its
                    // layout is pending, drops the click.
                    int pos = viewHolder.getAdapterPosition();
                    if (deleteListener != null && pos != RecyclerView.NO_POSITION)  // 如果監聽不為空
                        deleteListener.onIndexChanged(pos);
                }
            });

            // Items without an ID show neither button. With an ID, an isSell of "1" shows stop and
            // any other value shows resume; so an isSell of null shows resume but, per the tip
            // rule above, no tip.
            if (!TextUtils.isEmpty(items.get(position).getORDAttachItemID())) { // 如果ID不為空
                if (!"1".equals(items.get(position).getIsSell())) { // 如果是停售
                    ((BodyViewHolder) viewHolder).setAttachAdapterItemStop.setVisibility(View.GONE);  // 隱藏停售按鍵
                    ((BodyViewHolder) viewHolder).setAttachAdapterItemResume.setVisibility(View.VISIBLE);  // 顯示復售按鍵
                } else {
                    ((BodyViewHolder) viewHolder).setAttachAdapterItemStop.setVisibility(View.VISIBLE);  // 顯示停售按鍵
                    ((BodyViewHolder) viewHolder).setAttachAdapterItemResume.setVisibility(View.GONE);  // 隱藏復售按鍵
                }
            } else {
                ((BodyViewHolder) viewHolder).setAttachAdapterItemStop.setVisibility(View.GONE);  // 隱藏停售按鍵
                ((BodyViewHolder) viewHolder).setAttachAdapterItemResume.setVisibility(View.GONE);  // 隱藏復售按鍵
            }

            ((BodyViewHolder) viewHolder).setAttachAdapterItemStop.setTag(position);
            ((BodyViewHolder) viewHolder).setAttachAdapterItemStop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the current row position, not the item.
                    int pos = viewHolder.getAdapterPosition();
                    // Same rule as delete: no listener or no current position means the tap is
                    // ignored.
                    if (stopListener != null && pos != RecyclerView.NO_POSITION)  // 如果監聽不為空
                        stopListener.onValueChanged(pos);
                }
            });

            ((BodyViewHolder) viewHolder).setAttachAdapterItemResume.setTag(position);
            ((BodyViewHolder) viewHolder).setAttachAdapterItemResume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the current row position to the resume handler.
                    int pos = viewHolder.getAdapterPosition();
                    // Resume mirrors stop, passing the current position to onStep.
                    if (resumeListener != null && pos != RecyclerView.NO_POSITION)  // 如果監聽不為空
                        resumeListener.onStep(pos);
                }
            });

            // Both branches set every flag explicitly because holders are recycled between items.
            // Read-only mode still leaves the stop and resume buttons to the ID and isSell rule
            // above, and their taps still reach the listeners.
            if (readOnly) {  // 如果是唯讀
                ((BodyViewHolder) viewHolder).setAttachAdapterItemTitle.setFocusable(false);  // 關閉輸入框獲得焦點
                ((BodyViewHolder) viewHolder).setAttachAdapterItemTitle.setFocusableInTouchMode(false);  // 觸控不可編輯
                ((BodyViewHolder) viewHolder).setAttachAdapterItemCash.setFocusable(false);  // 關閉輸入框獲得焦點
                ((BodyViewHolder) viewHolder).setAttachAdapterItemSaleCash.setFocusable(false);  // 關閉輸入框獲得焦點
                ((BodyViewHolder) viewHolder).setAttachAdapterItemCash.setFocusableInTouchMode(false);  // 觸控不可編輯
                ((BodyViewHolder) viewHolder).setAttachAdapterItemSaleCash.setFocusableInTouchMode(false);  // 觸控不可編輯
                ((BodyViewHolder) viewHolder).setAttachAdapterItemMinSelectTimes.setFocusable(false);  // 關閉輸入框獲得焦點
                ((BodyViewHolder) viewHolder).setAttachAdapterItemMinSelectTimes.setFocusableInTouchMode(false);  // 觸控不可編輯
                ((BodyViewHolder) viewHolder).setAttachAdapterItemMaxSelectTimes.setFocusable(false);  // 關閉輸入框獲得焦點
                ((BodyViewHolder) viewHolder).setAttachAdapterItemMaxSelectTimes.setFocusableInTouchMode(false);  // 觸控不可編輯

                ((BodyViewHolder) viewHolder).setAttachAdapterItemLinearlayout.setEnabled(false);  // 停用點擊
                ((BodyViewHolder) viewHolder).setAttachAdapterItemDel.setVisibility(View.GONE);  // 隱藏

                ((BodyViewHolder) viewHolder).setAttachAdapterItemCash.setVisibility(View.GONE);  // 隱藏
                ((BodyViewHolder) viewHolder).setAttachAdapterItemSaleCash.setVisibility(View.GONE);  // 隱藏

                ((BodyViewHolder) viewHolder).setAttachAdapterItemDehazeLinearlayout.setVisibility(View.VISIBLE);  // 顯示
            } else {  // 開放
                ((BodyViewHolder) viewHolder).setAttachAdapterItemTitle.setFocusable(true);  // 開啟輸入框獲得焦點
                ((BodyViewHolder) viewHolder).setAttachAdapterItemTitle.setFocusableInTouchMode(true);  // 觸控可編輯
                ((BodyViewHolder) viewHolder).setAttachAdapterItemCash.setFocusable(true);  // 開啟輸入框獲得焦點
                ((BodyViewHolder) viewHolder).setAttachAdapterItemSaleCash.setFocusable(true);  // 開啟輸入框獲得焦點
                ((BodyViewHolder) viewHolder).setAttachAdapterItemCash.setFocusableInTouchMode(true);  // 觸控可編輯
                ((BodyViewHolder) viewHolder).setAttachAdapterItemSaleCash.setFocusableInTouchMode(true);  // 觸控可編輯
                ((BodyViewHolder) viewHolder).setAttachAdapterItemMinSelectTimes.setFocusable(true);  // 開啟輸入框獲得焦點
                ((BodyViewHolder) viewHolder).setAttachAdapterItemMinSelectTimes.setFocusableInTouchMode(true);  // 觸控可編輯
                ((BodyViewHolder) viewHolder).setAttachAdapterItemMaxSelectTimes.setFocusable(true);  // 開啟輸入框獲得焦點
                ((BodyViewHolder) viewHolder).setAttachAdapterItemMaxSelectTimes.setFocusableInTouchMode(true);  // 觸控可編輯

                ((BodyViewHolder) viewHolder).setAttachAdapterItemLinearlayout.setEnabled(true);  // 啟用點擊
                ((BodyViewHolder) viewHolder).setAttachAdapterItemDel.setVisibility(View.VISIBLE);  // 顯示

                ((BodyViewHolder) viewHolder).setAttachAdapterItemCash.setVisibility(View.VISIBLE);  // 顯示
                ((BodyViewHolder) viewHolder).setAttachAdapterItemSaleCash.setVisibility(View.VISIBLE);  // 顯示

                ((BodyViewHolder) viewHolder).setAttachAdapterItemDehazeLinearlayout.setVisibility(View.GONE);  // 隱藏
            }

        }
    }

    /**
     * Inflates without attaching to the parent so RecyclerView can attach the row itself, while
     * still using the parent's layout params.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case TYPE_BODY:
                View viewBody = LayoutInflater.from(parent.getContext()).inflate(R.layout.set_attach_adapter_item, parent, false);
                viewHolder = new BodyViewHolder(viewBody);
                break;
            case TYPE_LOADING:
                View viewLoading = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
                viewHolder = new LoadingViewHolder(viewLoading);
                break;
            // Unknown view types fall back to a body row rather than failing.
            default:
                View viewDefault = LayoutInflater.from(parent.getContext()).inflate(R.layout.set_attach_adapter_item, parent, false);
                viewHolder = new BodyViewHolder(viewDefault);
                break;
        }
        return viewHolder;
    }

    /**
     * Non-static, so each holder keeps a reference to the adapter instance that created it.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.set_attach_adapter_item_img)
        ImageView setAttachAdapterItemImg;
        @BindView(R.id.set_attach_adapter_item_title)
        EditText setAttachAdapterItemTitle;
        @BindView(R.id.set_attach_adapter_item_tiptitle)
        TextView setAttachAdapterItemTipTitle;

        @BindView(R.id.set_attach_adapter_item_cash)
        EditText setAttachAdapterItemCash;
        @BindView(R.id.set_attach_adapter_item_salecash)
        EditText setAttachAdapterItemSaleCash;

        @BindView(R.id.set_attach_adapter_item_Layout_minSelectTimes)
        LinearLayout setAttachAdapterItemLayoutMinSelectTimes;
        @BindView(R.id.set_attach_adapter_item_minSelectTimes)
        EditText setAttachAdapterItemMinSelectTimes;
        @BindView(R.id.set_attach_adapter_item_Layout_maxSelectTimes)
        LinearLayout setAttachAdapterItemLayoutMaxSelectTimes;
        @BindView(R.id.set_attach_adapter_item_maxSelectTimes)
        EditText setAttachAdapterItemMaxSelectTimes;

        @BindView(R.id.set_attach_adapter_item_dehaze_linearlayout)
        LinearLayout setAttachAdapterItemDehazeLinearlayout;  // 遮蔽

        @BindView(R.id.set_attach_adapter_item_linearlayout)
        LinearLayout setAttachAdapterItemLinearlayout;
        @BindView(R.id.set_attach_adapter_item_del)
        TextView setAttachAdapterItemDel;
        @BindView(R.id.set_attach_adapter_item_stop)
        TextView setAttachAdapterItemStop;
        @BindView(R.id.set_attach_adapter_item_resume)
        TextView setAttachAdapterItemResume;

        /**
         * ButterKnife.bind fills the annotated fields through the generated binding class; its
         * returned unbinder is not kept, so the fields stay set for the holder's whole life.
         */
        BodyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holder for null entries; onBindViewHolder does not touch it, so the progress bar shows
     * whatever the layout defines.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        /**
         * Binding throws if the loading layout has no progressBar view.
         */
        LoadingViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}

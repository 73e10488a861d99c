/*
 * Lets the user pick images from one bucket in a grid, keeping the selection in ChatState's static
 * maps and counters so it survives moves between this screen and LoadPicNoChatActivity. Each tap
 * toggles an item within the ChatState.sessionCounter limit, and SelectionCountListener keeps the
 * confirm label in step with the count. Confirming appends the chosen sessions, in pick order, to
 * ChatState.sessionList, resets the pending state and finishes. Going back relaunches the bucket
 * list with the selection still pending.
 */
package com.gallevia.photo;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallevia.R;

import util.MapUtils;
import app.util.ToastUtils;
import app.state.ChatState;
import app.state.ChatStateManager;
import app.model.ChatRoom;
import app.model.ChatSession;
import app.adapter.ImageGridAdapter;

import java.util.List;
import java.util.NavigableSet;
import java.util.TreeSet;

import app.base.BaseActivity;

import app.common.ApiEndpoint;

public class ImageGridNoChatActivity extends BaseActivity {
    /**
     * These keys must match the extras LoadPicNoChatActivity puts into the launching intent.
     */
    public final String imageListKey = "imagelist";
    public final String bucketIdKey = "bucketId";
    List<ChatRoom> imageItems;
    ImageGridAdapter adapter;
    GridView gridView;
    ChatStateManager dataManager;
    String bucketId;
    TextView confirmText;
    private SelectionCountListener listener;
    private Context context;
    private TextView selCountView;


    /**
     * Must run after confirmText is found, because it writes the pending count into that label.
     */
    private void setupGridView() {
        ((ImageView) findViewById(R.id.back_img)).setOnClickListener(new
                                                                             View.OnClickListener() {
                                                                                 @Override
                                                                                 public void onClick(View v) {
                                                                                     Intent intent =
                                                                                             new Intent(ImageGridNoChatActivity.this, LoadPicNoChatActivity.class);
                                                                                     startActivity(intent);
                                                                                     ImageGridNoChatActivity.this.finish();
                                                                                 }
                                                                             });
        gridView = (GridView) findViewById(R.id.gridview);
        adapter = new ImageGridAdapter(this, imageItems, bucketId);
        listener = new SelectionCountListener();

        adapter.setListener(listener);
        gridView.setAdapter(adapter);
        selCountView = (TextView) findViewById(R.id.selCount);
        if (ChatState.pendingCounter > 0)
            confirmText.setText(getString(R.string.pic_enter) + " (" + ChatState.pendingCounter +
                    ")");

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                ChatRoom item = imageItems.get(position);
                // A new ChatSession is built from the item's id and name on every tap. Deselecting
                // looks up and removes entries by this new object, so it depends on how
                // ChatSession compares.
                ChatSession newSession = new ChatSession(imageItems.get(position).id, imageItems.get(position).name);

                item.selected = !item.selected;

                if (item.selected) {
                    // At the limit the toggle is undone and a toast names the limit; e.g. with
                    // sessionCounter 9 and 9 pending, a tenth tap changes nothing.
                    if (ChatState.pendingCounter >= ChatState.sessionCounter) {
                        item.selected = !item.selected;
                        ToastUtils.show(context, "一次最多可選擇" + ChatState.sessionCounter + "張");
                        return;
                    }
                    Integer bucketCount = ChatState.nameToIdMap.get(bucketId);
                    // Counts picks per bucket: a missing entry becomes 1, and 2 becomes 3.
                    bucketCount = (bucketCount != null) ? bucketCount + 1 : 1;
                    ChatState.nameToIdMap.put(bucketId, bucketCount);//key: bucketId
                    // activeSessionId only grows, so each pick gets a larger key than the one
                    // before; confirming sorts these keys to rebuild pick order.
                    ChatState.sessionByIdMap.put(ChatState.activeSessionId, newSession);
                    ChatState.activeSessionId++;
                    ChatState.roomBySessionMap.put(newSession, item);
                    ChatState.pendingCounter++;
                    if (adapter.getListener() != null)
                        adapter.getListener().onSelectionChanged(ChatState.pendingCounter);
                } else if (!item.selected) {
                    // Undoes the selection steps: lowers the pending count, drops the session from
                    // both maps and lowers this bucket's count.
                    ChatState.pendingCounter--;
                    if (adapter.getListener() != null)
                        adapter.getListener().onSelectionChanged(ChatState.pendingCounter);
                    Integer key = (Integer) MapUtils.findKeyByValue(ChatState.sessionByIdMap,
                            newSession);

                    ChatState.sessionByIdMap.remove(key);
                    ChatState.roomBySessionMap.remove(newSession);
                    Integer bucketCount = ChatState.nameToIdMap.get(bucketId);
                    bucketCount = (bucketCount != null) ? bucketCount - 1 : bucketCount;
                    ChatState.nameToIdMap.put(bucketId, bucketCount);
                }
                adapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onApiSuccess(ApiEndpoint apiEndpoint) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_grid);
        context = this;
        dataManager = ChatStateManager.getInstance();
        dataManager.init(getApplicationContext());
        imageItems = (List<ChatRoom>) getIntent().getSerializableExtra(imageListKey);
        bucketId = (String) getIntent().getSerializableExtra(bucketIdKey);
        // Re-marks items chosen on an earlier visit. Rooms are matched with indexOf, so this
        // relies on ChatRoom equality; rooms that are not found, such as those from other buckets,
        // are skipped.
        for (Object key : ChatState.roomBySessionMap.keySet()) {
            //record the selected room.
            ChatRoom room = ChatState.roomBySessionMap.get(key);
            int imageIndex = imageItems.indexOf(room);
            if (imageIndex >= 0) {
                imageItems.get(imageIndex).selected = room.selected;
            }
        }
        confirmText = (TextView) findViewById(R.id.bt_text);
        setupGridView();
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected, a toast asks for a pick and the screen stays open.
                if (ChatState.sessionByIdMap == null || ChatState.sessionByIdMap.size() == 0) {
                    ToastUtils.show(context, getString(R.string.pic_select));
                    return;
                }
                // Orders the session ids ascending, so keys held in the map as 7, 5, 6 are copied
                // as 5, 6, 7, which is pick order.
                NavigableSet<Integer> sorted = new
                        TreeSet<>(ChatState.sessionByIdMap.keySet());

                for (Integer i : sorted) {
                    Log.e("num", String.valueOf(i));
                    ChatState.sessionList.add(ChatState.sessionByIdMap.get(i));
                }
                // Resets all pending state after the copy, so the next selection starts at zero.
                ChatState.roomBySessionMap.clear();
                ChatState.sessionByIdMap.clear();
                ChatState.nameToIdMap.clear();
                ChatState.pendingCounter = 0;
                ChatState.isPhotoPending = true;
                getIntent().putExtra(ChatState.backFromSelPhotoKey, false);//Pic selected.
                finish();
            }
        });

        // This check runs after all setup, so without read permission on API 23 and up the screen
        // shows a toast and closes even though the grid was built.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted

            ToastUtils.show(getContext(), getString(R.string.no_READ_EXTERNAL_STORAGE_permission, getString(R.string.app_name)));
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key acts like the back icon; the method returns false for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(ImageGridNoChatActivity.this, LoadPicNoChatActivity.class);
            startActivity(intent);
            finish();
        }
        return false;
    }

    @Override
    public void onStop() {
        super.onStop();


    }

    private class SelectionCountListener implements ImageGridAdapter.OnSelectionChangedListener {

        @Override
        public void onSelectionChanged(int newCount) {
            // A count of 0 shows the bare enter text; a count of 2 shows it followed by " (2)".
            if (newCount > 0) {
                confirmText.setText(getString(R.string.pic_enter) + " (" + newCount + ")");
            } else {
                confirmText.setText(getString(R.string.pic_enter));
            }

        }
    }

}

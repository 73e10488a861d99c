/*
 * Lists the image buckets returned by ChatStateManager.getBuckets(true) and opens
 * ImageGridNoChatActivity for the bucket tapped. It finishes itself on that tap, so the grid's
 * back action relaunches it. Leaving through the back icon or the back key discards any pending
 * picks held in ChatState. Buckets load only when read permission is held on API 23 and up;
 * otherwise the screen shows a toast and closes.
 */
package com.gallevia.photo;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.gallevia.R;

import java.io.Serializable;
import java.util.List;

import app.base.BaseActivity;
import app.adapter.ImageBucketAdapter;
import app.model.ImageBucket;
import app.common.ApiEndpoint;
import app.state.ChatState;
import app.state.ChatStateManager;
import app.util.ToastUtils;

public class LoadPicNoChatActivity extends BaseActivity {
    ChatStateManager dataManager;
    List<ImageBucket> bucketItems;
    ListView listView;
    ImageBucketAdapter bucketAdapter;
    /**
     * Being public and static, the decoded launcher icon can be reached from other classes without
     * an instance; each loadBuckets call reassigns it.
     */
    public static Bitmap launcherBitmap;
    private Context context;

    /**
     * Must run before setupListView, which hands bucketItems to the adapter.
     */
    private void loadBuckets() {
        bucketItems = dataManager.getBuckets(true);
        launcherBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);

    }

    private void setupListView() {
        listView = (ListView) findViewById(R.id.listView);
        bucketAdapter = new ImageBucketAdapter(this, bucketItems);
        listView.setAdapter(bucketAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(LoadPicNoChatActivity.this, ImageGridNoChatActivity
                        .class);

                // Both values are cast to Serializable for the extras, and the grid reads them
                // back with getSerializableExtra under the same keys.
                intent.putExtra("imagelist", (Serializable) bucketItems.get
                        (position).images);
                intent.putExtra("bucketId", (Serializable) bucketItems.get
                        (position).bucketId);//傳需處理bucket
                startActivity(intent);
                finish();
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
        setContentView(R.layout.activity_image_bucket);
        context = this;
        ((ImageView) findViewById(R.id.backToChat_img)).setOnClickListener(new View
                .OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the same pending state as the back key, so abandoned picks do not show as
                // selected next time; unlike the back key, it sets no extra on the intent.
                ChatState.roomBySessionMap.clear();
                ChatState.sessionByIdMap.clear();
                ChatState.nameToIdMap.clear();
                ChatState.pendingCounter = 0;
                finish();
            }
        });
        dataManager = ChatStateManager.getInstance();
        // The manager must be initialised before loadBuckets asks it for buckets.
        dataManager.init(getApplicationContext());

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted
            ToastUtils.show(getContext(), getString(R.string.no_READ_EXTERNAL_STORAGE_permission, getString(R.string.app_name)));
            finish();
        } else {
            loadBuckets();
            setupListView();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ChatState.roomBySessionMap.clear();
            ChatState.sessionByIdMap.clear();
            ChatState.nameToIdMap.clear();
            ChatState.pendingCounter = 0;
            // Records true on this activity's own intent, the opposite of the false the grid
            // writes when the user confirms.
            getIntent().putExtra(ChatState.backFromSelPhotoKey, true);//Pic not selected.
            finish();

        }
        return false;
    }

    @Override
    public void onStop() {
        super.onStop();


    }
}

/*
 * Gives every screen a shared base that applies the saved language, keeps a loading dialog and
 * reacts to connectivity changes and in-app refresh broadcasts. onCreate sets the locale, creates
 * the dialog and registers with AppExitHelper. onResume registers both receivers and keeps the
 * screen on, and onPause undoes all three, so the receivers are live only while the activity is in
 * the foreground. Losing the network shows the screen's no_network_layout view, and regaining it
 * hides that view and calls onNetworkConnected. Dialog button presses arrive in onDialogAction,
 * which handles logout, the update download and app exit.
 */
package app.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import app.common.NotificationType;
import app.config.AppExitHelper;
import app.config.AppState;
import app.dialog.LoadingDialog;
import app.util.DialogUtils;
import app.util.NetworkUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import com.gallevia.R;
import com.gallevia.apiModel.APPVersionModel;
import com.gallevia.dbOrmLite.dbDAO.LanguageModelDAO;
import com.gallevia.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.gallevia.dbOrmLite.model.LanguageModel;
import com.gallevia.main.WebViewActivity;
import com.gallevia.main.main.LoginByStoreActivity;
import com.gallevia.object.common.CommonAlertDialogObject;
import com.gallevia.object.common.NotifyAlertDialogObject;

import app.listener.CommonAlertDialogListener;
import app.listener.DialogActionListener;

import java.util.Locale;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Activity父类
 */
public abstract class CommonActivity extends androidx.appcompat.app.AppCompatActivity implements DialogActionListener, CommonAlertDialogListener {
    private String TAG = "CommonActivity";
    public LoadingDialog progressDialog;
    /**
     * Set to this in onCreate; the handler toast and the progress dialog use it, so both need
     * onCreate to have run.
     */
    private Context context;

    /**
     * Message codes for handler: errorWhat closes progress and shows the connection-error toast,
     * retryWhat only closes progress; other codes are ignored.
     */
    public final int errorWhat = 1;
    public final int retryWhat = 2;

    /**
     * Read only by the SystemUpdate action, for its download URL.
     */
    private APPVersionModel appVersion = null;

    static {
        // Runs once when the class loads and lets compat widgets use vector drawables from
        // resources across the app.
        androidx.appcompat.app.AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case errorWhat:
                    dismissProgress();
                    ToastUtils.show(context, getString(R.string.sys_connect_error));
                    break;

                case retryWhat:
                    dismissProgress();
                    break;
            }
        }
    };

    private BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            // The old stored state is read before it is overwritten, so onNetworkConnected fires
            // only when the app had recorded itself as offline; repeated broadcasts while online
            // just hide the no-network view.
            if (NetworkUtils.isNetworkAvailable(getContext())) {
                boolean wasNetworkEnabled = AppState.getInstance().isNetworkEnabled(context);
                AppState.getInstance().setNetwork(context, true);
                hideNoNetworkLayout();

                if (!wasNetworkEnabled) {
                    AppState.getInstance().setNetwork(context, true);
                    onNetworkConnected();
                }
            } else {
                // Offline is recorded before the view is shown, so the next available broadcast
                // counts as a reconnect.
                AppState.getInstance().setNetwork(context, false);
                showNoNetworkLayout();
            }
        }
    };

    private BroadcastReceiver notificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Clears the launcher badge and calls onNotificationReceived before the dialog is
            // built, so the hook runs for every refresh broadcast.
            ShortcutBadger.applyCount(getApplicationContext(), 0);
            onNotificationReceived();

            // Each missing extra becomes an empty string, so the dialog object is never handed
            // null for these fields.
            String functioncode = intent.getStringExtra("functioncode") != null ? intent.getStringExtra("functioncode") : "";
            String targetDate = intent.getStringExtra("targetDate") != null ? intent.getStringExtra("targetDate") : "";
            String companyID = intent.getStringExtra("companyID") != null ? intent.getStringExtra("companyID") : "";
            String storeID = intent.getStringExtra("storeID") != null ? intent.getStringExtra("storeID") : "";
            String id = intent.getStringExtra("id") != null ? intent.getStringExtra("id") : "";
            String title = intent.getStringExtra("title") != null ? intent.getStringExtra("title") : "";
            String message = intent.getStringExtra("message") != null ? intent.getStringExtra("message") : "";

            String sound = intent.getStringExtra("sound") != null ? intent.getStringExtra("sound") : "";
            String soundName = intent.getStringExtra("soundName") != null ? intent.getStringExtra("soundName") : "";
            String soundisloop = intent.getStringExtra("soundisloop") != null ? intent.getStringExtra("soundisloop") : "";

            // An Alert dialog with Enter and Cancel buttons; its content comes from the message
            // extra and the other fields from the extras read above.
            NotifyAlertDialogObject object = new NotifyAlertDialogObject(NotificationType.Alert, "", NotifyAlertDialogObject.CommonAlertDialogButtonType.ENTER, NotifyAlertDialogObject.CommonAlertDialogButtonType.CANCEL);

            object.setFunctioncode(functioncode);
            object.setTargetDate(targetDate);
            object.setCompanyID(companyID);
            object.setStoreID(storeID);
            object.setId(id);
            object.setContant(message);

            object.setSound(sound);
            object.setSoundName(soundName);
            object.setSoundisloop(soundisloop);

            DialogUtils.showNotifyDialog(getContext(), object);
        }
    };

    /**
     * Called from the connectivity receiver only on a change from the recorded offline state to an
     * available network.
     */
    public abstract void onNetworkConnected();

    /**
     * The context that dialogs, requests and new screens use; each screen returns itself.
     */
    public abstract Context getContext();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //設定語言
        LanguageModel languageModel = LanguageModelDAO.getUserAccountModelFirst(getContext());
        // The locale is overridden only when a saved language row exists and its country is
        // non-empty. Example: language "zh" with country "TW" gives Locale zh_TW, while an empty
        // country keeps the system locale.
        if (languageModel != null) {
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(languageModel.getCountry()))) {
                Resources res = getResources();
                Configuration conf = res.getConfiguration();
                DisplayMetrics dm = res.getDisplayMetrics();
                conf.locale = new Locale(languageModel.getLanguage(), languageModel.getCountry());
                res.updateConfiguration(conf, dm);
            }
        }

        context = this;
        // Created only after context is set; showProgress reuses it or makes a new one.
        progressDialog = new LoadingDialog(context);

        // Registers this activity with AppExitHelper, the same helper the SystemDown action calls
        // to exit the app.
        AppExitHelper.getInstance().registerActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Closes a showing progress dialog before the activity's window is torn down.
        dismissProgress();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; catching each call separately lets the second unregister and the flag
        // clearing still run.
        try {
            if (connectivityReceiver != null)
                unregisterReceiver(connectivityReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (notificationReceiver != null)
                unregisterReceiver(notificationReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The keep-screen-on flag is held only between onResume and onPause.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResume() {
        super.onResume();

        IntentFilter connectivityFilter = new IntentFilter();
        connectivityFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // Registered at runtime while resumed, so connectivity changes are only seen by the
        // foreground screen.
        registerReceiver(connectivityReceiver, connectivityFilter);

        IntentFilter refreshFilter = new IntentFilter();
        refreshFilter.addAction("com.gallevia.refresh");
        // From API 33 RECEIVER_NOT_EXPORTED limits the refresh receiver to broadcasts from this
        // app; older versions instead require senders to hold a permission named after the
        // package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(notificationReceiver, refreshFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(notificationReceiver, refreshFilter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    protected void showNoNetworkLayout() {
        // Screens whose layout has no no_network_layout view simply ignore network loss.
        if (findViewById(R.id.no_network_layout) != null)
            findViewById(R.id.no_network_layout).setVisibility(View.VISIBLE);
    }

    //隱藏無網路介面
    protected void hideNoNetworkLayout() {
        if (findViewById(R.id.no_network_layout) != null)
            findViewById(R.id.no_network_layout).setVisibility(View.GONE);
    }

    public void showProgress() {
        try {
            // Returns without showing once the activity is finishing or, from API 17 where
            // isDestroyed exists, destroyed, since a dialog cannot be shown on a dead window.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (isFinishing() || isDestroyed()) return;
            } else {
                if (isFinishing()) return;
            }
            // A dialog already showing is dismissed and dropped, so each call ends with a freshly
            // created LoadingDialog on screen.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }

            if (progressDialog == null || !progressDialog.isShowing()) {
                if (progressDialog == null) {
                    progressDialog = new LoadingDialog(context);
                }
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissProgress() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void startActivity(Intent intent) {
        // http and https VIEW intents open in the in-app WebViewActivity with the URL in the "url"
        // extra; all other intents, including the SystemUpdate chooser, whose action is
        // ACTION_CHOOSER, go to the system unchanged.
        if (Intent.ACTION_VIEW.equals(intent.getAction()) && ("https".equals(intent.getScheme()) || "http".equals(intent.getScheme()))) {
            Intent it = new Intent(getContext(), WebViewActivity.class);
            it.putExtra("url", intent.getData().toString());
            super.startActivity(it);
        } else {
            super.startActivity(intent);
        }
    }

    @Override
    public void onDialogCancel(Object o) {

    }

    @Override
    public void onDialogAction(Object o) {
        if (o instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject dialogObject = (CommonAlertDialogObject) o;
            switch (dialogObject.getCommonActionTypeEnum()) {
                // Same logout sequence as the fragment base: delete the account, reset AppState,
                // open the store login screen on top of a cleared stack, then finish this screen.
                case Logout:
                    UserAccountModelDAO.deleteUserAccountModel(getContext());
                    AppState.resetInstance();
                    Intent intent = new Intent(getContext(), LoginByStoreActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                    break;
                case SystemUpdate:
                    // Opens a chooser for appVersion's download URL, so the user picks which app
                    // handles the update link.
                    Intent mIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appVersion.getDownloadURL()));
                    context.startActivity(Intent.createChooser(mIntent, "Chose browser"));
                    break;
                case SystemDown:
                    // Passes the application context, which outlives this activity, to the exit
                    // helper.
                    AppExitHelper.getInstance().exitApp(context.getApplicationContext());
                    break;
            }
        }
    }

    /**
     * Hook called on each refresh broadcast, before the notify dialog is shown; empty by default.
     */
    public void onNotificationReceived() {
    }
}

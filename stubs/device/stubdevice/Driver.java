/*
 * Device driver (the host's part under Robolectric, not the app): the finger and the eyes. It creates MainActivity as
 * the launcher would, lets the main looper and the network run, follows the activities the app starts and finishes,
 * and takes a person's actions as line commands; after each command it prints the screen.
 *   tap <id|text>      click the view with that id name or visible text (also in dialogs, list rows, notifications)
 *   type <id> <text>   put text into a field
 *   back               the back key, to the top window (dialog or activity)
 *   scan <text>        hand the text as a decoded barcode to the open scan screen's scanner
 *   push key=value ... a data message to MyFirebaseMessagingService
 *   wait <ms>          let time pass: the main looper and the network run
 *   shot <file.png>    a picture of the screen
 *   quit
 */
package stubdevice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AbsSpinner;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.IntSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class Driver {

    /** One activity on the back stack, with the request code it was started for (-1: no result wanted). */
    private static class Entry {
        final ActivityController<? extends Activity> controller;
        final int requestCode;
        boolean resumed = true;
        boolean stopped;

        Entry(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    private final PrintStream out;
    private final IntSupplier serverCalls;
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowLooper mainLooper = shadowOf(Looper.getMainLooper());
    private final Deque<Entry> stack = new ArrayDeque<>();
    private final Set<Object> seen = Collections.newSetFromMap(new IdentityHashMap<>());
    private ShadowActivity anyActivity;
    private int toastsShown;

    public Driver(PrintStream out, IntSupplier serverCalls) {
        this.out = out;
        this.serverCalls = serverCalls;
    }

    public void run(BufferedReader in) throws Exception {
        try {
            // A device where the person has granted what the app asks for.
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                shadowOf(app).grantPermissions(info.requestedPermissions);
            }
            Class<? extends Activity> main = Class.forName("com.gallevia.MainActivity").asSubclass(Activity.class);
            launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, main), -1);
            settle(15000);
        } catch (Throwable t) {
            report(t);
        }
        printScreen();
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            out.println("> " + line);
            if (line.equals("quit")) {
                break;
            }
            try {
                command(line);
                follow();
            } catch (Throwable t) {
                report(t);
            }
            printScreen();
        }
    }

    private void command(String line) throws Exception {
        String[] parts = line.split("\\s+", 2);
        String arg = parts.length > 1 ? parts[1] : "";
        switch (parts[0]) {
            case "tap":
                tap(arg);
                break;
            case "type": {
                String[] idText = arg.split(" ", 2);
                View view = find(idText[0]);
                if (!(view instanceof TextView)) {
                    out.println("(no field " + idText[0] + ")");
                    return;
                }
                view.requestFocus();
                ((TextView) view).setText(idText.length > 1 ? idText[1] : "");
                if (view instanceof EditText) {
                    ((EditText) view).setSelection(((EditText) view).length());
                }
                break;
            }
            case "back":
                back();
                break;
            case "scan":
                scan(arg);
                break;
            case "push":
                push(arg);
                break;
            case "wait":
                waitFor(arg.isEmpty() ? 1000 : Long.parseLong(arg));
                break;
            case "shot":
                shot(arg);
                break;
            default:
                out.println("(commands: tap <id|text>, type <id> <text>, back, scan <text>, push key=value ..., "
                        + "wait <ms>, shot <file.png>, quit)");
        }
    }

    // ---- time, activities ----

    /** Runs what is due on the main looper and follows the activities started and finished, until nothing changes. */
    private void follow() {
        while (true) {
            mainLooper.idle();
            answerPermissions();
            List<ShadowActivity.IntentForResult> started = new ArrayList<>();
            while (anyActivity != null && shadowOf(app).peekNextStartedActivity() != null) {
                shadowOf(app).getNextStartedActivity();
                started.add(0, anyActivity.getNextStartedActivityForResult()); // both lists give the latest first
            }
            for (ShadowActivity.IntentForResult s : started) {
                launch(s.intent, s.requestCode);
            }
            if (started.isEmpty() && !reapFinished()) {
                return;
            }
        }
    }

    /** Real time passes; the device clock moves with it, so delayed work and network answers come in. */
    private void waitFor(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        for (long left = ms; left > 0; left = end - System.currentTimeMillis()) {
            step(Math.min(20, left));
        }
    }

    /** As waitFor, but ends once the server, the screens and the looper have been quiet for a second. */
    private void settle(long maxMs) throws InterruptedException {
        long end = System.currentTimeMillis() + maxMs;
        long quietSince = System.currentTimeMillis();
        int calls = serverCalls.getAsInt();
        Entry top = stack.peek();
        while (System.currentTimeMillis() < end) {
            step(20);
            Duration next = mainLooper.getNextScheduledTaskTime();
            boolean busy = serverCalls.getAsInt() != calls || stack.peek() != top
                    || (!next.isZero() && next.toMillis() < 2000);
            if (busy) {
                calls = serverCalls.getAsInt();
                top = stack.peek();
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 1000) {
                return;
            }
        }
    }

    private void step(long ms) throws InterruptedException {
        Thread.sleep(ms);
        mainLooper.idleFor(Duration.ofMillis(ms));
        follow();
    }

    private void launch(Intent intent, int requestCode) {
        Class<? extends Activity> target = activityClass(intent);
        if (target == null) {
            out.println("(leaves the app: " + intent + ")");
            return;
        }
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            while (!stack.isEmpty()) {
                close(stack.pop());
            }
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
            boolean clearTop = (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
            for (Entry e : stack) {
                if (e.activity().getClass() == target && (clearTop || e == stack.peek())) {
                    while (stack.peek() != e) {
                        close(stack.pop());
                    }
                    if ((flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || !clearTop) {
                        if (e.resumed) {
                            e.controller.pause();
                        } else if (e.stopped) {
                            e.controller.restart();
                        }
                        e.controller.newIntent(intent).resume().topActivityResumed(true);
                        e.resumed = true;
                        e.stopped = false;
                        return;
                    }
                    close(stack.pop());
                    break;
                }
            }
        }
        Entry previous = stack.peek();
        if (previous != null && previous.resumed) {
            previous.controller.pause();
            previous.resumed = false;
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(target, intent);
        stack.push(new Entry(controller, requestCode));
        controller.setup();
        if (anyActivity == null) {
            anyActivity = shadowOf(controller.get());
        }
        if (previous != null && !previous.stopped) {
            previous.controller.stop();
            previous.stopped = true;
        }
    }

    private Class<? extends Activity> activityClass(Intent intent) {
        String name = null;
        if (intent.getComponent() != null) {
            name = intent.getComponent().getClassName();
        } else {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info != null && info.activityInfo != null) {
                name = info.activityInfo.name;
            }
        }
        try {
            Class<?> type = name == null ? null : Class.forName(name);
            return type != null && Activity.class.isAssignableFrom(type) ? type.asSubclass(Activity.class) : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** Takes finished activities off the stack; the one below the top gets its result and comes back. */
    private boolean reapFinished() {
        boolean any = false;
        for (Entry e = finishing(); e != null; e = finishing()) {
            any = true;
            boolean top = e == stack.peek();
            stack.remove(e);
            Entry below = stack.peek();
            if (top && e.resumed) {
                e.controller.pause();
                e.resumed = false;
            }
            if (top && below != null && !below.activity().isFinishing()) {
                if (below.stopped) {
                    below.controller.restart();
                }
                if (e.requestCode >= 0) {
                    ShadowActivity child = shadowOf(e.activity());
                    shadowOf(below.activity()).internalCallDispatchActivityResult(
                            null, e.requestCode, child.getResultCode(), child.getResultIntent());
                }
                below.controller.resume().topActivityResumed(true);
                below.resumed = true;
                below.stopped = false;
            }
            close(e);
        }
        return any;
    }

    private Entry finishing() {
        for (Entry e : stack) {
            if (e.activity().isFinishing() || e.activity().isDestroyed()) {
                return e;
            }
        }
        return null;
    }

    private void close(Entry e) {
        if (e.activity().isDestroyed()) {
            return;
        }
        if (e.resumed) {
            e.controller.pause();
        }
        if (!e.stopped) {
            e.controller.stop();
        }
        e.controller.destroy();
        e.resumed = false;
        e.stopped = true;
    }

    /** The system answers a runtime permission request at once: everything is granted on this device. */
    private void answerPermissions() {
        Entry top = stack.peek();
        ShadowActivity.PermissionsRequest request = top == null ? null : shadowOf(top.activity()).getLastRequestedPermission();
        if (request != null && seen.add(request)) {
            shadowOf(app).grantPermissions(request.requestedPermissions);
            int[] results = new int[request.requestedPermissions.length];
            Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
            top.activity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }
    }

    // ---- the eyes ----

    /** Window roots above the top activity (dialogs, popups), lowest first. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        Entry top = stack.peek();
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            boolean activityWindow = false;
            for (Entry e : stack) {
                activityWindow |= e.activity().getWindow().peekDecorView() == root;
            }
            Activity owner = activityOf(root.getContext());
            if (!activityWindow && root.getVisibility() == View.VISIBLE
                    && (owner == null || top != null && owner == top.activity())) {
                roots.add(root);
            }
        }
        return roots;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private void printScreen() {
        Entry top = stack.peek();
        out.println("== " + (top == null ? "(no activity: the app is closed)" : top.activity().getClass().getName()));
        if (top != null) {
            dump(top.activity().getWindow().getDecorView(), "  ");
        }
        for (View root : windows()) {
            out.println("-- " + windowName(root));
            dump(root, "  ");
        }
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (; toastsShown < toasts.size(); toastsShown++) {
            out.println("-- toast: " + toastText(toasts.get(toastsShown)));
        }
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if (seen.add(n)) {
                out.println("-- notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                        + " | " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
            }
        }
        out.flush();
    }

    private void dump(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = idName(view);
        String text = shownText(view);
        boolean clickable = view.isClickable() || view.hasOnClickListeners();
        // layout containers and the framework's own frame are left out unless they can be tapped
        if (text != null || clickable && id != null
                || id != null && !(view instanceof ViewGroup) && !isFrameworkId(view)) {
            StringBuilder line = new StringBuilder(indent).append(id == null ? "-" : id)
                    .append(' ').append(view.getClass().getSimpleName());
            if (text != null) {
                line.append(" \"").append(text.replace("\n", "\\n")).append('"');
            }
            if (view instanceof Checkable) {
                line.append(((Checkable) view).isChecked() ? " [x]" : " [ ]");
            }
            if (!view.isEnabled()) {
                line.append(" (disabled)");
            }
            out.println(line);
            indent += "  ";
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent);
            }
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static boolean isFrameworkId(View view) {
        try {
            return "android".equals(view.getResources().getResourcePackageName(view.getId()));
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** What a person reads on the view: its text, or the hint of an empty field. */
    private static String shownText(View view) {
        if (!(view instanceof TextView)) {
            return null;
        }
        TextView textView = (TextView) view;
        CharSequence text = textView.getText();
        if (text.length() == 0 && textView.getHint() != null) {
            text = textView.getHint();
        }
        return text.length() == 0 ? null : text.toString();
    }

    private String windowName(View root) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.getWindow() != null && dialog.getWindow().peekDecorView() == root) {
                Entry top = stack.peek();
                if (top != null && top.activity() instanceof FragmentActivity) {
                    DialogFragment fragment = dialogFragment(
                            ((FragmentActivity) top.activity()).getSupportFragmentManager().getFragments(), dialog);
                    if (fragment != null) {
                        return "dialog " + fragment.getClass().getName();
                    }
                }
                return "dialog " + dialog.getClass().getName();
            }
        }
        return "window " + root.getClass().getSimpleName();
    }

    private static DialogFragment dialogFragment(List<Fragment> fragments, Dialog dialog) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() == dialog) {
                return (DialogFragment) fragment;
            }
            DialogFragment inner = fragment.isAdded()
                    ? dialogFragment(fragment.getChildFragmentManager().getFragments(), dialog) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static String toastText(Toast toast) {
        if (toast.getView() != null) {
            List<String> texts = new ArrayList<>();
            collectTexts(toast.getView(), texts);
            return String.join(" | ", texts);
        }
        try {
            Field text = ShadowToast.class.getDeclaredField("text");
            text.setAccessible(true);
            return String.valueOf(text.get(shadowOf(toast)));
        } catch (ReflectiveOperationException e) {
            return ShadowToast.getTextOfLatestToast();
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        if (shownText(view) != null) {
            texts.add(shownText(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    // ---- the finger ----

    /** The view with that id name, else with that shown text, else the one view whose text holds it; top window first. */
    private View find(String key) {
        List<View> roots = windows();
        Collections.reverse(roots);
        if (stack.peek() != null) {
            roots.add(stack.peek().activity().getWindow().getDecorView());
        }
        for (View root : roots) {
            List<View> views = new ArrayList<>();
            collectShown(root, views);
            View byText = null;
            List<View> containing = new ArrayList<>();
            for (View view : views) {
                if (key.equals(idName(view))) {
                    return view;
                }
                String text = shownText(view);
                if (byText == null && text != null && key.equals(text.trim())) {
                    byText = view;
                }
                if (text != null && text.contains(key)) {
                    containing.add(view);
                }
            }
            if (byText != null) {
                return byText;
            }
            if (containing.size() == 1) {
                return containing.get(0);
            }
        }
        return null;
    }

    private static void collectShown(View view, List<View> views) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectShown(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }

    /** Clicks the first clickable view from the one found up to its window; a list row gets an item click. */
    private void tap(String key) throws Exception {
        View view = find(key);
        if (view == null) {
            if (!tapNotification(key)) {
                out.println("(nothing to tap: " + key + ")");
            }
            return;
        }
        for (View v = view; v != null; ) {
            ViewParent parent = v.getParent();
            if (v.isClickable() || v.hasOnClickListeners()) {
                if (v.isEnabled()) {
                    v.performClick();
                }
                return;
            }
            if (parent instanceof AbsSpinner) {
                ((View) parent).performClick();
                return;
            }
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            v = parent instanceof View ? (View) parent : null;
        }
        view.performClick();
    }

    private boolean tapNotification(String key) throws Exception {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if (key.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))
                    || key.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
                if (n.contentIntent != null) {
                    n.contentIntent.send();
                }
                return true;
            }
        }
        return false;
    }

    private void back() {
        List<View> roots = windows();
        View root = !roots.isEmpty() ? roots.get(roots.size() - 1)
                : stack.peek() != null ? stack.peek().activity().getWindow().getDecorView() : null;
        if (root != null) {
            root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
    }

    /** What the camera would do: the scanner view's callback gets the decoded text, if the screen is decoding. */
    private void scan(String text) throws Exception {
        BarcodeView scanner = stack.peek() == null ? null
                : findScanner(stack.peek().activity().getWindow().getDecorView());
        if (scanner == null) {
            out.println("(no scanner on this screen)");
            return;
        }
        Field modeField = BarcodeView.class.getDeclaredField("decodeMode");
        Field callbackField = BarcodeView.class.getDeclaredField("callback");
        modeField.setAccessible(true);
        callbackField.setAccessible(true);
        String mode = String.valueOf(modeField.get(scanner));
        BarcodeCallback callback = (BarcodeCallback) callbackField.get(scanner);
        if (callback == null || mode.equals("NONE")) {
            out.println("(the scanner is not decoding)");
            return;
        }
        com.google.zxing.Result result = new com.google.zxing.Result(text, text.getBytes(StandardCharsets.UTF_8),
                new ResultPoint[0], BarcodeFormat.QR_CODE);
        callback.barcodeResult(new BarcodeResult(result, null));
        if (mode.equals("SINGLE")) {
            scanner.stopDecoding();
        }
    }

    private static BarcodeView findScanner(View view) {
        if (view instanceof BarcodeView) {
            return (BarcodeView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                BarcodeView found = findScanner(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** key=value pairs; a word without '=' belongs to the value before it (so values may hold spaces). */
    private void push(String arg) throws Exception {
        Map<String, String> data = new LinkedHashMap<>();
        String key = null;
        for (String word : arg.split("\\s+")) {
            int eq = word.indexOf('=');
            if (eq > 0) {
                key = word.substring(0, eq);
                data.put(key, word.substring(eq + 1));
            } else if (key != null) {
                data.put(key, data.get(key) + " " + word);
            }
        }
        Class<? extends Service> type =
                Class.forName("com.gallevia.fcm.MyFirebaseMessagingService").asSubclass(Service.class);
        Class<?> messageType = Class.forName("com.google.firebase.messaging.RemoteMessage");
        ServiceController<? extends Service> service = Robolectric.buildService(type).create();
        type.getMethod("onMessageReceived", messageType).invoke(service.get(), remoteMessage(messageType, data));
        service.destroy();
    }

    /** A RemoteMessage through whichever form the class offers: its Builder, a Bundle, or a Map. */
    private static Object remoteMessage(Class<?> type, Map<String, String> data) throws Exception {
        try {
            Class<?> builderType = Class.forName(type.getName() + "$Builder");
            Object builder = builderType.getConstructor(String.class).newInstance("driver");
            try {
                builderType.getMethod("setData", Map.class).invoke(builder, data);
            } catch (NoSuchMethodException e) {
                for (Map.Entry<String, String> entry : data.entrySet()) {
                    builderType.getMethod("addData", String.class, String.class)
                            .invoke(builder, entry.getKey(), entry.getValue());
                }
            }
            return builderType.getMethod("build").invoke(builder);
        } catch (ReflectiveOperationException builderMissing) {
            try {
                Bundle bundle = new Bundle();
                for (Map.Entry<String, String> entry : data.entrySet()) {
                    bundle.putString(entry.getKey(), entry.getValue());
                }
                return type.getConstructor(Bundle.class).newInstance(bundle);
            } catch (NoSuchMethodException bundleMissing) {
                return type.getConstructor(Map.class).newInstance(data);
            }
        }
    }

    /** Draws the top activity and the windows above it (centred, over a dim) into a PNG. */
    private void shot(String file) throws Exception {
        if (stack.peek() == null) {
            out.println("(nothing on the screen)");
            return;
        }
        View decor = stack.peek().activity().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (View root : windows()) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawARGB((int) (params.dimAmount * 255), 0, 0, 0);
            }
            canvas.save();
            canvas.translate((bitmap.getWidth() - root.getWidth()) / 2f, (bitmap.getHeight() - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restore();
        }
        try (OutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        out.println("(saved " + file + ", " + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }

    private void report(Throwable t) {
        while (t instanceof java.lang.reflect.InvocationTargetException && t.getCause() != null) {
            t = t.getCause();
        }
        out.println("!! the app failed (a device would close it here): " + t);
        for (Throwable cause = t; cause != null; cause = cause.getCause()) {
            if (cause != t) {
                out.println("!! caused by: " + cause);
            }
            StackTraceElement[] trace = cause.getStackTrace();
            for (int i = 0; i < Math.min(8, trace.length); i++) {
                out.println("!!   at " + trace[i]);
            }
        }
    }
}

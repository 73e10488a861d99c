/*
 * Device driver (the host's part under Robolectric, not the app): the finger and the eyes. It creates MainActivity as
 * the launcher would, lets the main looper and the network run, follows the activities the app starts and finishes,
 * and takes a person's actions as line commands; after each command it prints the screen. The finger reaches only what
 * a person can: a view shown, of a size, inside the window once its scrolling parents (up, down or sideways) are
 * scrolled to it; else it says "(nothing to tap: <key>: <why>)". An open dialog (alert, list, dialog fragment, keypad or
 * picker sheet, dropdown) takes every touch: only its window is searched, and a key that only the screen beneath holds
 * is "under an open dialog". A tap is a touch (down, up) at the centre of the view's shown part, sent through its
 * window, so it lands on whatever takes touches there. The screen print marks views of no size, outside the window,
 * buttons with no word and images with no picture.
 *   tap <id|text>            touch the view with that id name or shown text (also in dialogs, list rows, notifications)
 *   tap <id|text> <n>        the n-th such view, counted from 1 in screen order (unless a view goes by the whole line)
 *   type <id> <text>         put text into a field: a shown, enabled text box that a touch focuses only (a keypad's
 *                            display fills from its keys), else "(no field <id>: disabled)",
 *                            "(no field <id>: a touch gives it no focus)" or "(no field <id>: it is no text field)"
 *   type <id> <n> <text>     into the n-th such field (a number after the id is n when text follows it)
 *   pick <picker id> <value> turn a number picker to a value (its shown text, else its number)
 *   date <picker id> yyyy/MM/dd   pick a date on a DatePicker (its wheels in spinner mode, its day grid in calendar mode)
 *   time <picker id> HH:mm   pick a time on a TimePicker (its wheels in spinner mode, its clock in clock mode)
 *   swipe <id> up|down|left|right  a finger's swipe over the view (down on a list's top pulls it to refresh)
 *   drag <row> <row>         long-press a list row, slide it onto another and let go
 *   back                     the back key, to the top window (dialog or activity)
 *   scan <text>              hand the text as a decoded barcode to the open scan screen's scanner
 *   push key=value ...       a data message to MyFirebaseMessagingService
 *   wait <ms>                let time pass: the main looper and the network run
 *   shot <file.png>          a picture of the screen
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
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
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
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.IntSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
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
    private Thread clock;
    /** While a finger is held on a list, the device clock moves by whole frames only (see drag). */
    private volatile boolean clockHeld;

    public Driver(PrintStream out, IntSupplier serverCalls) {
        this.out = out;
        this.serverCalls = serverCalls;
    }

    public void run(BufferedReader in) throws Exception {
        start(null);
        try {
            for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
                exec(line);
            }
        } finally {
            stop();
        }
    }

    /**
     * Switches the device on and opens the app from the launcher, or, with an intent, the screen it names (as a
     * notification or another app would), then prints the screen.
     */
    public void start(Intent intent) {
        clock = startClock();
        try {
            // A device where the person has granted what the app asks for, with a back camera for the scan screens
            // and a speaker that plays any sound (a short one).
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                shadowOf(app).grantPermissions(info.requestedPermissions);
            }
            Camera.CameraInfo camera = new Camera.CameraInfo();
            camera.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
            ShadowCamera.addCameraInfo(0, camera);
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
            // Its public folders (Documents, Pictures) lie in its external storage, as on a device; FileProvider forgets
            // the folders of an earlier device in this process. Its gallery holds a few photos (Gallery).
            ShadowEnvironment.setExternalStorageDirectory(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getParentFile().toPath());
            Field fileProviderRoots = FileProvider.class.getDeclaredField("sCache");
            fileProviderRoots.setAccessible(true);
            ((Map<?, ?>) fileProviderRoots.get(null)).clear();
            Gallery.install();
            if (intent == null) {
                Class<? extends Activity> main = Class.forName("com.gallevia.MainActivity").asSubclass(Activity.class);
                intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, main);
            }
            launch(intent, -1);
            settle(15000);
            frame();
        } catch (Throwable t) {
            report(t);
        }
        printScreen();
    }

    /** One command line, as a person does it; then the screen is printed. */
    public void exec(String line) {
        line = line.trim();
        if (line.isEmpty() || line.startsWith("#")) {
            return;
        }
        out.println("> " + line);
        try {
            command(line.split("\\s+", 2)[0], line.contains(" ") ? line.substring(line.indexOf(' ') + 1).trim() : "");
            follow();
            frame();
        } catch (Throwable t) {
            report(t);
        }
        printScreen();
    }

    /** The screen on top (null when the app has closed). */
    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().activity();
    }

    public void stop() {
        if (clock != null) {
            clock.interrupt();
        }
    }

    private void command(String name, String arg) throws Exception {
        switch (name) {
            case "tap":
                tap(arg);
                break;
            case "type":
                type(arg);
                break;
            case "back": {
                List<View> windows = windows();
                View root = !windows.isEmpty() ? windows.get(windows.size() - 1)
                        : stack.isEmpty() ? null : stack.peek().activity().getWindow().getDecorView();
                if (root != null) {
                    root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                }
                break;
            }
            case "scan":
                scan(arg);
                break;
            case "push":
                push(arg);
                break;
            case "pick":
                pick(arg);
                break;
            case "drag":
                drag(arg);
                break;
            case "date":
                date(arg);
                break;
            case "time":
                time(arg);
                break;
            case "swipe":
                swipe(arg);
                break;
            case "wait": {
                long end = System.currentTimeMillis() + (arg.isEmpty() ? 1000 : Long.parseLong(arg));
                for (long left = end - System.currentTimeMillis(); left > 0; left = end - System.currentTimeMillis()) {
                    step(Math.min(20, left));
                }
                break;
            }
            case "shot":
                shot(arg);
                break;
            default:
                out.println("(commands: tap <id|text> [n], type <id> [n] <text>, pick <picker id> <value>, "
                        + "date <picker id> yyyy/MM/dd, time <picker id> HH:mm, swipe <id> up|down|left|right, drag <row> <row>, "
                        + "back, scan <text>, push key=value ..., wait <ms>, shot <file.png>, quit)");
        }
    }

    // ---- time and activities ----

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

    /** Real time passes (the device clock runs with it), so delayed work and network answers come in. */
    private void step(long ms) throws InterruptedException {
        Thread.sleep(ms);
        follow();
        scrollers();
    }

    /**
     * What drawing a frame does for views that slide by a Scroller (a drawer opening, a pager settling): each view
     * moves on by computeScroll. A list with decorations is drawn (onto nothing) when it was changed, as its decorations
     * work in drawing (an ItemTouchHelper moves a dropped row back and clears its finished move there); nothing else is.
     */
    private void scrollers() {
        for (View root : windowsAndActivity()) {
            for (View view : shownViews(root)) {
                view.computeScroll();
                if (view instanceof androidx.recyclerview.widget.RecyclerView && hasSize(view)
                        && ((androidx.recyclerview.widget.RecyclerView) view).getItemDecorationCount() > 0
                        && (view.isDirty() || drawn.add(view))) {
                    if (nowhere == null) {
                        nowhere = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
                    }
                    view.draw(nowhere);
                }
            }
        }
        mainLooper.idle();
    }

    /** Lists drawn once (see scrollers), and the canvas they are drawn onto. */
    private final Set<View> drawn = Collections.newSetFromMap(new java.util.WeakHashMap<>());
    private Canvas nowhere;

    /** One frame: layout and drawing catch up with what the last command changed. */
    private void frame() throws InterruptedException {
        step(16);
    }

    /**
     * The device clock runs with real time, as a device's does. Robolectric's paused clock otherwise stands still while
     * the main looper works, and a task that posts itself until its animation time has passed would run forever.
     */
    private Thread startClock() {
        Thread clock = new Thread(() -> {
            long last = System.nanoTime();
            while (true) {
                try {
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                    return;
                }
                long ms = (System.nanoTime() - last) / 1_000_000;
                if (ms > 0) {
                    if (!clockHeld) {
                        ShadowSystemClock.advanceBy(Duration.ofMillis(ms));
                    }
                    last += ms * 1_000_000;
                }
            }
        }, "device-clock");
        clock.setDaemon(true);
        clock.start();
        return clock;
    }

    private long nextTask() {
        return mainLooper.getNextScheduledTaskTime().toMillis();
    }

    /** Steps until the server, the screens and the looper have been quiet for a second (at most maxMs). */
    private void settle(long maxMs) throws InterruptedException {
        long now = System.currentTimeMillis();
        long end = now + maxMs;
        long quietSince = now;
        int calls = serverCalls.getAsInt();
        Entry top = stack.peek();
        while ((now = System.currentTimeMillis()) < end && now - quietSince < 1000) {
            step(20);
            long next = nextTask();
            if (serverCalls.getAsInt() != calls || stack.peek() != top
                    || next != 0 && next - SystemClock.uptimeMillis() < 2000) {
                calls = serverCalls.getAsInt();
                top = stack.peek();
                quietSince = System.currentTimeMillis();
            }
        }
    }

    private void launch(Intent intent, int requestCode) {
        Class<? extends Activity> target = activityClass(intent);
        if (target == null && MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction()) && requestCode >= 0 && !stack.isEmpty()) {
            takePhoto(intent, requestCode);
            return;
        }
        if (target == null) {
            out.println("(leaves the app: " + intent + ")");
            return;
        }
        int flags = intent.getFlags();
        boolean clearTop = (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        boolean singleTop = (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            while (!stack.isEmpty()) {
                close(stack.pop());
            }
        } else if (clearTop || singleTop) {
            for (Entry e : stack) {
                if (e.activity().getClass() != target || !clearTop && e != stack.peek()) {
                    continue;
                }
                while (stack.peek() != e) {
                    close(stack.pop());
                }
                if (!singleTop) {
                    close(stack.pop());
                    break;
                }
                if (e.resumed) {
                    e.controller.pause();
                } else if (e.stopped) {
                    e.controller.restart();
                }
                e.controller.newIntent(parcelled(intent)).resume().topActivityResumed(true);
                e.resumed = true;
                e.stopped = false;
                return;
            }
        }
        Entry previous = stack.peek();
        if (previous != null && previous.resumed) {
            previous.controller.pause();
            previous.resumed = false;
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(target, parcelled(intent));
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

    /**
     * The intent as the other screen gets it on a device: written to a Parcel and read back in its process, so its
     * extras are copies, never the objects the sender put in.
     */
    private Intent parcelled(Intent intent) {
        if (intent == null) {
            return null;
        }
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            copy.setExtrasClassLoader(app.getClassLoader());
            return copy;
        } finally {
            parcel.recycle();
        }
    }

    /**
     * The device's camera app: the screen goes behind it, a photo (one solid colour) is written to the Uri it was given,
     * and the screen comes back with RESULT_OK, as after a person's shot.
     */
    private void takePhoto(Intent intent, int requestCode) {
        Entry top = stack.peek();
        if (top.resumed) {
            top.controller.pause();
        }
        top.controller.stop();
        Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(40, 120, 200));
        try (ParcelFileDescriptor file = app.getContentResolver().openFileDescriptor(output, "w");
                OutputStream stream = new FileOutputStream(file.getFileDescriptor())) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (Exception e) {
            report(e);
        }
        top.controller.restart();
        shadowOf(top.activity()).internalCallDispatchActivityResult(null, requestCode, Activity.RESULT_OK, new Intent());
        top.controller.resume().topActivityResumed(true);
        top.resumed = true;
        top.stopped = false;
    }

    private Class<? extends Activity> activityClass(Intent intent) {
        String name = null;
        if (intent.getComponent() != null) {
            name = intent.getComponent().getClassName();
        } else {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            name = info == null || info.activityInfo == null ? null : info.activityInfo.name;
        }
        try {
            Class<?> type = name == null ? null : Class.forName(name);
            return type != null && Activity.class.isAssignableFrom(type) ? type.asSubclass(Activity.class) : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** Takes finished activities off the stack; when the top goes, the one below gets its result and comes back. */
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
                            null, e.requestCode, child.getResultCode(), parcelled(child.getResultIntent()));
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
        if (!e.activity().isDestroyed()) {
            if (e.resumed) {
                e.controller.pause();
            }
            if (!e.stopped) {
                e.controller.stop();
            }
            e.controller.destroy();
        }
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

    /** Windows above the top activity (dialogs, popups), lowest first. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            boolean activityWindow = root.getLayoutParams() instanceof WindowManager.LayoutParams
                    && ((WindowManager.LayoutParams) root.getLayoutParams()).type
                    == WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
            Context context = root.getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            boolean otherActivity = context instanceof Activity && (stack.isEmpty() || context != stack.peek().activity());
            if (!activityWindow && !otherActivity && root.getVisibility() == View.VISIBLE) {
                roots.add(root);
            }
        }
        return roots;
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
        for (Notification n : shadowOf(notifications()).getAllNotifications()) {
            if (seen.add(n)) {
                out.println("-- notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                        + " | " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
            }
        }
        out.flush();
    }

    /**
     * Each shown view with text, or with an id and either a tap target or no children, or with a mark below; layout
     * frames are skipped. Marks: a view of no size, one outside the window (one a scrolling parent holds out of sight is
     * "scrolled out of sight"), a button or clickable text with no word, an image control with no picture.
     */
    private void dump(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = idName(view);
        String text = shownText(view);
        boolean clickable = view.isClickable() || view.hasOnClickListeners();
        String lacks = view instanceof TextView && text == null
                && (clickable || view instanceof android.widget.Button) ? " (button with no word)"
                : view instanceof android.widget.ImageView && ((android.widget.ImageView) view).getDrawable() == null
                ? " (image with no picture)" : "";
        if (text != null || !lacks.isEmpty() || id != null && (clickable || !(view instanceof ViewGroup) && !frameworkId(view))) {
            out.println(indent + (id == null ? "-" : id) + " " + view.getClass().getSimpleName()
                    + (text == null ? "" : " \"" + text.replace("\n", "\\n") + "\"")
                    + (view instanceof Checkable ? ((Checkable) view).isChecked() ? " [x]" : " [ ]" : "")
                    + (view.isEnabled() ? "" : " (disabled)")
                    + (!hasSize(view) ? " (no size)" : view.getGlobalVisibleRect(new Rect()) ? ""
                    : scrolled(view) ? " (scrolled out of sight)" : " (outside the window)")
                    + lacks);
            indent += "  ";
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            dump(((ViewGroup) view).getChildAt(i), indent);
        }
    }

    /** Whether a scrolling parent (a scroll view, a list, a pager) holds the view, so a finger can scroll it in. */
    private static boolean scrolled(View view) {
        for (ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof android.widget.ScrollView || p instanceof android.widget.HorizontalScrollView
                    || p instanceof androidx.core.widget.NestedScrollView || p instanceof AbsListView
                    || p instanceof androidx.recyclerview.widget.RecyclerView
                    || p instanceof androidx.viewpager.widget.ViewPager) {
                return hasSize((View) p);
            }
        }
        return false;
    }

    private static String idName(View view) {
        try {
            return view.getId() == View.NO_ID ? null : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static boolean frameworkId(View view) {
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
        CharSequence text = ((TextView) view).getText();
        if (text.length() == 0 && ((TextView) view).getHint() != null) {
            text = ((TextView) view).getHint();
        }
        return text.length() == 0 ? null : text.toString();
    }

    private String windowName(View root) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.getWindow() != null && dialog.getWindow().peekDecorView() == root) {
                Entry top = stack.peek();
                DialogFragment fragment = top != null && top.activity() instanceof FragmentActivity ? dialogFragment(
                        ((FragmentActivity) top.activity()).getSupportFragmentManager().getFragments(), dialog) : null;
                return "dialog " + (fragment != null ? fragment : dialog).getClass().getName();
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
            for (View view : shownViews(toast.getView())) {
                if (shownText(view) != null) {
                    texts.add(shownText(view));
                }
            }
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

    private static List<View> shownViews(View view) {
        List<View> views = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            views.add(view);
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                views.addAll(shownViews(((ViewGroup) view).getChildAt(i)));
            }
        }
        return views;
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    // ---- the finger ----

    /**
     * The n-th view (from 1, in screen order: top to bottom, then left to right) with that id name, else with that shown
     * text, else the one view whose text holds it, in the windows a finger touches (an open dialog's, else the
     * activity's). Only a view a finger reaches counts, shown, of a size and inside the window once its scrolling
     * parents are scrolled to it, up, down or sideways (as a finger scrolls, which this does); when none is, null, and
     * miss says why ("under an open dialog" when only a window beneath holds it). A row of a list that is not on the
     * screen yet is looked for as a person does: each list is scrolled back to its start, then on a page at a time
     * (down, or sideways for a sideways list) until the row shows.
     */
    private View find(String key, int n) {
        miss = null;
        View view = findShown(key, n);
        String why = miss;
        List<View> lists = new ArrayList<>();
        for (View window : touchedWindows()) {
            for (View v : shownViews(window)) {
                if ((v instanceof androidx.recyclerview.widget.RecyclerView || v instanceof AbsListView) && hasSize(v)) {
                    lists.add(v);
                }
            }
        }
        for (int i = 0; view == null && i < lists.size(); i++) {
            View list = lists.get(i);
            boolean sideways = !list.canScrollVertically(-1) && !list.canScrollVertically(1);
            int page = sideways ? list.getWidth() * 3 / 4 : list.getHeight() * 3 / 4;
            for (int k = 0; k < 200 && canScroll(list, sideways, -1); k++) {
                swipe(list, sideways, -page);
            }
            view = findShown(key, n);
            for (int k = 0; view == null && k < 200 && canScroll(list, sideways, 1); k++) {
                swipe(list, sideways, page);
                view = findShown(key, n);
            }
        }
        // then the step waits for its target as a person does, up to a few seconds of device time (a screen still
        // opening, an answer still coming in)
        long until = SystemClock.uptimeMillis() + TARGET_WAIT_MS;
        while (view == null && notification(key) == null && SystemClock.uptimeMillis() < until) {
            try {
                step(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
            miss = null;
            view = findShown(key, n);
            why = miss != null ? miss : why;
        }
        miss = view != null ? null : why != null ? why : "not on the screen";
        return view;
    }

    private View find(String key) {
        return find(key, 1);
    }

    /** How long (device time) a step waits for its target to show. */
    private static final long TARGET_WAIT_MS = 5000;

    /** Why the last find found nothing a finger reaches. */
    private String miss;

    private static boolean canScroll(View list, boolean sideways, int direction) {
        return sideways ? list.canScrollHorizontally(direction) : list.canScrollVertically(direction);
    }

    private static void swipe(View list, boolean sideways, int by) {
        if (sideways) {
            list.scrollBy(by, 0);
        } else if (list instanceof AbsListView) {
            ((AbsListView) list).scrollListBy(by);
        } else {
            list.scrollBy(0, by);
        }
    }

    /**
     * The windows a finger's touch can go to, top first: from the top, each window that takes touches, down to the first
     * that takes every touch while it is open (a dialog, a picker or keypad sheet, a dropdown; else the activity's). A
     * popup that lets touches beside it through (the text selection's toolbar) leaves the window beneath it reachable.
     */
    private List<View> touchedWindows() {
        List<View> reached = new ArrayList<>();
        for (View root : windowsAndActivity()) {
            int flags = root.getLayoutParams() instanceof WindowManager.LayoutParams
                    ? ((WindowManager.LayoutParams) root.getLayoutParams()).flags : 0;
            if ((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0) {
                continue;
            }
            reached.add(root);
            if ((flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0) {
                break;
            }
        }
        return reached;
    }

    /** The windows above the top activity, top first, then the activity's own. */
    private List<View> windowsAndActivity() {
        List<View> roots = windows();
        Collections.reverse(roots);
        if (!stack.isEmpty()) {
            roots.add(stack.peek().activity().getWindow().getDecorView());
        }
        return roots;
    }

    private View findShown(String key, int n) {
        List<View> windows = touchedWindows();
        List<View> candidates = Collections.emptyList();
        for (int i = 0; i < windows.size() && candidates.isEmpty(); i++) {
            candidates = matches(windows.get(i), key);
        }
        if (candidates.isEmpty()) {
            List<View> roots = windowsAndActivity();
            for (View below : roots.subList(windows.isEmpty() ? 0 : roots.indexOf(windows.get(windows.size() - 1)) + 1,
                    roots.size())) {
                if (!matches(below, key).isEmpty()) {
                    miss = miss != null ? miss : "under an open dialog";
                    break;
                }
            }
            return null;
        }
        if (explicitN) {
            List<View> shown = new ArrayList<>();
            for (View view : candidates) {
                if (hasSize(view) && !onOtherPage(view)) {
                    shown.add(view);
                }
            }
            shown.sort(Comparator.comparingInt((View v) -> onScreen(v)[1]).thenComparingInt(v -> onScreen(v)[0]));
            if (shown.size() < n) {
                miss = miss != null ? miss : "only " + shown.size() + " shown";
                return null;
            }
            candidates = shown.subList(n - 1, n);
        }
        if (!explicitN) { // the one in sight first, as a person takes it
            candidates = new ArrayList<>(candidates);
            candidates.sort(Comparator.comparing((View v) -> !v.getGlobalVisibleRect(new Rect())));
        }
        for (View view : candidates) {
            String why = reach(view);
            if (why == null) {
                return view;
            }
            miss = miss != null ? miss : why;
        }
        return null;
    }

    /** The shown views in the window with that id name, else with that whole text, else the one whose text holds it. */
    private static List<View> matches(View root, String key) {
        List<View> byId = new ArrayList<>();
        List<View> byText = new ArrayList<>();
        List<View> containing = new ArrayList<>();
        for (View view : shownViews(root)) {
            String text = shownText(view);
            if (key.equals(idName(view))) {
                byId.add(view);
            } else if (text != null && key.equals(text.trim())) {
                byText.add(view);
            } else if (text != null && text.contains(key) && hasSize(view)) {
                containing.add(view);
            }
        }
        return !byId.isEmpty() ? byId : !byText.isEmpty() ? byText
                : containing.size() == 1 ? containing : Collections.<View>emptyList();
    }

    /** Set while a command names the n-th match itself (then matches count in screen order). */
    private boolean explicitN;

    private static int[] onScreen(View view) {
        int[] xy = new int[2];
        view.getLocationOnScreen(xy);
        return xy;
    }

    /** Whether the view lies on a page of a pager other than the one shown. */
    private static boolean onOtherPage(View view) {
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            View parent = (View) v.getParent();
            if (parent instanceof androidx.viewpager.widget.ViewPager
                    && (v.getRight() <= parent.getScrollX() || v.getLeft() >= parent.getScrollX() + parent.getWidth())) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasSize(View view) {
        return view.getWidth() > 0 && view.getHeight() > 0;
    }

    /**
     * Null when a finger can touch the view: it and all that hold it are shown, it has a size and, once the scrolling
     * parents that hold it have been scrolled to it (a pager to its page, a scroll view or list to its rect, as a finger
     * scrolls them), some of it lies inside the window. Else why not.
     */
    private String reach(View view) {
        if (!view.isAttachedToWindow()) {
            return "not on the screen";
        }
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE) {
                return (v == view ? "it is " : "held by " + name(v) + ", which is ")
                        + (v.getVisibility() == View.GONE ? "gone" : "invisible");
            }
        }
        if (!hasSize(view)) {
            return "it has no size (" + view.getWidth() + "x" + view.getHeight() + ")";
        }
        for (View child = view; child.getParent() instanceof View; child = (View) child.getParent()) {
            if (child.getParent() instanceof androidx.viewpager.widget.ViewPager) {
                showPage((androidx.viewpager.widget.ViewPager) child.getParent(), child);
            }
        }
        // the view's rect in its own content coordinates (a text view that lays its line out wide scrolls its content)
        float left = view.getScrollX();
        float top = view.getScrollY();
        View child = view;
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = child.getParent()) {
            Rect rect = new Rect(Math.round(left), Math.round(top),
                    Math.round(left) + view.getWidth(), Math.round(top) + view.getHeight());
            parent.requestChildRectangleOnScreen(child, rect, true);
            left += child.getLeft() - child.getScrollX();
            top += child.getTop() - child.getScrollY();
            child = (View) parent;
        }
        mainLooper.idle();
        if (!view.getGlobalVisibleRect(new Rect())) {
            for (View v = view; v.getParent() instanceof View; ) {
                v = (View) v.getParent();
                if (!hasSize(v)) {
                    return "held by " + name(v) + ", which has no size (" + v.getWidth() + "x" + v.getHeight() + ")";
                }
            }
            int[] xy = onScreen(view);
            return "it lies outside the window (at " + xy[0] + "," + xy[1] + ", " + view.getWidth() + "x"
                    + view.getHeight() + ")";
        }
        return null;
    }

    /** A finger swipes a pager to the page that holds the view. */
    private static void showPage(androidx.viewpager.widget.ViewPager pager, View page) {
        try {
            java.lang.reflect.Method info =
                    androidx.viewpager.widget.ViewPager.class.getDeclaredMethod("infoForChild", View.class);
            info.setAccessible(true);
            Object item = info.invoke(pager, page);
            if (item != null) {
                Field position = item.getClass().getDeclaredField("position");
                position.setAccessible(true);
                int at = position.getInt(item);
                if (at != pager.getCurrentItem()) {
                    pager.setCurrentItem(at, false);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String name(View view) {
        String id = idName(view);
        return id != null ? id : view.getClass().getSimpleName();
    }

    /**
     * Puts text into a field a finger reaches (a labelled field, a frame with one text box: its box), as a person types:
     * only into a shown, enabled text box (an EditText) that a touch focuses. A disabled box is "(no field id: disabled)",
     * one that a touch gives no focus (read only) "(no field id: a touch gives it no focus)"; a text that only
     * shows (a keypad's display, a label) is "(no field id: it is no text field)"; neither changes. "type id n text"
     * types into the n-th field with that id when the word after the id is a whole number and text follows it; so a text
     * that starts with a number and a space is typed into the first field as "type id 1 12 34".
     */
    private void type(String arg) {
        String[] words = arg.split(" ", 3);
        int n = 1;
        String text = words.length > 1 ? arg.substring(arg.indexOf(' ') + 1) : "";
        explicitN = words.length == 3 && words[1].matches("\\d+");
        if (explicitN) {
            n = Integer.parseInt(words[1]);
            text = words[2];
        }
        View field;
        try {
            field = n < 1 ? null : find(words[0], n);
        } finally {
            explicitN = false;
        }
        if (field instanceof ViewGroup) {
            List<View> boxes = new ArrayList<>();
            for (View view : shownViews(field)) {
                if (view instanceof EditText && reach(view) == null) {
                    boxes.add(view);
                }
            }
            field = boxes.size() == 1 ? boxes.get(0) : field;
        }
        if (!(field instanceof EditText) || !field.isEnabled() || !field.isFocusableInTouchMode()) {
            out.println("(no field " + words[0] + (n != 1 ? " " + n : "") + ": "
                    + (field instanceof EditText ? field.isEnabled() ? "a touch gives it no focus" : "disabled"
                    : field != null ? "it is no text field"
                    : n < 1 ? "no match 0" : miss) + ")");
            return;
        }
        field.requestFocus();
        ((EditText) field).setText(text);
        ((EditText) field).setSelection(((EditText) field).length());
    }

    /** The notification with that title or text, if one is shown. */
    private Notification notification(String key) {
        for (Notification shown : shadowOf(notifications()).getAllNotifications()) {
            if (key.equals(String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)))
                    || key.equals(String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
                return shown;
            }
        }
        return null;
    }

    /** Whether a shown view in a window a finger touches has this id name or this whole text. */
    private boolean namesAView(String key) {
        for (View window : touchedWindows()) {
            for (View view : shownViews(window)) {
                String text = shownText(view);
                if (key.equals(idName(view)) || text != null && key.equals(text.trim())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A finger's touch (down, then up) at the centre of the found view's shown part, sent through its window: it lands
     * on whatever takes touches there (the view, the row or button that holds it, a view drawn over it), as on a device.
     * "tap key n" taps the n-th match, unless a view goes by the whole "key n" (its id or its whole text).
     */
    private void tap(String arg) throws Exception {
        String key = arg;
        int n = 1;
        java.util.regex.Matcher nth = java.util.regex.Pattern.compile("(.+?)\\s+(\\d+)").matcher(arg);
        if (nth.matches() && !namesAView(arg)) {
            key = nth.group(1);
            n = Integer.parseInt(nth.group(2));
        }
        explicitN = !key.equals(arg);
        View view;
        try {
            view = n < 1 ? null : find(key, n);
        } finally {
            explicitN = false;
        }
        if (view == null) {
            Notification shown = notification(arg);
            if (shown != null) {
                if (shown.contentIntent != null) {
                    shown.contentIntent.send();
                }
                return;
            }
            out.println("(nothing to tap: " + arg + ": " + (n < 1 ? "no match 0" : miss) + ")");
            return;
        }
        Rect shown = new Rect();
        view.getGlobalVisibleRect(shown);
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        touch(root, down, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY());
        touch(root, down, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY());
        // a list shows the touched row pressed for a moment before its item click runs
        for (int t = 0; t < 500 && pressedList(root); t += 16) {
            step(16);
        }
    }

    private static boolean pressedList(View root) {
        for (View view : shownViews(root)) {
            if (view instanceof AbsListView && view.isPressed()) {
                return true;
            }
        }
        return false;
    }

    /**
     * A person's scroll of a NumberPicker to a value (its shown text, else its number): the value is set and the
     * picker's value-change listener hears it, as after a fling.
     */
    private void pick(String arg) throws Exception {
        String[] idValue = arg.split(" ", 2);
        View view = find(idValue[0]);
        if (!(view instanceof android.widget.NumberPicker) || idValue.length < 2) {
            out.println("(no picker " + idValue[0] + (view == null ? ": " + miss : "") + ")");
            return;
        }
        android.widget.NumberPicker picker = (android.widget.NumberPicker) view;
        String[] shown = picker.getDisplayedValues();
        int value = shown != null && Arrays.asList(shown).contains(idValue[1])
                ? picker.getMinValue() + Arrays.asList(shown).indexOf(idValue[1]) : Integer.parseInt(idValue[1]);
        java.lang.reflect.Method set = android.widget.NumberPicker.class.getDeclaredMethod("setValueInternal",
                int.class, boolean.class);
        set.setAccessible(true);
        set.invoke(picker, value, true);
    }

    /**
     * A date picked on a DatePicker as a finger does: in spinner mode the year, month and day wheels are turned in turn
     * (each wheel's own listener updates the picker, which tells the app's listener); in calendar mode the day is chosen
     * through the picker's public updateDate, as its day grid does on a tap.
     */
    private void date(String arg) throws Exception {
        String[] idDate = arg.split("\\s+", 2);
        View view = find(idDate[0]);
        String[] ymd = idDate.length < 2 ? new String[0] : idDate[1].split("/");
        if (!(view instanceof android.widget.DatePicker) || ymd.length != 3) {
            out.println("(no date picker " + idDate[0] + (view == null ? ": " + miss : "") + ")");
            return;
        }
        android.widget.DatePicker picker = (android.widget.DatePicker) view;
        int year = Integer.parseInt(ymd[0]);
        int month = Integer.parseInt(ymd[1]) - 1;
        int day = Integer.parseInt(ymd[2]);
        Map<String, android.widget.NumberPicker> wheels = wheels(picker);
        if (wheels.containsKey("year") && wheels.containsKey("month") && wheels.containsKey("day")) {
            if (turn(wheels.get("year"), year) && turn(wheels.get("month"), month)) {
                turn(wheels.get("day"), day);
            }
        } else {
            picker.updateDate(year, month, day);
        }
        if (picker.getYear() != year || picker.getMonth() != month || picker.getDayOfMonth() != day) {
            out.println("(the picker shows " + picker.getYear() + "/" + (picker.getMonth() + 1) + "/"
                    + picker.getDayOfMonth() + ")");
        }
    }

    /**
     * A time picked on a TimePicker as a finger does: in spinner mode the minute, hour and AM/PM wheels are turned (each
     * wheel's listener tells the picker, which tells the app's listener); in clock mode the hand is set through the
     * picker's public setHour and setMinute, as its clock face does on a tap.
     */
    private void time(String arg) throws Exception {
        String[] idTime = arg.split("\\s+", 2);
        View view = find(idTime[0]);
        String[] hm = idTime.length < 2 ? new String[0] : idTime[1].split(":");
        if (!(view instanceof android.widget.TimePicker) || hm.length != 2) {
            out.println("(no time picker " + idTime[0] + (view == null ? ": " + miss : "") + ")");
            return;
        }
        android.widget.TimePicker picker = (android.widget.TimePicker) view;
        int hour = Integer.parseInt(hm[0]);
        int minute = Integer.parseInt(hm[1]);
        Map<String, android.widget.NumberPicker> wheels = wheels(picker);
        if (wheels.containsKey("hour") && wheels.containsKey("minute")) {
            boolean h24 = picker.is24HourView();
            if (turn(wheels.get("minute"), minute)
                    && turn(wheels.get("hour"), h24 ? hour : hour % 12 == 0 ? 12 : hour % 12)
                    && !h24 && (picker.getHour() < 12) != (hour < 12) && wheels.containsKey("amPm")) {
                android.widget.NumberPicker amPm = wheels.get("amPm");
                turn(amPm, amPm.getValue() == 0 ? 1 : 0);
            }
        } else {
            picker.setHour(hour);
            picker.setMinute(minute);
        }
        if (picker.getHour() != hour || picker.getMinute() != minute) {
            out.println("(the picker shows " + picker.getHour() + ":" + picker.getMinute() + ")");
        }
    }

    /** A picker's shown number wheels by their id names (year, month, day; hour, minute, amPm). */
    private static Map<String, android.widget.NumberPicker> wheels(View picker) {
        Map<String, android.widget.NumberPicker> wheels = new java.util.HashMap<>();
        for (View view : shownViews(picker)) {
            if (view instanceof android.widget.NumberPicker && idName(view) != null) {
                wheels.put(idName(view), (android.widget.NumberPicker) view);
            }
        }
        return wheels;
    }

    /**
     * Turns a wheel a finger reaches to a value within its range, its listener hearing each stop; a turn from one end to
     * the other stops in the middle first, as a wheel that passes its end moves the next wheel on (a month on, an hour).
     */
    private boolean turn(android.widget.NumberPicker wheel, int value) throws Exception {
        String why = reach(wheel);
        if (why == null && (value < wheel.getMinValue() || value > wheel.getMaxValue())) {
            why = "it turns from " + wheel.getMinValue() + " to " + wheel.getMaxValue();
        }
        if (why != null) {
            out.println("(can't turn " + name(wheel) + " to " + value + ": " + why + ")");
            return false;
        }
        java.lang.reflect.Method set = android.widget.NumberPicker.class.getDeclaredMethod("setValueInternal",
                int.class, boolean.class);
        set.setAccessible(true);
        int min = wheel.getMinValue();
        int max = wheel.getMaxValue();
        int from = wheel.getValue();
        if (max - min > 1 && (from == max && value == min || from == min && value == max)) {
            set.invoke(wheel, (min + max) / 2, true);
        }
        if (wheel.getValue() != value) {
            set.invoke(wheel, value, true);
        }
        return true;
    }

    /**
     * A finger's swipe over a view (up: the finger moves up; down pulls a list down to refresh; left and right move
     * sideways lists and pagers): real touches go to its window at the view's place, over about 160 ms, then let go.
     */
    private void swipe(String arg) throws Exception {
        String[] idWay = arg.split("\\s+", 2);
        String way = idWay.length < 2 ? "" : idWay[1];
        View view = Arrays.asList("up", "down", "left", "right").contains(way) ? find(idWay[0]) : null;
        if (view == null) {
            out.println("(nothing to swipe: " + arg + ": " + (way.matches("up|down|left|right") ? miss
                    : "say up, down, left or right") + ")");
            return;
        }
        Rect shown = new Rect();
        view.getGlobalVisibleRect(shown);
        float x = shown.exactCenterX();
        float y = shown.exactCenterY();
        float dx = way.equals("left") ? -1 : way.equals("right") ? 1 : 0;
        float dy = way.equals("up") ? -1 : way.equals("down") ? 1 : 0;
        float fromX = x - dx * shown.width() / 3f;
        float fromY = y - dy * shown.height() / 3f;
        float toX = x + dx * shown.width() / 3f;
        float toY = y + dy * shown.height() / 3f;
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        touch(root, down, MotionEvent.ACTION_DOWN, fromX, fromY);
        int moves = 10;
        for (int i = 1; i <= moves; i++) {
            step(16);
            touch(root, down, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / moves, fromY + (toY - fromY) * i / moves);
        }
        touch(root, down, MotionEvent.ACTION_UP, toX, toY);
        step(500);
    }

    /**
     * A person's long press on a list row, a slide over another row of that list, and letting go: the touches go to
     * the list as a finger's would, so an ItemTouchHelper on it picks the row up after the long-press time and moves it.
     */
    private void drag(String arg) throws Exception {
        String[] fromTo = arg.split(" ", 2);
        View from = fromTo.length < 2 ? null : find(fromTo[0]);
        View to = from == null ? null : findShown(fromTo[1], 1);
        View parent = from;
        while (parent != null && !(parent instanceof androidx.recyclerview.widget.RecyclerView)) {
            parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
        }
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) parent;
        View fromRow = list == null ? null : list.findContainingItemView(from);
        View toRow = list == null || to == null ? null : list.findContainingItemView(to);
        if (fromRow == null || toRow == null) {
            out.println("(nothing to drag: " + arg + ")");
            return;
        }
        float x = fromRow.getX() + fromRow.getWidth() / 2f;
        float y = fromRow.getY() + fromRow.getHeight() / 2f;
        // the row is let go once its edge has passed the other row's far edge, as ItemTouchHelper wants for a swap
        float shift = toRow.getTop() - fromRow.getTop();
        float toY = y + shift + Math.signum(shift) * fromRow.getHeight() / 4f;
        // A held row near the list's edge scrolls the list on every frame until it is let go; so frames come every 16 ms
        // of a clock that moves by frames here, else running what is due would never end.
        clockHeld = true;
        Duration frameDelay = ShadowChoreographer.getFrameDelay();
        boolean framesPaused = ShadowChoreographer.isPaused();
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        ShadowChoreographer.setPaused(true);
        try {
            long down = SystemClock.uptimeMillis();
            touch(list, down, MotionEvent.ACTION_DOWN, x, y);
            frames(ViewConfiguration.getLongPressTimeout() + ViewConfiguration.getTapTimeout() + 100);
            int moves = Math.max(10, (int) Math.abs((toY - y) * 4 / Math.max(1, fromRow.getHeight())));
            for (int i = 1; i <= moves; i++) {
                touch(list, down, MotionEvent.ACTION_MOVE, x, y + (toY - y) * i / moves);
                frames(48);
            }
            touch(list, down, MotionEvent.ACTION_UP, x, toY);
        } finally {
            ShadowChoreographer.setPaused(framesPaused);
            ShadowChoreographer.setFrameDelay(frameDelay);
            clockHeld = false;
        }
        step(500);
    }

    private void frames(long ms) {
        for (long t = 0; t < ms; t += 16) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            follow();
        }
    }

    private static void touch(View view, long downTime, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** What the camera would do: the scanner view's callback gets the decoded text, if the screen is decoding. */
    private void scan(String text) throws Exception {
        BarcodeView scanner = null;
        for (View view : stack.isEmpty() ? Collections.<View>emptyList()
                : shownViews(stack.peek().activity().getWindow().getDecorView())) {
            scanner = scanner == null && view instanceof BarcodeView ? (BarcodeView) view : scanner;
        }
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
        callback.barcodeResult(new BarcodeResult(new com.google.zxing.Result(text,
                text.getBytes(StandardCharsets.UTF_8), new ResultPoint[0], BarcodeFormat.QR_CODE), null));
        if (mode.equals("SINGLE")) {
            scanner.stopDecoding();
        }
    }

    /** key=value pairs; a word without '=' belongs to the value before it (so values may hold spaces). */
    private void push(String arg) throws Exception {
        Bundle data = new Bundle();
        String key = null;
        for (String word : arg.split("\\s+")) {
            int eq = word.indexOf('=');
            if (eq > 0) {
                key = word.substring(0, eq);
                data.putString(key, word.substring(eq + 1));
            } else if (key != null) {
                data.putString(key, data.getString(key) + " " + word);
            }
        }
        Class<? extends Service> type =
                Class.forName("com.gallevia.fcm.MyFirebaseMessagingService").asSubclass(Service.class);
        Class<?> messageType = Class.forName("com.google.firebase.messaging.RemoteMessage");
        ServiceController<? extends Service> service = Robolectric.buildService(type).create();
        type.getMethod("onMessageReceived", messageType)
                .invoke(service.get(), messageType.getConstructor(Bundle.class).newInstance(data));
        service.destroy();
    }

    /** Draws the top activity and the windows above it (centred, over their dim) into a PNG. */
    private void shot(String file) throws Exception {
        if (stack.isEmpty()) {
            out.println("(nothing on the screen)");
            return;
        }
        frame();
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
        while (t instanceof InvocationTargetException && t.getCause() != null) {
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

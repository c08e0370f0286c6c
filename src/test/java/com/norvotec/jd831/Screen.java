package com.norvotec.jd831;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lannelix.base.view.recycle.XRecyclerView;
import com.norvotec.jd831.ui.common.Device;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.widget.BaseWheelView;
import com.norvotec.jd831.widget.WheelPlaceTypeView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Drives the app as a user would, under Robolectric: follows started activities (and results back),
 * types, clicks, picks rows and dialog items, waits for background HTTP, prints and photographs the screen.
 * Used by the start (Start) and by the tests.
 */
public class Screen {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();
    /** An intent for a result that no activity of the app nor the camera app answers (gallery): answered by handBack. */
    private ShadowActivity.IntentForResult outside;
    private Activity outsideCaller;

    public Activity launch(Class<? extends Activity> cls, Intent intent) {
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        settle();
        return top();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Runs the main looper and follows activities that were started or finished, until nothing moves. */
    @SuppressWarnings("unchecked")
    public void settle() {
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean moved = false;
            for (ActivityController<? extends Activity> c : stack) {
                ShadowActivity.IntentForResult next = shadowOf(c.get()).getNextStartedActivityForResult();
                if (next == null) {
                    continue;
                }
                moved = true;
                Class<? extends Activity> cls = null;
                if (next.intent.getComponent() != null) {
                    try {
                        cls = (Class<? extends Activity>) Class.forName(next.intent.getComponent().getClassName());
                    } catch (ClassNotFoundException e) {
                        cls = null;
                    }
                }
                if (cls == null) {
                    // a request for a result (a permission request is none: the system answers it); the camera app
                    // answers a capture
                    if (Device.capture(c.get(), next.intent)) {
                        shadowOf(c.get()).receiveResult(next.intent, Activity.RESULT_OK, new Intent());
                    } else if (next.requestCode >= 0 && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(next.intent.getAction())) {
                        outside = next;
                        outsideCaller = c.get();
                    }
                } else {
                    ActivityController<? extends Activity> below = stack.peek();
                    stack.push(Robolectric.buildActivity(cls, next.intent).setup());
                    // the screen underneath is paused and stopped, as Android does (unless it is closing)
                    if (!below.get().isFinishing() && stopped.add(below)) {
                        below.pause().stop();
                    }
                }
                break;
            }
            while (!stack.isEmpty() && (stack.peek().get().isFinishing() || stack.peek().get().isDestroyed())) {
                moved = true;
                ActivityController<? extends Activity> done = stack.pop();
                Activity finished = done.get();
                ShadowActivity sf = shadowOf(finished);
                if (!finished.isDestroyed()) {
                    (stopped.remove(done) ? done : done.pause().stop()).destroy();
                }
                if (!stack.isEmpty()) {
                    ActivityController<? extends Activity> back = stack.peek();
                    Activity caller = back.get();
                    boolean restart = stopped.remove(back) && !caller.isFinishing();
                    if (restart) {
                        back.restart();
                    }
                    Intent started = finished.getIntent();
                    try {
                        shadowOf(caller).receiveResult(started, sf.getResultCode(), sf.getResultIntent());
                    } catch (RuntimeException notForResult) {
                        // started without a request code
                    }
                    if (restart) {
                        back.resume();
                    }
                }
            }
            if (!moved && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
        }
    }

    /**
     * Waits (bounded) until the main looper has been quiet for half a second and no worker is busy: requests in
     * flight answered, background work (a camera shot) done.
     */
    public void waitQuiet() {
        long end = System.currentTimeMillis() + 15000;
        int quiet = 0;
        while (quiet < 10 && System.currentTimeMillis() < end) {
            boolean idle = shadowOf(Looper.getMainLooper()).isIdle() && !busy();
            settle();
            quiet = idle ? quiet + 1 : 0;
            pause(50);
        }
    }

    /** True while a worker runs a task: an HTTP request (xUtils, OkHttp, a download) or RxJava io work. */
    private static boolean busy() {
        for (Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
            String name = t.getKey().getName();
            if (name.startsWith("xTID") || name.startsWith("OkHttp http") || name.startsWith("AsyncTask")
                    || name.startsWith("RxCachedThreadScheduler")) {
                // an idle pool thread waits in getTask for its next task
                if (Arrays.stream(t.getValue()).noneMatch(f -> f.getMethodName().equals("getTask"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Waits (bounded, 15 s) for a condition, running the main looper meanwhile. */
    public boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            settle();
            if (condition.getAsBoolean()) {
                return true;
            }
            pause(50);
        }
        return false;
    }

    private static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The newest dialog that is showing. */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /**
     * The view with this id name, or showing this text; the open dialog first. ID#N is the N-th (from 0) visible view
     * with that id, for rows that repeat ids.
     */
    public View find(String idOrText) {
        Matcher m = INDEXED.matcher(idOrText);
        String key = m.matches() ? m.group(1) : idOrText;
        int n = m.matches() ? Integer.parseInt(m.group(2)) : 0;
        List<View> found = new ArrayList<>();
        Dialog d = dialog();
        if (d != null) {
            find(d.getWindow().getDecorView(), key, found);
        }
        if (found.isEmpty() && top() != null) {
            find(top().getWindow().getDecorView(), key, found);
        }
        return found.size() > n ? found.get(n) : null;
    }

    private static final Pattern INDEXED = Pattern.compile("(\\w+)#(\\d+)");

    private void find(View root, String key, List<View> found) {
        if (root.getVisibility() != View.VISIBLE || offPage(root)) {
            return;
        }
        if (key.equals(idName(root))
                || root instanceof TextView && key.contentEquals(((TextView) root).getText())) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                find(g.getChildAt(i), key, found);
            }
        }
    }

    /** Types into a field as a user does: the field takes the focus (a tap), gets the text, and loses the focus. */
    public void type(String id, String text) {
        EditText v = (EditText) need(id);
        v.requestFocus();
        v.setText(text);
        v.clearFocus();
        settle();
    }

    public void click(String idOrText) {
        tap(need(idOrText));
    }

    private void tap(View v) {
        pauseBeforeTap();
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    /** A user's taps are more than a second apart: ButtonUtils drops a tap that follows the last within one. */
    private static void pauseBeforeTap() {
        try {
            Field last = ButtonUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Clicks row n (from 0) of the first list on the screen (or of the list with this id). */
    public void row(int n, String listId) {
        View root = dialog() != null ? dialog().getWindow().getDecorView() : top().getWindow().getDecorView();
        View list = listId == null ? firstList(root) : need(listId);
        if (list == null && dialog() != null) {
            list = firstList(top().getWindow().getDecorView());
        }
        if (list instanceof XRecyclerView) {
            list = ((XRecyclerView) list).getRecyclerView();
        }
        if (list instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) list;
            rv.scrollToPosition(n);
            shadowOf(Looper.getMainLooper()).idle();
            rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(Math.max(rv.getHeight(), 2000), View.MeasureSpec.EXACTLY));
            rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getTop() + Math.max(rv.getHeight(), 2000));
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(n);
            if (h == null) {
                throw new AssertionError("no row " + n);
            }
            pauseBeforeTap();
            h.itemView.performClick();
        } else if (list instanceof AdapterView) {
            AdapterView<?> av = (AdapterView<?>) list;
            pauseBeforeTap();
            av.performItemClick(av.getAdapter().getView(n, null, av), n, av.getAdapter().getItemId(n));
        } else {
            throw new AssertionError("no list on the screen");
        }
        settle();
    }

    private View firstList(View root) {
        if (root.getVisibility() != View.VISIBLE || offPage(root)) {
            return null;
        }
        if (root instanceof RecyclerView || root instanceof ListView) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = firstList(g.getChildAt(i));
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /**
     * Picks in the open dialog: a list item or a wheel's item by its text, a date (2026-11-30) or a time (09:30) of
     * the date and time pickers, "ok" its OK button, else a view with that text; with no dialog, clicks the text.
     */
    public void pick(String text) {
        Dialog d = dialog();
        if (d == null) {
            click(text);
            return;
        }
        if (d instanceof AlertDialog && ((AlertDialog) d).getListView() != null) {
            ListView lv = ((AlertDialog) d).getListView();
            for (int i = 0; i < lv.getAdapter().getCount(); i++) {
                if (text.equals(String.valueOf(lv.getAdapter().getItem(i)))) {
                    lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
                    settle();
                    return;
                }
            }
        }
        String[] f = text.split("[-:]");
        if (d instanceof DatePickerDialog && text.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
            ((DatePickerDialog) d).updateDate(Integer.parseInt(f[0]), Integer.parseInt(f[1]) - 1, Integer.parseInt(f[2]));
        } else if (d instanceof TimePickerDialog && text.matches("\\d{1,2}:\\d{2}")) {
            ((TimePickerDialog) d).updateTime(Integer.parseInt(f[0]), Integer.parseInt(f[1]));
        } else if ("ok".equals(text) && d instanceof AlertDialog && ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE) != null) {
            pauseBeforeTap();
            ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else if (!turn(d.getWindow().getDecorView(), text)) {
            List<View> found = new ArrayList<>();
            find(d.getWindow().getDecorView(), "ok".equals(text) ? "确定" : text, found);
            if (found.isEmpty()) {
                throw new AssertionError("no " + text + " in the dialog: " + describe());
            }
            tap(found.get(0));
            return;
        }
        settle();
    }

    /** The texts of a wheel's items. */
    private static List<String> items(View wheel) {
        List<String> items = new ArrayList<>();
        if (wheel instanceof WheelPlaceTypeView) {
            for (int i = 0; i < ((WheelPlaceTypeView) wheel).getListSize(); i++) {
                items.add(((WheelPlaceTypeView) wheel).getItemText(i));
            }
        } else {
            for (Object item : ReflectionHelpers.<List<?>>getField(wheel, "dataList")) {
                items.add(ReflectionHelpers.callInstanceMethod(wheel, "getItemText", ClassParameter.from(Object.class, item)));
            }
        }
        return items;
    }

    /** Turns the wheel (of the app's wheel pickers) that holds this item to it, by a drag as a user does. */
    private boolean turn(View root, String text) {
        if (root instanceof BaseWheelView || root instanceof WheelPlaceTypeView) {
            List<String> items = items(root);
            int target = items.indexOf(text);
            if (target < 0) {
                return false;
            }
            int selected = ReflectionHelpers.callInstanceMethod(root, "getSelected");
            float unit = ReflectionHelpers.<Number>getField(root, "unitHeight").floatValue();
            float x = root.getWidth() / 2f, y = root.getHeight() / 2f, to = y - (target - selected) * unit;
            long t = SystemClock.uptimeMillis();
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, x, to, 0));
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x, to, 0));
            if (!waitFor(() -> target == (int) ReflectionHelpers.callInstanceMethod(root, "getSelected"))) {
                throw new AssertionError("the wheel did not turn to " + text);
            }
            return true;
        }
        if (root instanceof ViewGroup && root.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (turn(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The back key, as the phone sends it: to the open dialog, else through the screen's key handling. */
    public void back() {
        Dialog d = dialog();
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            KeyEvent key = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
            if (d != null) {
                d.dispatchKeyEvent(key);
            } else {
                top().dispatchKeyEvent(key);
            }
        }
        settle();
    }

    /** Presses the view and holds it for some seconds (the phone's clock running meanwhile), then lets go. */
    public void hold(String id, double seconds) {
        View v = need(id);
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            settle();
            pause(50);
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** A finger's stroke across the view (a signature). */
    public void draw(String id) {
        View v = need(id);
        float w = v.getWidth(), h = v.getHeight();
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.2f, h * 0.6f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, w * 0.4f, h * 0.3f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, w * 0.6f, h * 0.7f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, w * 0.8f, h * 0.4f, 0));
        settle();
    }

    /**
     * The keyboard's action key on a field: the action the field asks the keyboard for (search, send, done), or
     * the enter key where it asks for none.
     */
    public void send(String id) {
        TextView v = (TextView) need(id);
        v.requestFocus();
        EditorInfo info = new EditorInfo();
        InputConnection keyboard = v.onCreateInputConnection(info);
        int action = info.imeOptions & EditorInfo.IME_MASK_ACTION;
        if ((info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0 || action == EditorInfo.IME_ACTION_NONE) {
            v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        } else {
            keyboard.performEditorAction(action);
        }
        settle();
    }

    /** Hands a picked file or taken photo back to the screen that asked another app for it. */
    public void handBack(File file) throws Exception {
        if (outside == null || outsideCaller != top()) {
            throw new AssertionError("no screen is waiting for a file");
        }
        Intent data = new Intent();
        Uri out = outside.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (out != null) {
            try (FileOutputStream os = (FileOutputStream) top().getContentResolver().openOutputStream(out)) {
                os.write(Files.readAllBytes(file.toPath()));
            }
        } else {
            data.setData(Uri.fromFile(file));
        }
        shadowOf(outsideCaller).receiveResult(outside.intent, Activity.RESULT_OK, data);
        outside = null;
        settle();
    }

    public String text(String idOrText) {
        return String.valueOf(((TextView) need(idOrText)).getText());
    }

    private View need(String idOrText) {
        View v = find(idOrText);
        if (v == null) {
            throw new AssertionError("no view " + idOrText + " on " + describe());
        }
        return v;
    }

    /** A page of a pager beside the one shown (the pager keeps its pages laid out next to each other). */
    private static boolean offPage(View v) {
        if (!(v.getParent() instanceof ViewPager) || ((View) v.getParent()).getWidth() == 0) {
            return false;
        }
        ViewPager pager = (ViewPager) v.getParent();
        return Math.round((float) v.getLeft() / (pager.getWidth() + pager.getPageMargin())) != pager.getCurrentItem();
    }

    static String idName(View v) {
        if (v.getId() == View.NO_ID || v.getId() >>> 24 != 0x7f) {
            return null;
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The activity, each visible text, hint and id, the last toast and an open dialog's texts. */
    public String describe() {
        StringBuilder sb = new StringBuilder();
        sb.append("== ").append(top() == null ? "(no activity)" : top().getClass().getName()).append('\n');
        if (top() != null) {
            dump(top().getWindow().getDecorView(), sb, "  ");
        }
        Dialog d = dialog();
        if (d != null) {
            sb.append("-- dialog ").append(d.getClass().getSimpleName()).append('\n');
            dump(d.getWindow().getDecorView(), sb, "  ");
        }
        sb.append("-- last toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        return sb.toString();
    }

    private void dump(View v, StringBuilder sb, String indent) {
        if (v.getVisibility() != View.VISIBLE || offPage(v)) {
            return;
        }
        String id = idName(v);
        String line = null;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            line = (v instanceof EditText ? "[edit] " : "") + "\"" + t.getText() + "\""
                    + (t.getHint() != null && t.getText().length() == 0 ? " hint \"" + t.getHint() + "\"" : "");
        } else if (v instanceof BaseWheelView || v instanceof WheelPlaceTypeView) {
            List<String> items = items(v);
            int selected = ReflectionHelpers.callInstanceMethod(v, "getSelected");
            line = "<wheel> " + String.join(" | ", items) + (selected >= 0 ? "  (at " + items.get(selected) + ")" : "");
        } else if (id != null) {
            line = "<" + v.getClass().getSimpleName() + ">";
        }
        if (line != null && (id != null || !line.equals("\"\""))) {
            sb.append(indent).append(line).append(id != null ? "  #" + id : "").append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), sb, indent);
            }
        }
    }

    /** Writes a PNG of the screen (and the open dialog over it). */
    public void shot(File png) throws Exception {
        View decor = top().getWindow().getDecorView();
        int w = Math.max(1, decor.getWidth()), h = Math.max(1, decor.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Dialog d = dialog();
        if (d != null) {
            View dv = d.getWindow().getDecorView();
            canvas.drawARGB(0x66, 0, 0, 0);
            canvas.translate(Math.max(0, (w - dv.getWidth()) / 2f), Math.max(0, (h - dv.getHeight()) / 2f));
            dv.draw(canvas);
        }
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

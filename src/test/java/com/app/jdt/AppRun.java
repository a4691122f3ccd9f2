package com.app.jdt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.app.jdt.common.CommonURL;
import com.app.jdt.entity.HotelUser;
import com.app.jdt.stub.HotelServer;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.SharedPreferencesHelper;
import com.sm.im.chat.ImService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the app's screens under Robolectric against the hotel server stand-in: the app finds the server
 * through its own saved settings (login_net_ip, login_net_port), pointed at 127.0.0.1.
 */
public class AppRun {

    public final HotelServer server;
    public final Context app;
    /** The screens opened here, oldest first: the back stack that Android keeps. */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    public AppRun() throws Exception {
        server = new HotelServer().start();
        app = RuntimeEnvironment.getApplication();
        // These settings must be saved before any screen opens, since the app reads them to reach
        // the server.
        SharedPreferencesHelper.saveString(app, "login_net_ip", "127.0.0.1");
        SharedPreferencesHelper.saveString(app, "login_net_port", String.valueOf(server.getPort()));
        // The screens bind the chat service; Android would create it and hand its binder on.
        ImService chat = Robolectric.buildService(ImService.class).create().get();
        // Binds to ImService get this instance's binder, so screens that bind the chat service get
        // a connected one.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(app, ImService.class), chat.onBind(null));
    }

    /**
     * Robolectric's TabHost stand-in puts the tab indicators on the host itself, stacked over the screen, and
     * never switches tabs; these shadows (robolectric.properties) let the home page's FragmentTabHost run
     * Android's own code, as on a device.
     */
    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    /** A signed-in user of hotel csId, as the login screen leaves it, with every URL pointed at the stand-in. */
    public HotelUser signIn(String loginId, String csId) {
        HotelUser user = new HotelUser();
        user.setLoginId(loginId);
        user.setUserName(loginId);
        user.setCsId(csId);
        JdtConstant.hotelUser = user;
        CommonURL.baseUrl = "http://127.0.0.1:" + server.getPort();
        CommonURL.initUrls(CommonURL.baseUrl);
        CommonURL.setUser(user);
        return user;
    }

    /** The path part of one of CommonURL's addresses, as the server stand-in sees it. */
    public static String path(String url) {
        return url.substring(url.indexOf('/', "http://".length()));
    }

    public void stop() {
        server.stop();
    }

    /** Creates, starts and resumes a screen as Android would for this intent. */
    public <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(screen)
                : Robolectric.buildActivity(screen, intent.setClass(app, screen));
        // setup runs create, start, postCreate, resume and makes the window visible.
        T activity = controller.setup().get();
        screens.add(controller);
        idle();
        return activity;
    }

    /** Runs what the main thread has queued. */
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main thread run until the condition holds (network replies come on other threads). */
    public boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is set again for the caller; the wait ends without a last
                // check.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        // After the time is up the queue runs and the condition is checked once more, so even
        // millis of 0 tests it once.
        idle();
        return condition.getAsBoolean();
    }

    /** The next screen the app started, waiting for it; null if none came. */
    public Intent nextStarted(long millis) {
        final Intent[] next = new Intent[1];
        // getNextStartedActivity takes the intent off the queue, so each call sees a newer one;
        // the array carries it out of the lambda.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, millis);
        return next[0];
    }

    /** The next screen of this class that the app started (others are passed over); null if none came. */
    public Intent nextStarted(Class<? extends Activity> screen, long millis) {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            // Each try waits up to 500 ms, so the whole wait can run up to 500 ms past millis.
            // Intents of other classes are taken off the queue and lost.
            Intent next = nextStarted(500);
            if (next != null && next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    /**
     * Taps a view as a user does: lays its window out at the screen's size, fails when the view is not shown,
     * has no width or height, or lies outside the window or the screen (a list row scrolled out of sight too),
     * then clicks it and runs what the click queued.
     */
    public void tap(View view) {
        // The window is laid out first: a view never laid out has no size and no visible rect, and
        // would fail the checks below.
        View window = layOut(view.getRootView());
        // getResourceEntryName needs a real id, so views without one are named by toString.
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        if (!view.isShown()) throw new AssertionError(name + " is not shown");
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            throw new AssertionError(name + " has no size: " + view.getWidth() + "x" + view.getHeight());
        }
        Rect seen = new Rect();
        DisplayMetrics screen = view.getResources().getDisplayMetrics();
        // intersect also clips seen to the window and screen; a row at y 2000 on a screen 1920
        // high fails here.
        if (!view.getGlobalVisibleRect(seen)
                || !seen.intersect(0, 0, Math.min(window.getWidth(), screen.widthPixels), Math.min(window.getHeight(), screen.heightPixels))) {
            throw new AssertionError(name + " lies outside the window: " + seen.toShortString());
        }
        if (view.getParent() instanceof AbsListView && !view.hasOnClickListeners()) {
            // A list row without a listener of its own: the touch goes to the list's item click, as on a device.
            AbsListView list = (AbsListView) view.getParent();
            // Positions count the list's header views, as performItemClick expects.
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        idle();
    }

    /** Taps the row at this position of a list (headers counted), scrolled into sight first as a user does. */
    public void tapRow(AbsListView list, int position) {
        list.setSelection(position);
        // Children only reflect the new selection after layout, so layOut runs before getChildAt.
        // layOut never returns null, so row is null only when the position is not among the
        // laid-out children.
        View row = layOut(list.getRootView()) == null ? null : list.getChildAt(position - list.getFirstVisiblePosition());
        if (row == null) throw new AssertionError("row " + position + " is not laid out");
        tap(row);
    }

    /** Measures and lays out a window's root view at the screen's size, as the window manager does. */
    public static View layOut(View root) {
        DisplayMetrics screen = root.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams params = root.getLayoutParams();
        // A root without layout params is treated as match_parent on both axes.
        root.measure(windowSpec(params == null ? ViewGroup.LayoutParams.MATCH_PARENT : params.width, screen.widthPixels),
                windowSpec(params == null ? ViewGroup.LayoutParams.MATCH_PARENT : params.height, screen.heightPixels));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        return root;
    }

    /** A window is as big as the screen (match_parent), as its content up to the screen (wrap_content), or its set size. */
    private static int windowSpec(int size, int screen) {
        if (size == ViewGroup.LayoutParams.MATCH_PARENT) return View.MeasureSpec.makeMeasureSpec(screen, View.MeasureSpec.EXACTLY);
        if (size == ViewGroup.LayoutParams.WRAP_CONTENT) return View.MeasureSpec.makeMeasureSpec(screen, View.MeasureSpec.AT_MOST);
        // A set size is clamped to the screen: 2000 on a 1080-wide screen measures 1080, exactly.
        return View.MeasureSpec.makeMeasureSpec(Math.min(size, screen), View.MeasureSpec.EXACTLY);
    }

    /** Draws a window's root view, laid out at the screen's size, into a PNG file (look at it to see the screen). */
    public static void render(View root, File png) throws IOException {
        layOut(root);
        // createBitmap rejects a zero width or height, so an empty view still gives a 1x1 picture.
        Bitmap picture = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Picks the bluetooth reader on an ID card screen, and has the scan it starts find a reader of this name. */
    public void findBluetoothReader(Activity idCardScreen, String readerName) {
        tap(idCardScreen.findViewById(R.id.rb_bluetooth));
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // The scan can start after the tap returns, so the wait lasts until the screen has
        // registered a scan callback.
        if (!waitFor(() -> !shadowOf(adapter).getLeScanCallbacks().isEmpty(), 3000)) {
            throw new AssertionError("the screen started no bluetooth scan");
        }
        BluetoothDevice reader = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(reader).setName(readerName);
        for (BluetoothAdapter.LeScanCallback callback : shadowOf(adapter).getLeScanCallbacks()) {
            // Every registered callback hears the same reader, with a signal strength of -40 and
            // an empty scan record.
            callback.onLeScan(reader, -40, new byte[0]);
        }
    }

    /**
     * Opens the screen an intent names, as Android would: where the manifest's launch mode or the intent's flags
     * say so, the screen already open gets the intent (onNewIntent) and the screens above it close (singleTask,
     * FLAG_ACTIVITY_CLEAR_TOP); otherwise a new screen is created.
     */
    @SuppressWarnings("unchecked")
    public Activity follow(Intent intent) throws Exception {
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // Screens the app finished itself are dropped first, so they are neither reused nor
        // counted as the top one.
        screens.removeIf(c -> c.get().isFinishing() || c.get().isDestroyed());
        int mode = app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        // clearTop looks down the whole stack; without it only the top screen can be reused.
        boolean clearTop = mode == ActivityInfo.LAUNCH_SINGLE_TASK || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        // Any launch mode but standard reuses the screen found; standard reuses it only with
        // FLAG_ACTIVITY_SINGLE_TOP.
        boolean reuse = mode != ActivityInfo.LAUNCH_MULTIPLE || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        int at = -1;
        // The search goes newest first, so the nearest screen of that class is the one found.
        for (int i = screens.size() - 1; i >= 0 && at < 0; i--) {
            if (screens.get(i).get().getClass() == screen && (clearTop || i == screens.size() - 1)) at = i;
        }
        if (at < 0) return open(screen, intent);
        // When reusing, the screens above it close; otherwise (standard mode with CLEAR_TOP) the
        // found screen closes as well and a new one opens.
        while (screens.size() > at + (reuse ? 1 : 0)) {
            ActivityController<?> above = screens.remove(screens.size() - 1);
            // finish comes before the teardown, so isFinishing is true in the screen's onPause,
            // onStop and onDestroy.
            above.get().finish();
            above.pause().stop().destroy();
        }
        if (!reuse) return open(screen, intent);
        ActivityController<?> opener = screens.get(at);
        opener.newIntent(intent);
        idle();
        return opener.get();
    }

    /** The texts a screen shows, in layout order (visible views only). */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed; then it counts as none.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The view showing this text, or null. */
    public static View withText(View root, String text) {
        // Hidden and gone subtrees are skipped, but a visible view that is scrolled out of sight
        // still matches.
        if (root.getVisibility() != View.VISIBLE) return null;
        // The whole text must match exactly; a text that only contains it does not match.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view showing this text in a dialog, or null (no dialog either). */
    public static View withText(Dialog dialog, String text) {
        return dialog == null ? null : withText(dialog.getWindow().getDecorView(), text);
    }

    /** The first list in a view tree, or null. */
    public static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Texts are trimmed, and blank ones are left out.
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}

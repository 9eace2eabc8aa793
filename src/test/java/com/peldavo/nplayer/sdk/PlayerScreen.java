package com.peldavo.nplayer.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.media3.common.MediaItem;
import app.downloads.ComposeScreen;
import com.peldavo.nplayer.sdk.extensions.ContextKt;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host's part of a player screen run: it plays Android in starting and binding the playback
 * service and in creating the activity that the SDK starts, and acts as the user (touches, keys,
 * back, time passing). It prints what the screen shows and saves it as a PNG.
 */
final class PlayerScreen implements AutoCloseable {
    final Application context = RuntimeEnvironment.getApplication();
    final Media media;
    private final ServiceController<MediaPlaybackService> service;
    ActivityController<? extends Activity> controller, appController;
    Activity activity, app;

    /** Starts the SDK and its playback service, as the app does before it shows media. */
    PlayerScreen(Media media) {
        this.media = media;
        // Starting through the SDK call makes Robolectric record the SDK's own intent, which
        // buildService then replays with flags 0 and start id 1.
        ContextKt.startMediaPlayerService(context, UUID.randomUUID().toString(), "dev");
        service = Robolectric.buildService(MediaPlaybackService.class, shadowOf(context).getNextStartedService()).create().startCommand(0, 1);
        // Once this binder is registered, binds to MediaPlaybackService are answered by this one
        // service instance instead of a new one.
        shadowOf(context).setComponentNameAndServiceForBindService(new ComponentName(context, MediaPlaybackService.class),
                service.get().onBind(new Intent("androidx.media3.session.MediaSessionService")));
    }

    /** Presents the items from an activity as the app does, then creates the activity that was started. */
    PlayerScreen present(List<MediaItem> items, int startIndex, MediaPlayerActivityConfiguration configuration) {
        // The plain activity does the presenting, so the intent the SDK starts is read back from
        // its shadow on the next line.
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        ContextKt.presentMediaPlayer(app, items, startIndex, configuration);
        launch(shadowOf(app).getNextStartedActivity());
        // Loading counts as over once a duration is known, the activity finishes, or a dialog
        // appears. The result is ignored, so after 10 s the run goes on anyway.
        waitFor(() -> player() != null && player().getDuration() > 0 || activity.isFinishing() || ShadowDialog.getLatestDialog() != null, 10_000);
        return this;
    }

    /** Launches the app's MainActivity as the launcher does, or with a VIEW intent for the link, then the player if it starts it. */
    PlayerScreen launchApp(Uri link) {
        Intent intent = link == null ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_VIEW, link);
        launch(intent.setClassName(context, "com.peldavo.playnplay.agent.MainActivity"));
        // The app's activity and controller are kept apart because a later launch of the player
        // replaces activity and controller.
        app = activity;
        appController = controller;
        // One second lets the app handle the link and start the player before next() looks for it.
        idle(1000);
        return next();
    }

    /** Creates the player activity that the app started, if it started one, and waits until it has loaded. */
    PlayerScreen next() {
        Intent started = shadowOf(app).getNextStartedActivity();
        // A player that is already showing gets the new intent through newIntent rather than a
        // second activity being created.
        if (started != null && activity instanceof MediaPlayerActivity && !activity.isFinishing()) {
            controller.newIntent(started);
            idle(500);
        } else if (started != null && MediaPlayerActivity.class.getName().equals(started.getComponent().getClassName())) {
            launch(started);
            waitFor(() -> player() != null && player().getDuration() > 0 || activity.isFinishing() || ShadowDialog.getLatestDialog() != null, 10_000);
        }
        return this;
    }

    /** The Compose screen on top: a shown dialog's, else the activity's. */
    app.downloads.ComposeScreen compose() {
        // A dismissed dialog stays the latest dialog, so isShowing decides whether it is on top.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View top = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : root();
        // The view is chosen now. A dialog opened later is not seen by this screen, so call
        // compose() again after it opens.
        return new app.downloads.ComposeScreen(activity, () -> top);
    }

    /** Creates, starts and shows the activity that the intent names. */
    void launch(Intent intent) {
        try {
            // The intent must be explicit. An unknown class name becomes an
            // IllegalArgumentException.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs the activity through create, start, resume and visible.
            controller = Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        activity = controller.get();
        // A short idle runs work the activity posted while it was coming up.
        idle(100);
    }

    MediaPlayer player() {
        // Returns null whenever the top activity is not the player. Callers use this to tell the
        // app's screens from the player.
        return activity instanceof MediaPlayerActivity ? ((MediaPlayerActivity) activity).mediaPlayer : null;
    }

    MediaPlayerView playerView() {
        // Only valid while the player is the top activity; otherwise the cast throws.
        return ((MediaPlayerActivity) activity).playerView;
    }

    /**
     * Lets time pass: the main looper and the clock move on in 10 ms steps. State written outside a
     * composition is applied first, as the snapshot manager of the sandbox's first test would do it
     * on a looper of its own.
     */
    static void idle(long millis) {
        // idle(1000) runs 100 steps. Any positive time below 10, such as idle(5), still runs one
        // step, and idle(0) runs none.
        for (long t = 0; t < millis; t += 10) {
            ComposeScreen.idle(10);
            try {
                // The real 1 ms pause per step means idle(1000) also takes at least about 100 ms
                // of wall time.
                Thread.sleep(1);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void until(BooleanSupplier condition) {
        Media.until(condition);
    }

    /** Lets time pass until the condition holds or the time is up; tells which. */
    static boolean waitFor(BooleanSupplier condition, long millis) {
        // The condition is checked before each step and once more at the end, so a condition
        // already true costs no time.
        for (long t = 0; t < millis && !condition.getAsBoolean(); t += 10) idle(10);
        return condition.getAsBoolean();
    }

    private View root() {
        return activity.getWindow().getDecorView();
    }

    private static String idName(View v) {
        try {
            // NO_ID and ids without a resource entry name, which make the lookup throw, both give
            // "".
            return v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        } catch (RuntimeException unnamed) {
            return "";
        }
    }

    /** The view and all that it holds. */
    List<View> all(View v) {
        // The list is in pre-order: the view first, then each child's subtree in turn.
        List<View> views = new ArrayList<>(List.of(v));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views.addAll(all(((ViewGroup) v).getChildAt(i)));
        return views;
    }

    /** The shown view whose id name, text or description is the given one. */
    View find(String name) {
        View found = find(root(), name);
        if (found == null) throw new IllegalArgumentException("nothing shown is called " + name);
        return found;
    }

    private static View find(View v, String name) {
        // A view that is not shown hides its whole subtree, so the search stops there.
        if (!v.isShown()) return null;
        if (name.equals(idName(v)) || v instanceof TextView && name.contentEquals(((TextView) v).getText())
                || name.contentEquals(String.valueOf(v.getContentDescription()))) return v;
        if (v instanceof ViewGroup) {
            // Children are searched last to first, so among overlapping matches the one drawn
            // later, on top, wins.
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View child = find(((ViewGroup) v).getChildAt(i), name);
                if (child != null) return child;
            }
        }
        return null;
    }

    private void touch(int action, float x, float y, long down) {
        // Every event of one gesture carries the same down time, so the views see the events as a
        // single touch sequence.
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        // The event goes to the root and from there to whichever view lies at the point, as a real
        // touch would.
        root().dispatchTouchEvent(e);
        e.recycle();
    }

    /** Taps the named view at its centre, or the screen at fractions of its size ("0.5,0.5"), once or more in quick succession. */
    void tap(String target, int times) {
        float[] p = point(target);
        for (int i = 0; i < times; i++) {
            long down = SystemClock.uptimeMillis();
            // Each tap takes 40 ms down and a 60 ms gap, so with times 2 the taps start 100 ms
            // apart, inside the default double-tap timeout.
            touch(MotionEvent.ACTION_DOWN, p[0], p[1], down);
            idle(40);
            touch(MotionEvent.ACTION_UP, p[0], p[1], down);
            idle(60);
        }
        // The final 300 ms lets a single tap outlast the double-tap wait and take effect.
        idle(300);
    }

    void tap(String target) {
        tap(target, 1);
    }

    /** Holds a touch on the named view for the given time. */
    void hold(String target, long millis) {
        float[] p = point(target);
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, p[0], p[1], down);
        idle(millis);
        touch(MotionEvent.ACTION_UP, p[0], p[1], down);
        idle(100);
    }

    /** Drags one finger between two points given as fractions of the screen. */
    void drag(float x1, float y1, float x2, float y2) {
        View r = root();
        long down = SystemClock.uptimeMillis();
        // Points are fractions of the root. On a 640×360 root, drag(0.5, 0.2, 0.5, 0.8) goes from
        // (320, 72) to (320, 288) in ten moves 20 ms apart.
        touch(MotionEvent.ACTION_DOWN, x1 * r.getWidth(), y1 * r.getHeight(), down);
        for (int i = 1; i <= 10; i++) {
            idle(20);
            touch(MotionEvent.ACTION_MOVE, (x1 + (x2 - x1) * i / 10) * r.getWidth(), (y1 + (y2 - y1) * i / 10) * r.getHeight(), down);
        }
        touch(MotionEvent.ACTION_UP, x2 * r.getWidth(), y2 * r.getHeight(), down);
        idle(100);
    }

    /** Slides a finger along the named view from its start to the given fraction of its width. */
    void slide(String name, float to) {
        View v = find(name);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The finger starts 1 px inside the left edge, and the width less 2 keeps the end inside
        // the view at to = 1. For example, width 402 and to 0.5 end 201 px right of the start.
        float y = at[1] + v.getHeight() / 2f, x = at[0] + 1;
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, x, y, down);
        for (int i = 1; i <= 10; i++) {
            idle(20);
            touch(MotionEvent.ACTION_MOVE, x + (v.getWidth() - 2) * to * i / 10, y, down);
        }
        touch(MotionEvent.ACTION_UP, x + (v.getWidth() - 2) * to, y, down);
        idle(300);
    }

    /** Pinches two fingers on the player view about its centre, spreading them by the given factor. */
    void pinch(float factor) {
        View r = playerView();
        // The fingers start 150 px either side of the point. A factor of 2 ends them 300 px apart
        // from it on each side; a factor below 1 pinches them in.
        float cx = r.getWidth() / 2f, cy = r.getHeight() / 3f, from = 150, to = 150 * factor;
        long down = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        for (int step = 0; step <= 12; step++) {
            // Steps 1 to 10 spread the fingers evenly; steps 11 and 12 keep the final distance.
            float d = step == 0 ? from : from + (to - from) * Math.min(step, 10) / 10;
            MotionEvent.PointerCoords a = new MotionEvent.PointerCoords(), b = new MotionEvent.PointerCoords();
            a.x = cx - d; a.y = cy; b.x = cx + d; b.y = cy;
            // The second pointer, index 1, goes down at step 0 and up at step 12, with its index
            // shifted into the action.
            int action = step == 0 ? MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT
                    : step == 12 ? MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT : MotionEvent.ACTION_MOVE;
            // A one-finger ACTION_DOWN has to open the gesture before the second pointer can go
            // down.
            if (step == 0) r.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, a.x, a.y, 0));
            MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 2, ids,
                    new MotionEvent.PointerCoords[] {a, b}, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
            r.dispatchTouchEvent(e);
            e.recycle();
            idle(20);
        }
        // The first finger lifts last, at its final place left of the centre.
        r.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, cx - to, cy, 0));
        idle(100);
    }

    private float[] point(String target) {
        // Only unsigned decimals of the form "x,y" count as a point; anything else is taken as a
        // view name.
        if (target.matches("[0-9.]+,[0-9.]+")) {
            String[] xy = target.split(",");
            return new float[] {Float.parseFloat(xy[0]) * root().getWidth(), Float.parseFloat(xy[1]) * root().getHeight()};
        }
        View v = find(target);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The centre is in window coordinates, the same space that root() dispatches in.
        return new float[] {at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f};
    }

    /** Presses a key (a KeyEvent name without KEYCODE_) for the given time, repeating as a held key does. */
    void key(String name, long millis) {
        int code = KeyEvent.keyCodeFromString("KEYCODE_" + name);
        long down = SystemClock.uptimeMillis();
        int repeat = 0;
        // At least one down event is sent even for 0 ms. The repeat count rises every 50 ms, so
        // 200 ms sends about four downs (repeat 0 to 3).
        do {
            activity.dispatchKeyEvent(new KeyEvent(down, SystemClock.uptimeMillis(), KeyEvent.ACTION_DOWN, code, repeat++));
            idle(50);
        } while (SystemClock.uptimeMillis() - down < millis);
        activity.dispatchKeyEvent(new KeyEvent(down, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, code, 0));
        idle(700);
    }

    void back() {
        activity.onBackPressed();
        idle(100);
    }

    /** Runs one input of the form tap:NAME, doubletap:NAME, hold:NAME:MS (hold:TEXT on the main screen), type:TEXT, drag:X1,Y1,X2,Y2, pinch:FACTOR, key:NAME[:MS], back or wait:MS. */
    void input(String step) {
        // NAME cannot hold ':'. hold and type take the raw rest after their five-character prefix,
        // so text may hold colons.
        String[] p = step.split(":");
        switch (p[0]) {
            case "tap" -> {
                // Without a player, names go to Compose clickables, while points with a comma
                // always become raw touches.
                if (player() == null && !p[1].contains(",")) compose().tapClickable(p[1]);
                else tap(p[1]);
            }
            case "doubletap" -> tap(p[1], 2);
            case "hold" -> {
                if (player() == null) compose().hold(step.substring(5));
                else hold(p[1], Long.parseLong(p[2]));
            }
            case "type" -> compose().type(step.substring(5));
            case "drag" -> {
                String[] c = p[1].split(",");
                drag(Float.parseFloat(c[0]), Float.parseFloat(c[1]), Float.parseFloat(c[2]), Float.parseFloat(c[3]));
            }
            // Without MS the key gets a single down and up.
            case "key" -> key(p[1], p.length > 2 ? Long.parseLong(p[2]) : 0);
            case "pinch" -> pinch(Float.parseFloat(p[1]));
            case "back" -> back();
            case "wait" -> idle(Long.parseLong(p[1]));
            default -> throw new IllegalArgumentException("unknown input " + step);
        }
    }

    private static String time(Duration d) {
        // Minutes are not wrapped at the hour: 83 456 ms prints "1:23.456", and 3 700 000 ms
        // prints "61:40.000".
        return String.format(Locale.ROOT, "%d:%02d.%03d", d.toMinutes(), d.toSecondsPart(), d.toMillisPart());
    }

    /** What the screen shows: the window, the visible views and their states, a dialog, the player. */
    String describe() {
        StringBuilder out = new StringBuilder();
        // A finishing activity prints only its name and nothing from its window.
        if (activity.isFinishing()) return out.append(activity.getClass().getSimpleName()).append(": finished\n").toString();
        int flags = activity.getWindow().getAttributes().flags;
        out.append(activity.getClass().getSimpleName()).append(": orientation=").append(activity.getRequestedOrientation())
                .append((flags & WindowManager.LayoutParams.FLAG_SECURE) != 0 ? " secure" : "")
                .append((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0 ? " keep-screen-on" : "")
                .append(activity.isInPictureInPictureMode() ? " picture-in-picture" : "").append('\n');
        describe(root(), out);
        for (String text : new app.downloads.ComposeScreen(activity).texts()) out.append("  text \"").append(text).append("\"\n");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("dialog:\n");
            describe(dialog.getWindow().getDecorView(), out);
            for (String text : compose().texts()) out.append("  text \"").append(text).append("\"\n");
            if (dialog instanceof AlertDialog) {
                Button ok = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
                // The positive button is listed here because describe(View) skips every Button.
                if (ok != null && ok.isShown()) out.append("  button \"").append(ok.getText()).append("\"\n");
            }
        }
        MediaPlayer player = player();
        if (player != null) {
            // The item number is printed from 1, and a negative duration prints as "unknown".
            out.append(String.format(Locale.ROOT, "player: %s %s / %s rate %.1f item %d of %d%s%n",
                    player.isPlaying() ? "playing" : "paused", time(player.getCurrentTime()), player.getDuration() < 0 ? "unknown" : time(player.getDuration_2()),
                    player.getPlaybackRate(), player.getCurrentMediaItemIndex() + 1, player.getMediaItemCount(),
                    player.getRepeatRange() == null ? "" : " repeat " + time(player.getRepeatRange().getStart()) + "-" + time(player.getRepeatRange().getEnd())));
        }
        return out.toString();
    }

    private static void describe(View v, StringBuilder out) {
        if (!v.isShown()) return;
        String id = idName(v);
        // Buttons and empty texts are left out. A text with a click listener is marked as a
        // button.
        if (v instanceof TextView && !(v instanceof Button) && ((TextView) v).getText().length() > 0) {
            out.append("  text ").append(id).append(" \"").append(((TextView) v).getText()).append('"')
                    .append(v.hasOnClickListeners() ? v.isEnabled() ? " (button)" : " (button, disabled)" : "").append('\n');
        } else if (v instanceof ImageView && v.getContentDescription() != null || v instanceof TimeBar) {
            out.append(v instanceof TimeBar ? "  bar " : "  button ").append(id);
            if (v.getContentDescription() != null) out.append(" \"").append(v.getContentDescription()).append('"');
            if (v instanceof ImageView && ((ImageView) v).getDrawable() != null) {
                // The resource id is 0 when the drawable was not made from a resource, and then no
                // image name is printed.
                int res = shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
                if (res > 0) out.append(" image=").append(v.getResources().getResourceEntryName(res));
            }
            out.append(v.isEnabled() ? "" : " disabled").append(v.getAlpha() < 1 ? " dimmed" : "").append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) describe(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Saves what the window shows as a PNG (needs Robolectric's native graphics). */
    void png(String path) throws IOException {
        View r = root();
        // The size is at least 1 × 1 because createBitmap rejects a zero width or height, as a
        // window without layout has.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, r.getWidth()), Math.max(1, r.getHeight()), Bitmap.Config.ARGB_8888);
        r.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static List<MediaItem> items(String... urls) {
        List<MediaItem> items = new ArrayList<>();
        for (String url : urls) items.add(MediaItem.fromUri(url));
        return items;
    }

    @Override
    public void close() {
        try {
            // The player goes first, then the app if it is a different activity. The service is
            // destroyed in finally, even if a teardown throws.
            if (activity != null && !activity.isDestroyed()) controller.pause().stop().destroy();
            if (app != null && app != activity && !app.isDestroyed()) appController.pause().stop().destroy();
        } finally {
            service.destroy();
        }
    }
}

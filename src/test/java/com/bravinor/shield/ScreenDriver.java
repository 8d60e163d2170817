package com.bravinor.shield;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Reads and taps a Compose screen the way a person would: by its visible texts and real touches. */
public final class ScreenDriver {
    private final Activity activity;

    public ScreenDriver(Activity activity) {
        this.activity = activity;
    }

    /** Lets the main looper run for the given time, frame by frame. */
    public static void idle(long millis) {
        for (long t = 0; t < millis; t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private ViewRootForTest root() {
        return find(activity.getWindow().getDecorView());
    }

    private static ViewRootForTest find(View v) {
        if (v instanceof ViewRootForTest) {
            return (ViewRootForTest) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ViewRootForTest f = find(g.getChildAt(i));
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private List<SemanticsNode> nodes() {
        List<SemanticsNode> out = new ArrayList<>();
        ViewRootForTest root = root();
        if (root == null) {
            return out;
        }
        // Lays out what changed since the last frame (Robolectric draws no frames), as the next touch will find it.
        root.measureAndLayoutForTest();
        List<SemanticsNode> todo = new ArrayList<>();
        todo.add(root.getSemanticsOwner().getUnmergedRootSemanticsNode());
        while (!todo.isEmpty()) {
            SemanticsNode n = todo.remove(0);
            out.add(n);
            todo.addAll(n.getChildren());
        }
        return out;
    }

    private static List<String> textsOf(SemanticsNode n) {
        List<String> out = new ArrayList<>();
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (texts != null) {
            for (AnnotatedString s : texts) {
                out.add(s.getText());
            }
        }
        return out;
    }

    /** Every text on the screen, in tree order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (SemanticsNode n : nodes()) {
            out.addAll(textsOf(n));
        }
        return out;
    }

    /** True when some text on the screen contains the given words. */
    public boolean shows(String words) {
        for (String t : texts()) {
            if (t.contains(words)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Taps the centre of the text that equals the label. When it is not on the screen (a list may
     * hold it out of view, clipped to nothing), swipes the screen up (then down) a page at a time
     * until it is; fails when it never shows.
     */
    public void tap(String label) {
        for (int swipe = 0; swipe <= 30; swipe++) {
            for (SemanticsNode n : nodes()) {
                if (textsOf(n).contains(label) && !n.getBoundsInWindow().isEmpty()) {
                    androidx.compose.ui.geometry.Rect b = n.getBoundsInWindow();
                    float x = (b.getLeft() + b.getRight()) / 2, y = (b.getTop() + b.getBottom()) / 2;
                    touch(new float[]{x, x}, new float[]{y, y});
                    return;
                }
            }
            View v = root().getView();
            float x = v.getWidth() / 2f, low = v.getHeight() * 0.75f, high = v.getHeight() * 0.35f;
            touch(new float[]{x, x, x, x}, swipe < 15 ? new float[]{low, low - 40, high + 40, high} : new float[]{high, high + 40, low - 40, low});
        }
        throw new AssertionError("No \"" + label + "\" on the screen: " + texts());
    }

    /**
     * Taps the switch in the row of the text that equals the label (the switch nearest to it in
     * height), after tapping the label to bring the row into view.
     */
    public void toggle(String label) {
        tap(label);
        float y = 0;
        SemanticsNode best = null;
        for (SemanticsNode n : nodes()) {
            if (textsOf(n).contains(label) && !n.getBoundsInWindow().isEmpty()) {
                y = middle(n);
            }
        }
        for (SemanticsNode n : nodes()) {
            if (n.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())
                    && (best == null || Math.abs(middle(n) - y) < Math.abs(middle(best) - y))) {
                best = n;
            }
        }
        float x = (best.getBoundsInWindow().getLeft() + best.getBoundsInWindow().getRight()) / 2;
        touch(new float[]{x, x}, new float[]{middle(best), middle(best)});
    }

    private static float middle(SemanticsNode n) {
        return (n.getBoundsInWindow().getTop() + n.getBoundsInWindow().getBottom()) / 2;
    }

    /** One finger down at the first point, moved through the others, lifted at the last. */
    private void touch(float[] xs, float[] ys) {
        View v = root().getView();
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 40L * i, action, xs[i], ys[i], 0));
            idle(40);
        }
        idle(300);
    }

    /** Draws the window into a PNG file. */
    public void screenshot(String path) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

/*
 * Thin static forwards to WindowInsets.Builder and the WindowInsetsAnimation constructors, plus
 * one empty method.
 */
package app.scan;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/** Static wrappers around window-inset APIs. */
public abstract class WindowInsetsCompat {
    public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        // Mutates the builder in place; typeMask selects which inset types receive these insets.
        builder.setInsets(typeMask, insets);
    }
    /**
     * Has an empty body and no effect when called.
     */
    public static void noOp() {}
    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }
    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMs) {
        // durationMs is the animation length in milliseconds, passed straight to the platform
        // constructor.
        return new WindowInsetsAnimation(typeMask, interpolator, durationMs);
    }
}

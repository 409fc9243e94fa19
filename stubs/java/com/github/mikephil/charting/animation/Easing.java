// Stand-in for MPAndroidChart, written from the app's calls.
package com.github.mikephil.charting.animation;

/** Easing curves for chart animations (the stand-in charts draw their final state at once). */
public class Easing {

    public interface EasingFunction {
        float getInterpolation(float input);
    }

    public static final EasingFunction EaseInOutQuad = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            return input < 0.5f ? 2 * input * input : 1 - 2 * (1 - input) * (1 - input);
        }
    };
}

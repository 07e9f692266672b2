/*
 * Robolectric test that opens the screen-light activity the way a user would, by clicking the main
 * activity's button and starting it with the intent that click fired. It then checks the screen's
 * setup: a banner load was requested and the window is at full brightness. After that it drives
 * the views in turn and checks the background each time: a tap on the color picker, two palette
 * swatches, and two taps on the background that hide and then show the palette.
 */
package io.github.quaralor.projectorflashlight.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.binding.ScreenLightBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenLightActivityTest {
    /**
     * Casts without checking, so a background that isn't a ColorDrawable makes the test throw
     * instead of failing an assert.
     */
    private static int backgroundColor(ScreenLightBinding binding) {
        return ((ColorDrawable) binding.background.getBackground()).getColor();
    }

    @Test
    public void pickerAndSwatchesPaintTheBackgroundAndATapTogglesThePalette() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().screenLightButton.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        ScreenLightActivity activity = Robolectric.buildActivity(ScreenLightActivity.class, intent).setup().get();
        // Runs what setup posted to the main looper, so the binding is inspected only after that
        // work has run.
        ShadowLooper.idleMainLooper();
        ScreenLightBinding binding = activity.getBinding();
        assertNotNull(binding.adView.getRequest());
        // Expects exactly 1.0f, the top window brightness, rather than the default that defers to
        // the system setting.
        assertEquals(1.0f, activity.getWindow().getAttributes().screenBrightness, 0f);

        View picker = binding.colorPickerView;
        long now = SystemClock.uptimeMillis();
        // The point lies 80% across and halfway down, so it depends on the picker having a
        // laid-out, nonzero size; otherwise both are 0.
        float x = picker.getWidth() * 0.8f;
        float y = picker.getHeight() * 0.5f;
        // A down and an up at the same point and time make a single tap with no meta state.
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        // Checks that the tap moved the picked color off opaque white before checking that it
        // reached the background.
        assertNotEquals(0xFFFFFFFF, binding.colorPickerView.getColor());
        assertEquals(binding.colorPickerView.getColor(), backgroundColor(binding));

        // getChildAt counts only attached item views, so indices 3 and 7 must be laid out; each
        // click sets that swatch's fixed color.
        binding.colorsRecycler.getChildAt(3).performClick();
        assertEquals(0xFFFFA500, backgroundColor(binding));
        binding.colorsRecycler.getChildAt(7).performClick();
        assertEquals(0xFF0000FF, backgroundColor(binding));

        // The palette goes INVISIBLE, which keeps its space, and a second tap shows it again.
        binding.background.performClick();
        assertEquals(View.INVISIBLE, binding.colorsView.getVisibility());
        binding.background.performClick();
        assertEquals(View.VISIBLE, binding.colorsView.getVisibility());
    }
}

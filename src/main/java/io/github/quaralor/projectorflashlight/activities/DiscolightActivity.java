/*
 * Full-screen colour flasher. onCreate shows the layout, starts a loop on a main-thread handler
 * and raises this window's brightness to maximum. Every 200 ms the loop paints the binding's
 * layout view a colour picked at random from a fixed list. Each rotateColor run schedules the
 * next, so the loop continues until onDestroy clears the handler.
 */
package io.github.quaralor.projectorflashlight.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import app.binding.DiscolightBinding;

public final class DiscolightActivity extends androidx.appcompat.app.AppCompatActivity {

    private DiscolightBinding binding;

    /**
     * Hex strings parsed by Color.parseColor on each tick; the constructor fills the list, so it
     * is never empty when a tick draws from it.
     */
    private final ArrayList<String> colors = new ArrayList<>();

    /**
     * Posts the colour changes; onDestroy removes the one still pending, which ends the loop.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DiscolightActivity() {
        colors.add("#FF0000");
        colors.add("#FF00FF");
        colors.add("#00FF00");
        colors.add("#FFFF00");
        colors.add("#00FFFF");
        colors.add("#8a2be2");
        colors.add("#7fff00");
        colors.add("#7fff00");
        colors.add("#ff00ff");
        colors.add("#ffa500");
        colors.add("#ff4500");
    }

    private final void setMaxBrightness() {
        android.view.WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // 1.0 is the top of the 0 to 1 window brightness range, and it applies only to this
        // window.
        layoutParams.screenBrightness = 1.0f;
        getWindow().setAttributes(layoutParams);
    }

    private final void scheduleColorChange() {
        handler.postDelayed(() -> rotateColor(DiscolightActivity.this), 200L);
    }

    private static final void rotateColor(DiscolightActivity discolightActivity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(discolightActivity, "this$0");
        // until(0, size) excludes size, so with eleven entries the index lies in 0 to 10.
        int index = kotlin.ranges.RangesKt.random(kotlin.ranges.RangesKt.until(0, discolightActivity.colors.size()), kotlin.random.Random.Default);
        DiscolightBinding binding = discolightActivity.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        binding.layout.setBackgroundColor(Color.parseColor(discolightActivity.colors.get(index)));
        // Scheduling the next tick from inside this one is what keeps the loop running.
        discolightActivity.scheduleColorChange();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DiscolightBinding discolightBinding = DiscolightBinding.inflate(getLayoutInflater());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(discolightBinding, "inflate(layoutInflater)");
        this.binding = discolightBinding;

        if (discolightBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        setContentView(discolightBinding.getRoot());

        // binding is assigned before this, because the first tick reads it.
        scheduleColorChange();
        setMaxBrightness();
    }

    @Override
    protected void onDestroy() {
        // A null token matches every callback and message posted to this handler.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

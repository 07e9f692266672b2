/*
 * Vibrates the device for 30 ms at the default amplitude on each call, through one shared INSTANCE
 * that has no state of its own; MainActivityTest reads these 30 ms back after an on/off click.
 */
package g4;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * The feedback that every click gives: a short vibration.
 */
public final class ClickFeedback {

    public static final ClickFeedback INSTANCE = new ClickFeedback();

    private static final long VIBRATION_MS = 30L;

    private ClickFeedback() {
    }

    public final void perform(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(VibrationEffect.createOneShot(VIBRATION_MS, VibrationEffect.DEFAULT_AMPLITUDE));
    }
}

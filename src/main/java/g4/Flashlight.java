/*
 * Switches the torch on the first camera that reports a flash unit, and reports failures to a
 * torch callback on the main thread. Run as a thread, it loops over the SOS pattern and checks the
 * static sosEnabled flag, which every Flashlight shares, before each signal.
 * Companion.setSosEnabled(false) from another thread therefore ends the loop, and the torch is
 * then switched off. One full round takes 3000 ms on, nine 200 ms gaps and a 1400 ms pause, 6200
 * ms in all.
 */
package g4;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;

/**
 * The camera's torch, set through CameraManager. As a thread, it blinks SOS on the torch while
 * SOS stays enabled.
 */
public final class Flashlight extends Thread {

    public static final Companion Companion = new Companion();

    /** Written on the main thread, read by the blinking threads. */
    private static volatile boolean sosEnabled;

    /** How long the torch stays on for each signal of SOS: three short, three long, three short. */
    private static final long[] SOS_SIGNALS = {200L, 200L, 200L, 600L, 600L, 600L, 200L, 200L, 200L};

    private static final long SIGNAL_GAP = 200L;

    private static final long WORD_GAP = 1400L;

    private final CameraManager cameraManager;

    private final CameraManager.TorchCallback torchCallback;

    /**
     * Both the registered callback and the unavailability report go through this handler, so the
     * callback runs on the main thread even when setTorchMode is called from the blinking thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * With registerCallback set, torchCallback hears of every change of the torch. Otherwise it
     * only hears that the torch is unavailable.
     */
    public Flashlight(Context context, CameraManager.TorchCallback torchCallback, boolean registerCallback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(torchCallback, "torchCallback");
        this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        this.torchCallback = torchCallback;
        if (registerCallback) {
            cameraManager.registerTorchCallback(torchCallback, mainHandler);
        }
    }

    /**
     * Sets the torch of the first camera with a flash unit. Returns false, and tells the callback
     * on the main thread, when no camera has one or it is in use.
     */
    public final boolean setTorchMode(boolean enabled) {
        // Holds the id of the camera being set, so that when setTorchMode throws, the report names
        // that camera.
        String cameraId = "";
        try {
            for (String id : cameraManager.getCameraIdList()) {
                if (Boolean.TRUE.equals(cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                    cameraId = id;
                    cameraManager.setTorchMode(id, enabled);
                    return true;
                }
            }
        } catch (CameraAccessException ignored) {
        }
        // A lambda may capture only an effectively final local, so the id is copied here.
        String unavailableId = cameraId;
        mainHandler.post(() -> torchCallback.onTorchModeUnavailable(unavailableId));
        return false;
    }

    /**
     * Blinks SOS until it is disabled, then leaves the torch off; stops at once when the torch is
     * unavailable.
     */
    @Override
    public void run() {
        try {
            blinking:
            while (sosEnabled) {
                for (long onTime : SOS_SIGNALS) {
                    // Disabling is seen only at this check, so blinking can go on for up to 1800
                    // ms: after the last short signal come 200 ms on, a 200 ms gap and the 1400 ms
                    // pause.
                    if (!sosEnabled) {
                        break blinking;
                    }
                    // A failed switch-on ends the thread at once and skips the switch-off at the
                    // end of run.
                    if (!setTorchMode(true)) {
                        return;
                    }
                    sleep(onTime);
                    setTorchMode(false);
                    sleep(SIGNAL_GAP);
                }
                sleep(WORD_GAP);
            }
        } catch (InterruptedException ignored) {
        }
        // Reached on a normal stop and on interruption alike, so the torch is left off either way.
        setTorchMode(false);
    }

    public static final class Companion {
        private Companion() {
        }

        public final void setSosEnabled(boolean enabled) {
            sosEnabled = enabled;
        }
    }
}

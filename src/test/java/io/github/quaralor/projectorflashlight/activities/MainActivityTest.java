/*
 * Drives MainActivity under Robolectric with a shadow camera "0" and checks each control's visible
 * effect. It reads the torch state in the shadow camera manager, button and indicator colours
 * sampled as pixels, the vibration, started intents, toasts and the looper's pending tasks. Every
 * test starts from a camera with a flash unit, and start(false) rebuilds the activity without one.
 * The SOS test runs a real background thread and polls, while the other tests advance the main
 * looper by hand.
 */
package io.github.quaralor.projectorflashlight.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import app.binding.MainBinding;

import g4.Flashlight;

import io.github.quaralor.projectorflashlight.R;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final CameraManager cameraManager = app.getSystemService(CameraManager.class);
    private MainActivity activity;
    private MainBinding binding;

    @Before
    public void startWithFlash() {
        start(true);
    }

    /**
     * Camera "0" is removed before a second start so the new characteristics take its place; on
     * the first call there is no activity yet and nothing to remove.
     */
    private void start(boolean flashUnit) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, flashUnit);
        if (activity != null) {
            shadowOf(cameraManager).removeCamera("0");
        }
        shadowOf(cameraManager).addCamera("0", characteristics);
        // setup runs create, start and resume, so the banner request and all listeners are in
        // place before any test acts.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        binding = activity.getBinding();
    }

    /**
     * Draws the drawable into a 20 by 20 bitmap and returns the pixel at its centre, so the colour
     * is read as drawn and edges do not matter.
     */
    private static int centreColor(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 20, 20);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(10, 10);
    }

    private String nextStartedClass() {
        // getNextStartedActivity takes the intent off the recorded queue, so each started activity
        // is read once and a later call sees the next one.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void mainScreenLoadsTheBannerAndOpensTheScreenLightThroughTheInterstitial() {
        assertNotNull(binding.adView.getRequest());
        binding.screenLightButton.performClick();
        assertEquals(ScreenLightActivity.class.getName(), nextStartedClass());
    }

    @Test
    public void onOffTurnsTheTorchOnAndOffWithTheButtonAndIndicatorFollowing() {
        int offButton = centreColor(binding.onOffButton.getDrawable());
        binding.onOffButton.performClick();

        assertTrue(shadowOf(cameraManager).getTorchMode("0"));
        assertEquals(0xFFFFEB3B, centreColor(binding.onOffButton.getDrawable()));
        assertEquals(0xFFFFFFFF, centreColor(binding.lightIndicator.getDrawable()));
        assertFalse(binding.sosLightCard.isEnabled());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // 30 ms is the one-shot length ClickFeedback asks for, which shows the click went through
        // it.
        assertEquals(30L, shadowOf(app.getSystemService(Vibrator.class)).getMilliseconds());

        binding.onOffButton.performClick();
        assertFalse(shadowOf(cameraManager).getTorchMode("0"));
        assertEquals(offButton, centreColor(binding.onOffButton.getDrawable()));
        // Only the alpha byte is checked: when off, the indicator is drawn at 0x40 of 0xFF, about
        // a quarter opacity.
        assertEquals(0x40, centreColor(binding.lightIndicator.getDrawable()) >>> 24);
        assertTrue(binding.sosLightCard.isEnabled());
    }

    @Test
    public void onOffWithoutAFlashUnitShowsAToast() {
        start(false);
        binding.onOffButton.performClick();
        // With no flash unit, Flashlight.setTorchMode posts onTorchModeUnavailable to the main
        // looper, so the looper must be idled before the toast exists.
        ShadowLooper.idleMainLooper();
        assertEquals("No Flashlight, Try Screen Light", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sosBlinksTheTorchUntilItIsTurnedOff() throws Exception {
        // Starting from off makes the first waitForTorch(true) see a real switch-on by the
        // blinking thread.
        cameraManager.setTorchMode("0", false);
        binding.sosLightCard.performClick();
        assertFalse(binding.onOffButton.isEnabled());
        waitForTorch(true);
        waitForTorch(false);
        // On, off, on shows one full signal and the start of the next; at the start of the pattern
        // each signal is 200 ms on and 200 ms off.
        waitForTorch(true);

        binding.sosLightCard.performClick();
        // Waits on every live Flashlight thread, because the final switch-off runs on that thread
        // after it sees SOS disabled, up to about 1800 ms later.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof Flashlight) {
                thread.join(5000);
            }
        }
        assertFalse(shadowOf(cameraManager).getTorchMode("0"));
        assertTrue(binding.onOffButton.isEnabled());
    }

    /**
     * Polls every 5 ms for up to 5 seconds, because another thread switches the torch and nothing
     * here is told when it does.
     */
    private void waitForTorch(boolean on) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (shadowOf(cameraManager).getTorchMode("0") != on) {
            assertTrue("torch never turned " + on, System.currentTimeMillis() < deadline);
            Thread.sleep(5);
        }
    }

    @Test
    public void thunderLightOpensTheDiscolightThatChangesColourUntilItCloses() {
        binding.thunderLightCard.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ActivityController<DiscolightActivity> controller = Robolectric.buildActivity(DiscolightActivity.class, intent).setup();
        DiscolightActivity discolight = controller.get();
        View screen = discolight.findViewById(android.R.id.content);
        ViewGroup layout = (ViewGroup) ((ViewGroup) screen).getChildAt(0);
        // The discolight asks for full window brightness, and its layout has no background until
        // the first colour tick runs.
        assertEquals(1.0f, discolight.getWindow().getAttributes().screenBrightness, 0f);
        assertEquals(null, layout.getBackground());

        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < 20; i++) {
            // Twenty 200 ms steps, 4 s in all, give the colour loop time to change colour more
            // than once.
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            seen.add(((ColorDrawable) layout.getBackground()).getColor());
        }
        assertTrue(seen.size() > 1);
        assertTrue(List.of(0xFFFF0000, 0xFFFF00FF, 0xFF00FF00, 0xFFFFFF00, 0xFF00FFFF, 0xFF8A2BE2,
                0xFF7FFF00, 0xFFFFA500, 0xFFFF4500).containsAll(seen));

        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        // Duration.ZERO means no task is left queued, so destroying the activity removed the
        // colour loop's pending callbacks.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    /**
     * Opens the overflow popup and clicks one of its three entries: 0 rates, 1 shares, 2 opens the
     * contact screen.
     */
    private void clickMoreOption(int position) {
        binding.moreOptions.performClick();
        ListView list = findList(shadowOf(app).getLatestPopupWindow().getContentView());
        // populateItems makes the list build its item views, so performItemClick has a view to
        // click at that position.
        shadowOf(list).populateItems();
        assertEquals(3, list.getCount());
        shadowOf(list).performItemClick(position);
    }

    /**
     * Searches the popup's views depth first for the first ListView, descending only into
     * ViewGroups, and returns null when there is none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof ViewGroup) {
                ListView list = findList(group.getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    @Test
    public void rateOpensTheStoreAppOrTheWebLinkWhenNoStoreAppTakesIt() {
        clickMoreOption(0);
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), market.getData());

        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + app.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        // checkActivities(true) makes startActivity throw for an intent that nothing resolves, so
        // the store intent now fails and the activity must fall back to the web link, which the
        // browser entry above resolves.
        shadowOf(app).checkActivities(true);
        clickMoreOption(0);
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void shareStartsATextChooserWithTheStoreLink() {
        clickMoreOption(1);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("http://play.google.com/store/apps/details?id=" + app.getPackageName()));
    }

    @Test
    public void contactUsOpensTheContactScreenWhoseButtonWritesAnEmail() {
        clickMoreOption(2);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContactUs.class.getName(), intent.getComponent().getClassName());

        ContactUs contactUs = Robolectric.buildActivity(ContactUs.class, intent).setup().get();
        // The email intent comes from the ContactUs button, whose mailto address is the
        // contact_email string resource.
        contactUs.findViewById(R.id.email_button).performClick();
        Intent email = shadowOf(contactUs).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals(Uri.parse("mailto:contact@example.com"), email.getData());
    }
}

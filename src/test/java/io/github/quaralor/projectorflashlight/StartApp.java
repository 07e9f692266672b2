/*
 * Builds MainActivity through the full setup lifecycle, draws its decor view into an ARGB bitmap
 * of the same size and writes that bitmap as a PNG; native graphics mode makes the drawing produce
 * real pixels.
 */
package io.github.quaralor.projectorflashlight;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import io.github.quaralor.projectorflashlight.activities.MainActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: Robolectric stands in for the phone, starts MainActivity as the
 * launcher does and saves the screen that it shows to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("MainActivity started: " + activity.getTitle());

        View screen = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so this works only once setup has laid out
        // the window.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist or FileOutputStream fails; the try block closes
        // the file even when compress throws, and PNG ignores the quality argument.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved its screen to target/main-screen.png");
    }
}

/*
 * Checks ThemeColors against the theme of a ContactUs activity: theme colours resolve, missing
 * attributes fall back or throw, and the colour helpers return the exact values below.
 */
package i3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import io.github.quaralor.projectorflashlight.activities.ContactUs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

@RunWith(RobolectricTestRunner.class)
public class ThemeColorsTest {
    private final Context context = Robolectric.buildActivity(ContactUs.class).get();
    /**
     * An attribute that the test expects the theme not to define, so every lookup of it takes the
     * missing path.
     */
    private final int missingAttr = androidx.cardview.R.attr.cardBackgroundColor;

    @Test
    public void resolvesTheThemesColourOrFallsBackOrThrows() {
        int accent = ContextCompat.getColor(context, androidx.appcompat.R.color.accent_material_dark);
        assertEquals(accent, ThemeColors.resolveColor(context, androidx.appcompat.R.attr.colorAccent, "no accent"));
        assertEquals(0x12345678, ThemeColors.resolveColorOrDefault(context, missingAttr, 0x12345678));
        assertThrows(IllegalArgumentException.class, () -> ThemeColors.resolveColor(new View(context), missingAttr));
    }

    @Test
    public void composesColoursAsTheirCommentsState() {
        // The alpha is scaled, not replaced: 0x80 × 128 / 255 is about 64, which is 0x40, while
        // 255 leaves 0xFF unchanged.
        assertEquals(0x40FF0000, ThemeColors.withAlpha(0x80FF0000, 128));
        assertEquals(0xFFFF0000, ThemeColors.withAlpha(0xFFFF0000, 255));
        assertTrue(ThemeColors.isLight(Color.WHITE));
        assertFalse(ThemeColors.isLight(Color.BLACK));
        assertFalse(ThemeColors.isLight(Color.TRANSPARENT));
        // Half-opaque white over black and a 0.5 blend of black and white both give 0x80 in each
        // channel, fully opaque.
        assertEquals(0xFF808080, ThemeColors.compositeOver(Color.BLACK, 0x80FFFFFF));
        assertEquals(0xFF808080, ThemeColors.blend(Color.BLACK, Color.WHITE, 0.5f));
    }
}

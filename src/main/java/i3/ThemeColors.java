/*
 * Looks up colours and colour state lists from theme attributes through MaterialAttributes, and
 * combines colours by scaling alpha, testing luminance and alpha compositing. Each int lookup ends
 * in resolveValue, which prefers a referenced colour resource over the literal data. The OrDefault
 * variants fall back to the caller's colour when the attribute does not resolve, while
 * resolveColor throws. blendAttrs resolves two attributes and passes them to blend, which fades
 * the second colour by the ratio and composites it over the first.
 */
package i3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import com.google.android.material.resources.MaterialAttributes;

/** Theme-attribute lookups and colour composition helpers. */
public class ThemeColors {

    // ----- Colour utilities -----

    public static int withAlpha(int color, int alpha) {
        // Multiplies the colour's own alpha by the requested one instead of replacing it: base 128
        // with alpha 128 gives 128*128/255 = 64 after integer division, and alpha 255 keeps the
        // base unchanged.
        int baseAlpha = Color.alpha(color);
        return androidx.core.graphics.ColorUtils.setAlphaComponent(
                color,
                baseAlpha * alpha / 255);
    }

    // ----- Theme-attribute colour resolution -----

    public static int resolveColorOrDefault(Context context, int colorAttr, int defaultColor) {
        TypedValue value = MaterialAttributes.resolve(context, colorAttr);
        // A null TypedValue means the theme did not resolve the attribute, so the default is
        // returned instead of throwing.
        return value != null ? resolveValue(context, value) : defaultColor;
    }

    public static int resolveColor(Context context, int colorAttr, String missingAttributeMessage) {
        return resolveValue(context, MaterialAttributes.resolveTypedValueOrThrow(context, colorAttr, missingAttributeMessage));
    }

    public static int resolveColor(View view, int colorAttr) {
        return resolveValue(view.getContext(), MaterialAttributes.resolveTypedValueOrThrow(view, colorAttr));
    }

    public static int resolveColorOrDefault(View view, int colorAttr, int defaultColor) {
        return resolveColorOrDefault(view.getContext(), colorAttr, defaultColor);
    }

    public static ColorStateList resolveColorStateList(Context context, int colorAttr) {
        TypedValue value = MaterialAttributes.resolve(context, colorAttr);
        if (value == null) {
            return null;
        }
        // A referenced resource may be a selector, so it is loaded as a full state list; a literal
        // data of 0 returns null, just like an unresolved attribute.
        if (value.resourceId != 0) {
            return androidx.core.content.ContextCompat.getColorStateList(context, value.resourceId);
        }
        if (value.data != 0) {
            return ColorStateList.valueOf(value.data);
        }
        return null;
    }

    // ----- Luminance -----

    public static boolean isLight(int color) {
        // Fully transparent is never light; otherwise white, with luminance 1.0, is light and
        // black, with 0.0, is not.
        return color != Color.TRANSPARENT && androidx.core.graphics.ColorUtils.calculateLuminance(color) > 0.5;
    }

    // ----- Compositing -----

    public static int compositeOver(int background, int overlay) {
        // compositeColors takes the foreground first, so the arguments are swapped to draw overlay
        // on top of background.
        return androidx.core.graphics.ColorUtils.compositeColors(overlay, background);
    }

    public static int blend(int color1, int color2, float ratio) {
        // Ratio 0.5 on an opaque color2 gives alpha round(127.5) = 128, about half coverage; ratio
        // 0 leaves color1, and a ratio above 1 pushes alpha past 255, which setAlphaComponent
        // rejects.
        int otherContribution = androidx.core.graphics.ColorUtils.setAlphaComponent(
                color2,
                Math.round(Color.alpha(color2) * ratio));
        return compositeOver(color1, otherContribution);
    }

    public static int blendAttrs(View view, int colorAttr1, int colorAttr2, float ratio) {
        return blend(resolveColor(view, colorAttr1), resolveColor(view, colorAttr2), ratio);
    }

    private static int resolveValue(Context context, TypedValue value) {
        // A non-zero resourceId means the attribute points at a colour resource; otherwise data
        // already holds the colour int.
        if (value.resourceId != 0) {
            return androidx.core.content.ContextCompat.getColor(context, value.resourceId);
        }
        return value.data;
    }
}

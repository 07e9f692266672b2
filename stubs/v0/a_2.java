package v0;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for androidx viewbinding's child lookup, which isn't served here, under the name that
 * the bindings call.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * Looks for id below each of the root's children in turn, not on the root itself; null when
     * none has it.
     */
    public static View a(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup root = (ViewGroup) rootView;
        for (int i = 0; i < root.getChildCount(); i++) {
            View found = root.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

/*
 * Checks that ContactUsBinding.bind fails at once on a layout that lacks a required view, with a
 * NullPointerException whose message names the view's full resource name.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.github.quaralor.projectorflashlight.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    @Test
    public void aLayoutWithoutARequiredViewNamesIt() {
        Context context = RuntimeEnvironment.getApplication();
        ConstraintLayout root = new ConstraintLayout(context);
        TextView text = new TextView(context);
        text.setId(R.id.textView);
        // Only textView is present, so email_button is missing and bind must report it by name
        // instead of returning a binding.
        root.addView(text);

        NullPointerException error = assertThrows(NullPointerException.class, () -> ContactUsBinding.bind(root));
        assertEquals("Missing required view with ID: io.github.quaralor.projectorflashlight:id/email_button",
                error.getMessage());
    }
}

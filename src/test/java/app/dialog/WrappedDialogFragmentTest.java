/*
 * Checks WrappedDialogFragment on a live activity. A wrapped dialog is shown as the fragment's own
 * dialog, and its own cancel listener is set aside in favour of the one passed to newInstance. A
 * fragment made without a dialog hands out one cached empty AlertDialog and does not show as a
 * dialog. A null dialog is refused with a message.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WrappedDialogFragmentTest
{
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void showsTheWrappedDialogWithoutItsOwnListenersAndForwardsACancel()
    {
        final AlertDialog dialog = new AlertDialog.Builder(activity).setMessage("Update needed").create();
        final boolean[] ownListenerCalled = {false};
        dialog.setOnCancelListener(d -> ownListenerCalled[0] = true);
        final List<DialogInterface> cancelled = new ArrayList<>();

        final WrappedDialogFragment fragment = WrappedDialogFragment.newInstance(dialog, cancelled::add);
        fragment.show(activity.getSupportFragmentManager(), "wrapped");
        // show commits its transaction through the main looper, so the looper must be idled before
        // the dialog exists and is showing.
        ShadowLooper.idleMainLooper();
        assertSame(dialog, fragment.getDialog());
        assertTrue(dialog.isShowing());

        dialog.cancel();
        // Dialog.cancel delivers the cancel as a message, so the listeners run only once the
        // looper is idled.
        ShadowLooper.idleMainLooper();
        assertFalse(ownListenerCalled[0]);
        assertEquals(List.of(dialog), cancelled);
    }

    @Test
    public void withoutADialogItGivesOneCachedEmptyDialog()
    {
        final WrappedDialogFragment fragment = new WrappedDialogFragment();
        fragment.show(activity.getSupportFragmentManager(), "empty");
        ShadowLooper.idleMainLooper();

        // Called directly to get the dialog that the fragment hands out; null stands for no saved
        // state.
        final Dialog fallback = fragment.onCreateDialog(null);
        assertTrue(fallback instanceof AlertDialog);
        assertSame(fallback, fragment.onCreateDialog(null));
        assertFalse(fragment.getShowsDialog());
    }

    @Test
    public void aNullDialogThrowsWithItsMessage()
    {
        final NullPointerException error = assertThrows(NullPointerException.class,
                () -> WrappedDialogFragment.newInstance(null, null));
        assertEquals("Cannot display null dialog", error.getMessage());
    }
}

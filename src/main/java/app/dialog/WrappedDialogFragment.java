package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.Objects;

/**
 * Used to wrap dialogs in a Fragment.
 */
public class WrappedDialogFragment extends DialogFragment
{
    /**
     * The custom dialog to display.
     */
    private Dialog dialog;
    
    /**
     * Listener to be called if the dialog got canceled.
     */
    private DialogInterface.OnCancelListener cancelListener;
    
    /**
     * Fallback dialog used when no dialog was set.
     */
    private Dialog defaultDialog;
    
    /**
     * Used for wrapping dialogs in a Fragment.
     * 
     * @param dialog The Dialog which should be displayed inside a Fragment.
     * 
     * @param cancelListener Listener to be called if the dialog got canceled.<br>
     *        Can be null, in which case no listener is set.
     * 
     * @return Fragment containing the <code>dialog</code> dialog.
     */
    public static WrappedDialogFragment newInstance(final Dialog dialog,
            final DialogInterface.OnCancelListener cancelListener)
    {
        // Create the wrapping Fragment
        final WrappedDialogFragment wrapper = new WrappedDialogFragment();
        
        // Require a dialog and clear its own listeners
        final Dialog converted = Objects.requireNonNull(dialog, "Cannot display null dialog");
        // Listeners the caller put on the dialog are dropped; cancel handling goes through this
        // fragment's onCancel, which forwards to cancelListener.
        converted.setOnCancelListener(null);
        converted.setOnDismissListener(null);
        
        // Set instance variable
        wrapper.dialog = converted;
        
        // Set the OnCancelListener if one got provided.
        if (cancelListener != null)
        {
            // Without a listener, onCancel does nothing.
            wrapper.cancelListener = cancelListener;
        }

        // Return new dialog inside the wrapping Fragment
        return wrapper;
    }

    /**
     * Returns the wrapped dialog, or an empty fallback dialog if none was set.
     */
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState)
    {
        // dialog is set only by newInstance and is not saved in the arguments, so a fragment
        // recreated by the framework reaches here with null.
        Dialog tempDialog = this.dialog;
        
        if (tempDialog == null)
        {
            setShowsDialog(false);
            
            // Create the fallback dialog once
            if (this.defaultDialog == null)
            {
                // The fallback is created once and cached, so repeated calls return the same empty
                // dialog.
                this.defaultDialog = new AlertDialog.Builder(Objects.requireNonNull(getContext()))
                        .create();
            }
            
            // Return default fallback dialog
            tempDialog = this.defaultDialog;
        }
        
        return tempDialog;
    }
    
    /**
     * This only calls the superclass, so it behaves exactly like DialogFragment.show.
     */
    @Override
    public void show(final FragmentManager manager, final String tag)
    {
        super.show(manager, tag);
    }

    /**
     * Calls the custom defined <code>onCancelListener</code>.<br>
     * If the <code>onCancelListener</code> is not set nothing happens.
     */
    @Override
    public void onCancel(final DialogInterface dialog)
    {
        // Check for null
        if (this.cancelListener != null)
        {
            // dialog may be the cached fallback rather than the wrapped dialog.
            this.cancelListener.onCancel(dialog);
        }
    }
}

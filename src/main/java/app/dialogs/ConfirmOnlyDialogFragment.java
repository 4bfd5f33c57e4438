package app.dialogs;

import app.resources.ThemedDrawableResolver;
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmOnlyIntentData;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * General purpose Dialog Box showing a message with a single "Ok" button - works for the case where you just want to display a message without two buttons and all that.
 **/
public class ConfirmOnlyDialogFragment extends DialogFragment {

    private static final String BUNDLE_ARGUMENT_CONFIRM_ONLY_DIALOG_INTENT_DATA = "BUNDLE_ARGUMENT_CONFIRM_ONLY_DIALOG_INTENT_DATA";

    /**
     * returns new fragment with the set arguments to display as dialog
     * @param confirmOnlyIntentData title, confirm button text and message
     * @return new dialog fragment
     */
    public static ConfirmOnlyDialogFragment newInstance(ConfirmOnlyIntentData confirmOnlyIntentData)
    {
        ConfirmOnlyDialogFragment fragment = new ConfirmOnlyDialogFragment();
        Bundle args = new Bundle();
        // The data must be Serializable and travel in the arguments Bundle so that it is still
        // there when the system recreates the fragment.
        args.putSerializable(BUNDLE_ARGUMENT_CONFIRM_ONLY_DIALOG_INTENT_DATA, confirmOnlyIntentData);
        fragment.setArguments(args);
        return fragment;
    }

    public final void onConfirm(DialogInterface dialog, int id)
    {
        Fragment confirmedFragment = getTargetFragment();
        if (confirmedFragment != null) {
            // The target gets RESULT_OK and no Intent data; with no target fragment, the
            // confirmation is not reported anywhere.
            confirmedFragment.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        Fragment cancelledFragment = getTargetFragment();
        // A back press or outside tap reports RESULT_CANCELED, so the target can tell a dismissal
        // apart from a confirmation.
        if (cancelledFragment != null) {
            cancelledFragment.onActivityResult(getTargetRequestCode(), Activity.RESULT_CANCELED, null);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Cancelable, so a back press or outside tap dismisses the dialog and reaches onCancel.
        setCancelable(true);

        String title, confirm, message;

        Bundle args = getArguments();
        // Missing arguments or data show placeholder text instead of failing.
        if ( args != null && args.getSerializable(BUNDLE_ARGUMENT_CONFIRM_ONLY_DIALOG_INTENT_DATA) != null )
        {
            ConfirmOnlyIntentData confirmOnlyIntentData = (ConfirmOnlyIntentData)args.getSerializable(BUNDLE_ARGUMENT_CONFIRM_ONLY_DIALOG_INTENT_DATA);
            if ( confirmOnlyIntentData != null ) {
                title   = confirmOnlyIntentData.getTitle() == null ? "" : confirmOnlyIntentData.getTitle();
                message = confirmOnlyIntentData.getMessage() == null ? "" : confirmOnlyIntentData.getMessage();
                // A null button text falls back to the platform's "OK" string, while a null title
                // or message shows as empty.
                confirm = confirmOnlyIntentData.getConfirm() == null ? getString(android.R.string.ok) : confirmOnlyIntentData.getConfirm();
            }
            else
            {
                // no usable data in the fragment arguments
                title = "Unknown!";
                confirm = "OK";
                message = "Unknown!";
            }
        }
        else
        {
            // no usable data in the fragment arguments
            title = "Unknown!";
            confirm = "OK";
            message = "Unknown!";
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), ThemedDrawableResolver.Companion.getAlertDialogThemeId());
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(confirm, (dialog, id) -> ConfirmOnlyDialogFragment.this.onConfirm(dialog, id));
        return builder.create();
    }
}

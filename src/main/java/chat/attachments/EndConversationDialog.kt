/*
 * Shows a dialog after a chat ends that can hand the transcript to an e-mail app through the
 * system chooser.
 */
package chat.attachments

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.support.resources.StringRes

/**
 * Offers to send the ended conversation's transcript, given under "EMAIL_BODY", by e-mail; closing
 * only dismisses the dialog.
 */
class EndConversationDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing bundle or key yields an empty body rather than null.
        val transcript = arguments?.getString("EMAIL_BODY").orEmpty()
        return AlertDialog.Builder(requireContext())
            .setMessage(StringRes.dalriLia_end_conversation_transcript)
            .setPositiveButton(StringRes.dalriLia_end_conversation_send) { _, _ ->
                val email = Intent(Intent.ACTION_SEND)
                    .setType("message/rfc822")
                    .putExtra(Intent.EXTRA_TEXT, transcript)
                // The chooser lets the user pick the app each time; the null title leaves the
                // system's default.
                startActivity(Intent.createChooser(email, null))
            }
            .setNegativeButton(StringRes.dalriLia_end_conversation_close, null)
            .create()
    }
}

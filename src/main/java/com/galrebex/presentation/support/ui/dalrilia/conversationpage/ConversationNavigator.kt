/*
 * Collects the conversation screen's navigation actions: closing is delegated to the given
 * ScreenCloser, opening a URL goes to WebBrowserNavigation, and dialogs are shown through the
 * hosting fragment's child fragment manager.
 */
package com.galrebex.presentation.support.ui.dalrilia.conversationpage

import android.os.Bundle
import androidx.fragment.app.Fragment
import chat.attachments.EndConversationDialog
import chat.attachments.UploadAttachmentBottomSheet
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation

internal class ConversationNavigator(
        private val backNavigation: ScreenCloser,
        private val webBrowserNavigation: WebBrowserNavigation,
        private val fragment: Fragment
) : ScreenCloser by backNavigation {

    fun openWebBrowser(url: String) = webBrowserNavigation.openWebBrowser(url)

    fun showCloseConversationDialog() {
        val dialogFragment = UploadAttachmentBottomSheet()
        dialogFragment.show(fragment.childFragmentManager, dialogFragment.tag)
    }

    fun showEmailTranscriptDialog(conversationTranscript: String) {
        val dialog = EndConversationDialog()
        val args = Bundle()
        // The transcript reaches the dialog as a fragment argument under the EMAIL_BODY key.
        args.putString("EMAIL_BODY", conversationTranscript)
        dialog.arguments = args
        // If the fragment is not added, the dialog is silently not shown.
        if (fragment.isAdded) {
            dialog.show(fragment.childFragmentManager, "PurchaseConfirmationDialog")
        }
    }
}

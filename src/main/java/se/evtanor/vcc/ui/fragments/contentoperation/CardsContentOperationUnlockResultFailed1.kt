/*
 * Holds a retry-cancel dialog and shows it through the invoking ContentEventSink under the fixed
 * request code 2040.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.ui.fragments.dialogs.RetryCancelDialogFragment
import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink

internal class CardsContentOperationUnlockResultFailed1(
    private val dialogFragment: RetryCancelDialogFragment
) : (ContentEventSink) -> Unit {

    override fun invoke(contentEventSink: ContentEventSink) {
        // The tag differs from the "confirmDialog" tag that the other operations share.
        contentEventSink.showDialog(dialogFragment, 2040, "Retry cancel dialog unlock")
    }
}

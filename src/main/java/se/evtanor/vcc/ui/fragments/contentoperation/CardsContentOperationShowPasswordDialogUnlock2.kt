/*
 * Holds a confirm-only dialog and, when invoked with a ContentEventSink, shows it under the fixed
 * request code 3040.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import app.dialogs.ConfirmOnlyDialogFragment
import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink

internal class CardsContentOperationShowPasswordDialogUnlock2(
    private val dialogFragment: ConfirmOnlyDialogFragment
) : (ContentEventSink) -> Unit {

    override fun invoke(sink: ContentEventSink) {
        // The code and tag match CardsContentOperationShowPasswordDialogStartErs2, so a result for
        // 3040 can come from either.
        sink.showDialog(dialogFragment, 3040, "confirmDialog")
    }
}

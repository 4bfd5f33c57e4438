/*
 * Holds a confirm-only dialog and, when invoked with a ContentEventSink, shows it under the fixed
 * request code 3040.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import app.dialogs.ConfirmOnlyDialogFragment
import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink

internal class CardsContentOperationShowPasswordDialogStartErs2(
    private val dialogFragment: ConfirmOnlyDialogFragment
) : (ContentEventSink) -> Unit {

    override fun invoke(contentEventSink: ContentEventSink) {
        // CardsContentOperationShowPasswordDialogUnlock2 uses the same code 3040, so a result for
        // this code cannot tell these two apart.
        contentEventSink.showDialog(dialogFragment, 3040, "confirmDialog")
    }
}

/*
 * Holds a confirm-cancel dialog and, when invoked with a ContentEventSink, shows it under the
 * fixed request code 3041.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import se.evtanor.vcc.ui.fragments.dialogs.ConfirmCancelDialogFragment

internal class CardsContentOperationShowPasswordDialogStartErs1(
    private val dialogFragment: ConfirmCancelDialogFragment
) : (ContentEventSink) -> Unit {

    override fun invoke(contentEventSink: ContentEventSink) {
        // The "confirmDialog" tag is shared with the other confirm operations; only the request
        // code tells their results apart.
        contentEventSink.showDialog(dialogFragment, 3041, "confirmDialog")
    }
}

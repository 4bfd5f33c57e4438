/*
 * Holds a confirm-cancel dialog and, when invoked with a ContentEventSink, shows it under the
 * fixed request code 3042.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import se.evtanor.vcc.ui.fragments.dialogs.ConfirmCancelDialogFragment

internal class CardsContentOperationShowPasswordDialogUnlock1(
    private val dialogFragment: ConfirmCancelDialogFragment
) : (ContentEventSink) -> Unit {

    override fun invoke(sink: ContentEventSink) {
        // Code 3042 differs from 3041 and 3040, so this dialog's result can be told apart from
        // theirs.
        sink.showDialog(dialogFragment, 3042, "confirmDialog")
    }
}

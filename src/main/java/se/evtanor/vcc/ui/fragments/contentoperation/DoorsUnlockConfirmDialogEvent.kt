/*
 * Hands a stored confirm-only dialog fragment to the sink when invoked. The number 3040 and the
 * tag "confirmDialog" are the same as in ErsStartConfirmDialogEvent.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import app.dialogs.ConfirmOnlyDialogFragment
import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink

internal class DoorsUnlockConfirmDialogEvent constructor(
    private val dialogFragment: ConfirmOnlyDialogFragment
) : (ContentEventSink) -> Unit {
    override fun invoke(sink: ContentEventSink) {
        sink.showDialogFragment(
            dialogFragment,
            3040,
            "confirmDialog"
        )
    }
}

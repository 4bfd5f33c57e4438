/*
 * Shows a stored confirm-only dialog fragment through the sink. The number 3040 and the tag
 * "confirmDialog" are exactly those used by DoorsUnlockConfirmDialogEvent.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import app.dialogs.ConfirmOnlyDialogFragment
import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink

internal class ErsStartConfirmDialogEvent constructor(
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

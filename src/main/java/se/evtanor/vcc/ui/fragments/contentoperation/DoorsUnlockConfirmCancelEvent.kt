/*
 * Keeps a ready-made confirm/cancel dialog fragment. When invoked with a sink, it hands that
 * fragment over with the number 3042 and the tag "confirmUnlockDialog".
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import se.evtanor.vcc.ui.fragments.dialogs.ConfirmCancelDialogFragment

internal class DoorsUnlockConfirmCancelEvent constructor(
    private val dialogFragment: ConfirmCancelDialogFragment
) : (ContentEventSink) -> Unit {
    override fun invoke(sink: ContentEventSink) {
        sink.showDialogFragment(
            dialogFragment,
            3042,
            "confirmUnlockDialog"
        )
    }
}

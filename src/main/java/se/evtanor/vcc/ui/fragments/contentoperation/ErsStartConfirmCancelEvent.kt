/*
 * Keeps a confirm/cancel dialog fragment and passes it to the sink on each invocation with the
 * number 3041 and the tag "confirmStartDialog". This class does not set the fragment up.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import se.evtanor.vcc.ui.fragments.dialogs.ConfirmCancelDialogFragment

internal class ErsStartConfirmCancelEvent constructor(
    private val dialogFragment: ConfirmCancelDialogFragment
) : (ContentEventSink) -> Unit {
    override fun invoke(sink: ContentEventSink) {
        sink.showDialogFragment(
            dialogFragment,
            3041,
            "confirmStartDialog"
        )
    }
}

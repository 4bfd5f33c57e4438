/*
 * Action that holds a retry/cancel dialog fragment from construction and shows it through the sink
 * with the fixed values 3009 and "ERS failed dialog".
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.ui.fragments.dialogs.RetryCancelDialogFragment
import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink

internal class ErsResultFailedAction(val dialogFragment: RetryCancelDialogFragment) : (ContentEventSink) -> Unit {
    override fun invoke(sink: ContentEventSink) {
        sink.showDialogFragment(
            dialogFragment,
            3009,
            "ERS failed dialog",
        )
    }
}

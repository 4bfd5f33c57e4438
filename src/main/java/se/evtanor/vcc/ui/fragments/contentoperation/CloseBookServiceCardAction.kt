/*
 * Action that holds one selection dialog fragment from construction and passes it to the sink for
 * display on each call.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.ui.fragments.dialogs.SelectDialogFragment
import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink

/**
 * Shows [listDialogFragment] as the book-service dialog.
 */
internal class CloseBookServiceCardAction(val listDialogFragment: SelectDialogFragment) : (ContentEventSink) -> Unit {
    override fun invoke(sink: ContentEventSink) {
        // The fixed values 2054 and "BookServiceDialog" accompany the fragment; the other
        // card-close actions pass their own pairs.
        sink.showDialogFragment(
            listDialogFragment,
            2054,
            "BookServiceDialog",
        )
    }
}

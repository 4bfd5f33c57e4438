/*
 * Action that holds one selection dialog fragment from construction and asks the sink to show it
 * whenever invoked.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.ui.fragments.dialogs.SelectDialogFragment
import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink

/**
 * Shows [listDialogFragment] as the extend-subscription dialog.
 */
internal class CloseExtendSubscriptionCardAction(val listDialogFragment: SelectDialogFragment) : (ContentEventSink) -> Unit {
    override fun invoke(sink: ContentEventSink) {
        // Passes the same fragment instance on every call, with the fixed values 2071 and
        // "ExtendSubscriptionDialog".
        sink.showDialogFragment(
            listDialogFragment,
            2071,
            "ExtendSubscriptionDialog",
        )
    }
}

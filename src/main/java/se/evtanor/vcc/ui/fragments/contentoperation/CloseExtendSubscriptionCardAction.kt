package se.evtanor.vcc.ui.fragments.contentoperation

import hx.ListDialogFragment
import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink

/**
 * Shows [listDialogFragment] as the extend-subscription dialog.
 */
internal class CloseExtendSubscriptionCardAction(val listDialogFragment: ListDialogFragment) : (ContentEventSink) -> Unit {
    override fun invoke(sink: ContentEventSink) {
        // Each call shows the fragment given at construction; 2071 and the tag go to the sink
        // unchanged.
        sink.showDialogFragment(
            listDialogFragment,
            2071,
            "ExtendSubscriptionDialog",
        )
    }
}

package se.evtanor.vcc.ui.fragments.contentoperation

import nv.ContentEventSink

/**
 * Nested-item dismiss; behaves exactly like RecyclerDismissEvent.
 */
internal object RecyclerNestedDismissEvent : (ContentEventSink) -> Unit {
    override fun invoke(sink: ContentEventSink) {
        sink.dismiss()
    }
}

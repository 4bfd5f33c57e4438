/*
 * Stateless object that does nothing except ask the sink to dismiss.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink

internal object RecyclerNestedDismissEvent : (ContentEventSink) -> Unit {
    override fun invoke(sink: ContentEventSink) {
        sink.dismiss()
    }
}

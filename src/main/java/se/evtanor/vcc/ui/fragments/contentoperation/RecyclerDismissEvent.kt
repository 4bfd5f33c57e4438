/*
 * One shared instance whose only effect is to ask the sink to dismiss.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink

internal object RecyclerDismissEvent : (ContentEventSink) -> Unit {
    override fun invoke(sink: ContentEventSink) {
        sink.dismiss()
    }
}

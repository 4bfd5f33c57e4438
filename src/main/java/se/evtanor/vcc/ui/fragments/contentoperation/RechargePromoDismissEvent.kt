/*
 * Stateless singleton that only asks the sink to dismiss the current content.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink

internal object RechargePromoDismissEvent : (ContentEventSink) -> Unit {
    override fun invoke(sink: ContentEventSink) {
        sink.dismiss()
    }
}

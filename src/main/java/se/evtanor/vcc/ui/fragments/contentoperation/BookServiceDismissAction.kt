/*
 * Stateless action that asks the sink to dismiss its dialog, with no other effect.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink

internal object BookServiceDismissAction : (ContentEventSink) -> Unit {
    override fun invoke(sink: ContentEventSink) {
        sink.dismissDialog()
    }
}

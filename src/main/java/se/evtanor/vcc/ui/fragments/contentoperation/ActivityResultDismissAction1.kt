/*
 * Stateless action that asks the given sink to dismiss its dialog and does nothing else.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink

internal object ActivityResultDismissAction1 : (ContentEventSink) -> Unit {
    override fun invoke(sink: ContentEventSink) {
        sink.dismissDialog()
    }
}

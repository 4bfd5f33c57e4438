/*
 * Stateless singleton action that calls the sink's dismissDialog once per invocation.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink

internal object DismissDialogAction : (ContentEventSink) -> Unit {
    override fun invoke(sink: ContentEventSink) {
        sink.dismissDialog()
    }
}

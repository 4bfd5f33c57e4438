/*
 * Stateless action that closes the sink's dialog through a single dismissDialog call per
 * invocation.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink

internal object ActivityResultDismissAction3 : (ContentEventSink) -> Unit {
    override fun invoke(sink: ContentEventSink) {
        sink.dismissDialog()
    }
}

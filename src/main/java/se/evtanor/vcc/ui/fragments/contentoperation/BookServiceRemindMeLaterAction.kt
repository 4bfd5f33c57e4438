/*
 * Stateless action whose only effect is the sink's dismissDialog call, the same as the plain
 * dismiss actions.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink

internal object BookServiceRemindMeLaterAction : (ContentEventSink) -> Unit {
    override fun invoke(sink: ContentEventSink) {
        sink.dismissDialog()
    }
}

/*
 * Sent by signalPrivacySettings; when invoked with a content sink, it calls dismiss on that sink.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink

internal object ClosePrivacySettingsEvent : (ContentEventSink) -> Unit {
    override fun invoke(sendEvent: ContentEventSink) {
        sendEvent.dismiss()
    }
}

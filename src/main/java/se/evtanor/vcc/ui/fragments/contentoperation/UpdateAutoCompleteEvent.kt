/*
 * Stateless event that asks the content event sink to reload its content.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink

internal object UpdateAutoCompleteEvent : (ContentEventSink)->Unit {

    override fun invoke(sendEvent: ContentEventSink) {
        sendEvent.reloadContent()
    }
}

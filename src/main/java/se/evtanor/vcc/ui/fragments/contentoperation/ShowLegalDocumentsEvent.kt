package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import se.evtanor.vcc.ui.fragments.postlogin.legal.LegalDocumentsFragment

/**
 * Holds no state; the fragment is built on each invoke, not once at load.
 */
internal object ShowLegalDocumentsEvent : (ContentEventSink) -> Unit {
    override fun invoke(sendEvent: ContentEventSink) {
        sendEvent.navigateTo(
            LegalDocumentsFragment.newInstance(true)
        )
    }
}

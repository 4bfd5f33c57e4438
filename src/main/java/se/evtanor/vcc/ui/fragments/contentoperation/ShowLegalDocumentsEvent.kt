/*
 * Builds a LegalDocumentsViewDestination, turns it into a fragment with the
 * createFragmentForDestination extension, and asks the sink to navigate there.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import com.galrebex.navigation.destinations.legal.LegalDocumentsViewDestination
import com.galrebex.settings.legal.ui.legaldocuments.createFragmentForDestination

internal object ShowLegalDocumentsEvent : (ContentEventSink) -> Unit {
    override fun invoke(sendEvent: ContentEventSink) {
        // A new destination and fragment are made on every invocation.
        sendEvent.navigateTo(
            LegalDocumentsViewDestination().createFragmentForDestination()
        )
    }
}

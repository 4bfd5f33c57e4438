/*
 * Asks the sink to navigate to the fragment that FragmentFactory creates for
 * ViewURI.FRAGMENT_FEEDBACK, and calls the factory again on each invocation.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.ui.fragments.FragmentFactory

internal object OpenViewEvent : (ContentEventSink) -> Unit {
    override fun invoke(sendEvent: ContentEventSink) {
        sendEvent.navigateTo(
            FragmentFactory.create(
                ViewURI.FRAGMENT_FEEDBACK
            )
        )
    }
}

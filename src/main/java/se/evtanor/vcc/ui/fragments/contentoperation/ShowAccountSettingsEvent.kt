/*
 * Asks the sink to navigate to the fragment that FragmentFactory creates for
 * ViewURI.ACCOUNT_SETTINGS_VIEW, with a factory call on each invocation.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.ui.fragments.FragmentFactory

internal object ShowAccountSettingsEvent : (ContentEventSink) -> Unit {
    override fun invoke(sendEvent: ContentEventSink) {
        sendEvent.navigateTo((FragmentFactory.create(ViewURI.ACCOUNT_SETTINGS_VIEW)))
    }
}

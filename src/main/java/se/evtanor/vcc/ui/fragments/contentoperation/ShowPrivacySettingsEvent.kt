/*
 * Asks the sink to navigate to a PrivacySettingsFragment from its newInstance factory, which is
 * called on each invocation.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import se.evtanor.vcc.ui.fragments.postlogin.privacysettings.PrivacySettingsFragment

internal object ShowPrivacySettingsEvent : (ContentEventSink) -> Unit {
    override fun invoke(sendEvent: ContentEventSink) {
        sendEvent.navigateTo(PrivacySettingsFragment.newInstance())
    }
}

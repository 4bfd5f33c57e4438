/*
 * Stateless event that has the content event sink navigate to the fragment FragmentFactory creates
 * for the account settings view.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink

import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.ui.fragments.FragmentFactory

object ProfileTabAccountSettingsEvent : (ContentEventSink) -> Unit {
    override fun invoke(sendEvent: ContentEventSink) {
        sendEvent.navigateTo(FragmentFactory.create(ViewURI.ACCOUNT_SETTINGS_VIEW))
    }
}

/*
 * Asks the content sink to navigate to an AccountManagementView, and builds a new view on every
 * invocation.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import com.galrebex.fenritix.ui.accountmanagement.AccountManagementView
import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink

internal object NavigateToFenriTixSettingsEvent : (ContentEventSink) -> Unit {
    override fun invoke(sendEvent: ContentEventSink) {
        sendEvent.navigateTo(AccountManagementView())
    }
}

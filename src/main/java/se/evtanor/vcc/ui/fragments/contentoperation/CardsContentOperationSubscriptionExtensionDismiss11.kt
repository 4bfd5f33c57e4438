/*
 * Stateless singleton operation that asks the given ContentEventSink to dismiss its dialog.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink

internal object CardsContentOperationSubscriptionExtensionDismiss11 : (ContentEventSink) -> Unit {

    override fun invoke(contentEventSink: ContentEventSink) {
        contentEventSink.dismissDialog()
    }
}

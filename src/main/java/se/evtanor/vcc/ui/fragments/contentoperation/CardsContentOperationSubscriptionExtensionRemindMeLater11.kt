/*
 * Stateless singleton whose invoke asks the given ContentEventSink to dismiss its dialog.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink

internal object CardsContentOperationSubscriptionExtensionRemindMeLater11 : (ContentEventSink) -> Unit {

    override fun invoke(contentEventSink: ContentEventSink) {
        // The body is the same as in CardsContentOperationSubscriptionExtensionDismiss11.
        contentEventSink.dismissDialog()
    }
}

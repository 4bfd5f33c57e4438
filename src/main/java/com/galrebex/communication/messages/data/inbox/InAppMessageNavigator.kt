/*
 * Opens an inbox message by parsing the deeplink in its payload and navigating to that URI.
 */
package com.galrebex.communication.messages.data.inbox

import Uo.NavigationController
import android.net.Uri
import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import inbox.InboxMessageView
import inbox.InboxPayload as AppMessagePayload

class InAppMessageNavigator(
    private val navigation: NavigationController,
) : InAppMessageNavigation {
    /**
     * Nothing happens if the message is not an app-communication message or its payload is not a
     * deeplink.
     */
    override fun openInAppMessage(inAppMessage: InboxMessageView) {
        (inAppMessage as? AppCommunicationInAppMessage)?.payload?.also { payload ->
            when (payload) {
                is AppMessagePayload.DeeplinkPayload -> {
                    val uri = Uri.parse(payload.deeplink)
                    navigation.navigateToUri(uri)
                }
                else -> {}
            }
        }
    }
}

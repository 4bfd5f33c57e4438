/*
 * Builds a MessageRouter whose route delegates to a private routeMessage, which picks one of two
 * MessageHandler instances by the message's subtype.
 */
package app.inbox2

import inbox.InboxMessage
import messaging.MessageHandler

fun MessageRouter.Companion.createMessageRouter(
    otaNavigator: MessageHandler<InboxMessage.OtaMessage>,
    appCommunicationsNavigator: MessageHandler<InboxMessage.CampaignMessage>
): MessageRouter =
    object : MessageRouter {
        override fun route(message: InboxMessage) {
            routeMessage(
                appCommunicationsNavigator = appCommunicationsNavigator,
                otaNavigator = otaNavigator,
                message = message
            )
        }
    }

private fun routeMessage(
    appCommunicationsNavigator: MessageHandler<InboxMessage.CampaignMessage>,
    otaNavigator: MessageHandler<InboxMessage.OtaMessage>,
    message: InboxMessage
) {
    // The when is used as a statement, so an InboxMessage of any other subtype reaches no handler;
    // an OtaMessage, for example, goes only to otaNavigator.onMessage.
    when (message) {
        is InboxMessage.CampaignMessage -> appCommunicationsNavigator.onMessage(message)
        is InboxMessage.OtaMessage -> otaNavigator.onMessage(message)
    }
}

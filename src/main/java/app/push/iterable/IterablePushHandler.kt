/*
 * Routes each incoming FCM message: account-linking messages go to the account-linking handler,
 * and all others are shown as Iterable notifications.
 */
package app.push.iterable

import app.messaging.FcmMessageListener
import com.google.firebase.messaging.RemoteMessage
import com.galrebex.push.accountlinking.AccountLinkingPushHandler
import com.galrebex.push.accountlinking.AccountLinkingPushMessageMapper
import push.iterable.DisplayIterablePushUseCase

class IterablePushHandler(
    private val iterableMapper: IterablePushMapper,
    private val displayIterablePushUseCase: DisplayIterablePushUseCase,
    private val accountLinkingPushMessageMapper: AccountLinkingPushMessageMapper,
    private val accountLinkingPushHandler: AccountLinkingPushHandler,
) : FcmMessageListener {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The message is mapped before routing, so both branches receive the same converted
        // message.
        val message = iterableMapper.toIterableMessage(remoteMessage)

        if (accountLinkingPushMessageMapper.isAccountLinking(remoteMessage)) {
            val event = accountLinkingPushMessageMapper.parseEvent(remoteMessage)
            // An account-linking message whose event cannot be parsed is dropped without being
            // displayed.
            if (event != null) {
                accountLinkingPushHandler.handle(event, message)
            }
        } else {
            displayIterablePushUseCase(message)
        }
    }
}

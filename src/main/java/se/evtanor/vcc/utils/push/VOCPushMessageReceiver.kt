/*
 * A Firebase messaging service that forwards each received message, each new token and its own
 * teardown to the PushMessageHandler that Koin injects lazily.
 */
package se.evtanor.vcc.utils.push

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class VOCPushMessageReceiver : FirebaseMessagingService(), KoinComponent {
    private val messageHandler by inject<PushMessageHandler>()

    override fun onDestroy() {
        super.onDestroy()
        // Called after the framework teardown, so the handler can cancel its pending work.
        messageHandler.onDestroy()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        messageHandler.onMessage(remoteMessage)
    }

    override fun onNewToken(refreshedToken: String) {
        super.onNewToken(refreshedToken)
        messageHandler.onNewToken(refreshedToken)
    }
}

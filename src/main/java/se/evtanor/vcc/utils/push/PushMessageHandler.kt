/*
 * Defines callbacks for incoming push messages, token refreshes and service teardown.
 */
package se.evtanor.vcc.utils.push

import com.google.firebase.messaging.RemoteMessage

interface PushMessageHandler {
    fun onMessage(remoteMessage: RemoteMessage)
    fun onNewToken(refreshedToken: String)
    fun onDestroy()
}

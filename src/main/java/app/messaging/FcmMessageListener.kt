/*
 * Callback contract for receivers of Firebase Cloud Messaging RemoteMessage payloads.
 */
package app.messaging

import com.google.firebase.messaging.RemoteMessage

interface FcmMessageListener {
    fun onMessageReceived(message: RemoteMessage)

    companion object
}

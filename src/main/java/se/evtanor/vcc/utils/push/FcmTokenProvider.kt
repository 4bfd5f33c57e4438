/*
 * Asks Firebase Messaging for the current registration token. When the asynchronous task finishes,
 * the token is stored in the token repository as an FCM push token, or the failure and its
 * exception are logged.
 */
package se.evtanor.vcc.utils.push

import logging.Logger

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.galrebex.push.registration.core.model.PushToken

import se.evtanor.vcc.domain.push.CloudMessagingService
import se.evtanor.vcc.domain.push.PushTokenRepository

internal class FcmTokenProvider(private val tokenRepository: PushTokenRepository, val firebaseMessaging: FirebaseMessaging) : CloudMessagingService() {


    override fun checkServiceReady(): Boolean {
        Logger.info(LOG_TAG, "Retrieving token from Firebase")
        firebaseMessaging.token.addOnCompleteListener { task ->
            onTokenComplete(task)
        }
        // Reports ready at once, because the token arrives later through the listener, so callers
        // cannot assume it is saved yet.
        return true
    }

    private fun onTokenComplete(task: Task<String>) {
        if (task.isSuccessful) {
            val token = task.result
            Logger.info(LOG_TAG,"Current FCM Token - $token")
            tokenRepository.saveToken(PushToken.Fcm(token!!))
        } else {
            Logger.error(LOG_TAG, "Error with token refresh.")
            task.exception?.let { Logger.exception(LOG_TAG, it) }
        }
    }

    companion object {
        const val LOG_TAG = "FCM Service"
    }
}

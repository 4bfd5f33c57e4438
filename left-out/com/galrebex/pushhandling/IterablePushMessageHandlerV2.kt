/*
 * Turns an Iterable-style FCM message into a posted system notification. handlePushMessage parses
 * the "itbl" JSON payload, passes any "accountLinking" entry to AccountLinkPushHandler, skips
 * ghost pushes, then builds and posts a notification under a random id. The notification combines
 * a service PendingIntent for a tap on the body, one action per payload action button, and an
 * optional downloaded big picture. StopPushDisplayException marks a deliberate stop and is only
 * logged as info. Any other exception is logged as an error and the push is dropped.
 */
package com.galrebex.pushhandling

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.RemoteMessage
import com.galrebex.logging.domain.Categories
import com.galrebex.pushhandling.model.AccountLinkingPush
import com.galrebex.pushhandling.model.IterableActionType
import com.galrebex.pushhandling.model.IterablePayload
import com.galrebex.pushhandling.model.StopPushDisplayException
import kotlinx.serialization.json.Json
import kotlin.random.Random
import logging.Logger as Logger2

class IterablePushMessageHandlerV2(
    private val appContext: Context,
    private val accountLinkPushHandler: AccountLinkPushHandler,
) {

    suspend fun handlePushMessage(remoteMessage: RemoteMessage) {
        try {
            // Parsed first: a missing or blank "itbl" entry throws NoDataException, so neither
            // account linking nor the notification happens.
            val iterablePayload = parsePayload(remoteMessage.data["itbl"])
            val accountLinkPushData = remoteMessage.data["accountLinking"]
            val accountLinkingPush =
                if (accountLinkPushData == null) null else parseAccountLinkingPush(
                    accountLinkPushData
                )
            accountLinkingPush?.let {
                Logger2.info("Received account linking push", Categories.Product.appCommunication)
                // May throw StopPushDisplayException, which jumps to the first catch and skips the
                // notification.
                accountLinkPushHandler.handle(it, iterablePayload)
            }
            // isGhostPush is nullable; only an explicit true skips, while null or false go on to
            // display.
            if (iterablePayload.isGhostPush == true) {
                Logger2.info("Skipping ghost push", Categories.Product.appCommunication)
                return
            }

            // The same id is used for notify and for building the notification's intents.
            val id = Random.nextInt()
            val notification = buildNotification(
                remoteMessage,
                iterablePayload,
                id
            )
            val notificationManager =
                ContextCompat.getSystemService(appContext, NotificationManager::class.java)
            // If the system service is unavailable (null), nothing is posted and nothing is
            // logged.
            notificationManager?.apply {
                Logger2.info("Notifying: $notification", Categories.Product.appCommunication)
                this.notify(id, notification)
            }
        } catch (e: StopPushDisplayException) {
            Logger2.info("Push display stopped: ${e.message}", Categories.Product.appCommunication)
        } catch (e: Exception) {
            Logger2.error("Failed to handle Iterable push message", e, Categories.Product.appCommunication)
        }
    }

    private fun parseAccountLinkingPush(decodedPushData: String): AccountLinkingPush {
        // ignoreUnknownKeys lets the push carry fields that AccountLinkingPush does not declare.
        return Json { ignoreUnknownKeys = true }
            .decodeFromString<AccountLinkingPush>(decodedPushData)
    }

    /**
     * Suspends because a picture attachment is downloaded before the notification is built.
     */
    private suspend fun buildNotification(
        pushMessage: RemoteMessage,
        message: IterablePayload,
        notificationId: Int
    ): Notification {
        val contentIntent: PendingIntent = createContentIntent(
            message,
            notificationId
        )

        val notificationActions: Array<Notification.Action> = message.actionButtons.map {
            buildNotificationAction(
                it,
                notificationId,
                message,
                appContext
            )
        }.toTypedArray()

        // A channel with this id must exist for the notification to appear on Android 8 and later.
        val notification = Notification.Builder(
            appContext,
            "COMMON_PUSH_CHANNEL_HIGH"
        )
            .setContentTitle(pushMessage.notification?.title)
            .setContentText(pushMessage.notification?.body)
            .setContentIntent(contentIntent)
            .setActions(*notificationActions)
            .setSmallIcon(R.drawable.ic_notification_voc)
            .setAutoCancel(true)
            .apply {
                // A blank URL counts as absent; a failed download yields a null style, which
                // leaves the plain layout.
                message.attachmentUrl
                    ?.ifBlank { null }
                    ?.let { setStyle(getNotificationImageStyle(it)) }
            }.build()
        return notification
    }

    private fun createContentIntent(
        message: IterablePayload,
        notificationId: Int
    ): PendingIntent {
        val data = PushIntentFactory(
            notificationId, appContext, message
        )
        val contentIntent = data.createIntent()
        // Only an OpenUrl default action sets the intent data to its URL; other types keep the
        // factory's intent unchanged.
        if (message.defaultAction?.type == IterableActionType.OpenUrl) {
            contentIntent.data = message.defaultAction.data?.let { Uri.parse(it) }
        }
        // The request code comes from the messageId's string hash. With FLAG_UPDATE_CURRENT, a
        // later push with the same messageId and an equal intent updates the extras of the
        // existing PendingIntent.
        val contentPendingIntent = PendingIntent.getService(
            appContext,
            message.messageId.toString().hashCode(),
            contentIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or
                    PendingIntent.FLAG_IMMUTABLE
        )
        return contentPendingIntent
    }

    private fun parsePayload(decodedPushData: String?): IterablePayload {
        // Null and blank input are both rejected before decoding.
        if (decodedPushData.isNullOrBlank()) {
            throw NoDataException()
        }
        return Json { ignoreUnknownKeys = true }
            .decodeFromString<IterablePayload>(decodedPushData)
    }
}

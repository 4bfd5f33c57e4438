/*
 * Builds notification parts for IterablePushMessageHandlerV2. getNotificationImageStyle downloads
 * an image into a BigPictureStyle, and buildNotificationAction turns one payload action button
 * into a Notification.Action backed by a service PendingIntent. JvmName fixes the JVM class name
 * that holds these top-level functions.
 */
@file:JvmName("IterablePushMessageHandlerV2Kt")

package com.galrebex.pushhandling

import android.app.Notification
import android.app.PendingIntent
import android.app.RemoteInput
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import com.galrebex.logging.domain.Categories
import com.galrebex.pushhandling.model.IterableActionButton
import com.galrebex.pushhandling.model.IterableActionButtonType
import com.galrebex.pushhandling.model.IterableActionType
import com.galrebex.pushhandling.model.IterablePayload
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger as Logger2

/**
 * Runs the blocking download on Dispatchers.IO. It returns null when decoding or the download fails
 * or the URL is malformed, so the notification goes out without a picture.
 */
internal suspend fun getNotificationImageStyle(imageUrl: String): Notification.Style? =
    withContext(Dispatchers.IO) {
        // MalformedURLException is a subclass of IOException, so it is caught first to get its own
        // message. Catching Error also covers failures such as OutOfMemoryError while decoding a
        // large image.
        try {
            val iconBitmap: Bitmap?
            URL(imageUrl).openConnection().apply {
                // The finally disconnects HTTP connections even when decoding throws; other
                // connection types are left as they are.
                iconBitmap = try {
                    doInput = true
                    connect()
                    // decodeStream returns null when the bytes are not a decodable image; use
                    // closes the stream either way.
                    inputStream.use { BitmapFactory.decodeStream(it) }
                } finally {
                    (this as? HttpURLConnection)?.disconnect()
                }
            }
            if (iconBitmap != null) {
                return@withContext Notification.BigPictureStyle().bigPicture(iconBitmap)
            } else {
                Logger2.warning(
                    "Notification image could not be loaded from url: $imageUrl",
                    Categories.Product.appCommunication
                )
            }
        } catch (e: MalformedURLException) {
            Logger2.error(
                "Exception occurred while parsing URL",
                e,
                Categories.Product.appCommunication
            )
        } catch (e: IOException) {
            Logger2.error(
                "Exception occurred while fetching image",
                e,
                Categories.Product.appCommunication
            )
        } catch (e: Error) {
            Logger2.error(
                "Exception occurred while fetching image",
                e,
                Categories.Product.appCommunication
            )
        }
        // Every path except a decoded bitmap ends here.
        return@withContext null
    }

internal fun buildNotificationAction(
    actionButton: IterableActionButton,
    notificationId: Int,
    message: IterablePayload,
    appContext: Context
): Notification.Action {
    // Starts from the same factory intent as a tap on the body; the button's URL and input flag
    // are added on top.
    val intentFactory = PushIntentFactory(
        notificationId, appContext,
        message
    )
    val buttonIntent = intentFactory.createIntent()
    // Only OpenUrl actions set the intent data; other action types keep the factory's intent.
    if (actionButton.action?.type == IterableActionType.OpenUrl) {
        buttonIntent.data = actionButton.action.data?.let { Uri.parse(it) }
    }
    if (actionButton.buttonType == IterableActionButtonType.TextInput) {
        buttonIntent.putExtra("iterable_user_input_button", true)
    }
    // A TextInput button needs a mutable PendingIntent so the system can add the typed reply to
    // it; all other buttons stay immutable.
    val flags = if (actionButton.buttonType == IterableActionButtonType.TextInput) {
        PendingIntent.FLAG_MUTABLE
    } else {
        PendingIntent.FLAG_IMMUTABLE
    }
    val buttonPendingIntent =
        PendingIntent.getService(
            appContext,
            "${message.messageId}_${actionButton.identifier}".hashCode(),
            buttonIntent,
            flags or PendingIntent.FLAG_UPDATE_CURRENT
        )

    val builder = Notification.Action.Builder(
        null,
        actionButton.title, buttonPendingIntent
    )

    // setAuthenticationRequired exists only from Android 12 (S); it makes the user unlock the
    // device before an openApp button runs.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        if (actionButton.openApp == true) {
            builder.setAuthenticationRequired(true)
        }
    }
    when (actionButton.buttonType) {
        IterableActionButtonType.Destructive -> {
            // Semantic actions need Android 9 (P); on older versions a Destructive button looks
            // like a plain one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                builder.setSemanticAction(Notification.Action.SEMANTIC_ACTION_DELETE)
            }
        }

        IterableActionButtonType.TextInput -> {
            // The typed text comes back under the key "iterable_user_input_result"; a null
            // placeholder gives an empty label.
            val remoteInput =
                RemoteInput.Builder("iterable_user_input_result")
                    .setLabel(actionButton.inputPlaceholder ?: "")
                    .build()
            builder.addRemoteInput(remoteInput)
        }

        else -> {
        }
    }
    return builder.build()
}

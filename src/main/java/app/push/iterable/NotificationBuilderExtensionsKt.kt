package app.push.iterable

import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import logging4.logError
import app.push.PushActionFactory
import app.resources.DrawableResources
import com.galrebex.push.iterable.data.model.ActionButton
import com.galrebex.push.iterable.data.model.IterableRemoteMessage
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

/**
 * Maps an [ActionButton] from [IterableRemoteMessage.itbl] to [NotificationCompat.Action] and adds a remote input for text input buttons.
 */
private fun ActionButton.toNotificationAction(
    message: IterableRemoteMessage,
    iterablePushNotificationIntent: PushActionFactory,
): NotificationCompat.Action.Builder {
    val intent = iterablePushNotificationIntent.createActionIntent(message, this)
    // Icon resource 0 leaves the action without an icon.
    return NotificationCompat.Action.Builder(0, title, intent).also { builder ->
        if (buttonType?.contains("textInput") == true) {
            builder.addRemoteInput(
                RemoteInput.Builder("userInput")
                    .setLabel(inputPlaceholder)
                    .build(),
            )
        }
    }
}

/**
 * Add content of [NotificationCompat.Builder] using [IterableRemoteMessage] data.
 */
fun NotificationCompat.Builder.applyContent(
    message: IterableRemoteMessage,
): NotificationCompat.Builder =
    this.apply {
        if (!message.title.isNullOrBlank()) {
            setContentTitle(message.title)
        }

        if (!message.body.isNullOrBlank()) {
            setTicker(message.body)
            setContentText(message.body)
            setStyle(NotificationCompat.BigTextStyle().bigText(message.body))
        }

        if (!message.itbl?.attachmentUrl.isNullOrBlank()) {
            // A builder holds one style, so a loaded attachment replaces the BigTextStyle set above.
            // This call blocks on a network download before returning.
            createBigPictureStyle(message.itbl?.attachmentUrl)?.let { setStyle(it) }
        }
    }

/**
 * Add default [NotificationCompat.Builder] data not dependent on message content.
 */
fun NotificationCompat.Builder.applyDefaults(): NotificationCompat.Builder =
    this.apply {
        setSmallIcon(DrawableResources.ic_notification_voc)
            .setAutoCancel(true)
            .setShowWhen(true)
    }

/**
 * Create action buttons using [iterablePushNotificationIntent].
 * Supports up to three action buttons.
 */
fun NotificationCompat.Builder.addActionButtons(
    message: IterableRemoteMessage,
    iterablePushNotificationIntent: PushActionFactory,
): NotificationCompat.Builder =
    this.apply {
        message.itbl?.actionButtons?.let { actionButtons ->
            actionButtons.forEachIndexed { i, actionButton ->
                if (i < 3) { // Limit action buttons to three buttons
                    addAction(
                        actionButton.toNotificationAction(message, iterablePushNotificationIntent).build(),
                    )
                }
            }
        }
    }

/**
 * Create content intent for opening deep links with [iterablePushNotificationIntent].
 */
fun NotificationCompat.Builder.setContentIntent(
    message: IterableRemoteMessage,
    iterablePushNotificationIntent: PushActionFactory,
): NotificationCompat.Builder =
    this.apply {
        // The parameters differ from the builder's own setContentIntent(PendingIntent), so this
        // call resolves to that method and does not recurse.
        setContentIntent(iterablePushNotificationIntent.createIntent(message))
    }

/**
 * Construct a [NotificationCompat.BigPictureStyle] from the image loaded from [imageUrl].
 *
 * @param imageUrl The url for the notification image
 */
private fun createBigPictureStyle(imageUrl: String?): NotificationCompat.BigPictureStyle? {
    // The result is null for a null URL, a malformed URL, an I/O failure, or bytes that are not an
    // image. Every case except the null URL is logged.
    if (imageUrl != null) {
        try {
            val url = URL(imageUrl)
            val connection = url.openConnection()
            // The stream is closed and the connection released whether or not the download works.
            val bitmap = try {
                connection.doInput = true
                connection.connect()
                connection.getInputStream().use { BitmapFactory.decodeStream(it) }
            } finally {
                (connection as? HttpURLConnection)?.disconnect()
            }
            // BitmapFactory signals undecodable data by returning null, not by throwing, so the
            // null check is needed here.
            if (bitmap != null) {
                return NotificationCompat.BigPictureStyle().bigPicture(bitmap)
            } else {
                logError(
                    "NotificationCompatExtensions",
                    "Notification image could not be loaded from url: $imageUrl",
                )
            }
        } catch (malformedUrlException: MalformedURLException) {
            logError("NotificationCompatExtensions", malformedUrlException.toString())
        } catch (ioException: IOException) {
            logError("NotificationCompatExtensions", ioException.toString())
        }
    }
    return null
}

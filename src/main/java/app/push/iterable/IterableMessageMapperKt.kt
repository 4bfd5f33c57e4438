/*
 * Converts an FCM message into an Iterable message by reading data-map fields, falling back to the
 * notification block for body, sound and title, and decoding the nested itbl JSON.
 */
package app.push.iterable

import logging4.logError
import com.google.firebase.messaging.RemoteMessage
import com.galrebex.push.iterable.data.model.ItblPayload
import com.galrebex.push.iterable.data.model.IterableRemoteMessage
import kotlinx.serialization.json.Json

private const val TAG = "IterablePushMessageMapper"

/**
 * Default [IterablePushMapper] utilizing [mapToIterableMessage].
 */
internal val IterablePushMapper.Companion.DEFAULT: IterablePushMapper
    get() = IterablePushMapper {
        mapToIterableMessage(it)
    }

/**
 * Maps an FCM [RemoteMessage] to [IterableRemoteMessage].
 */
fun mapToIterableMessage(remoteMessage: RemoteMessage): IterableRemoteMessage {
    val data = remoteMessage.data
    // A missing or malformed itbl entry becomes null instead of failing the whole mapping, because
    // decodeFromString throws SerializationException, a subclass of IllegalArgumentException, on
    // bad input.
    val iterableData = data["itbl"]?.let {
        try {
            Json.decodeFromString<ItblPayload>(it)
        } catch (e: IllegalArgumentException) {
            logError(TAG, "$e")
            null
        }
    }
    return IterableRemoteMessage(
        uri = data["uri"],
        body = data["body"] ?: remoteMessage.notification?.body,
        itbl = iterableData,
        test = data["test"],
        sound = data["sound"] ?: remoteMessage.notification?.sound,
        title = data["title"] ?: remoteMessage.notification?.title,
    )
}

/*
 * Single-method conversion from FCM to Iterable messages; the empty companion gives extensions
 * such as DEFAULT a place to attach.
 */
package app.push.iterable

import com.google.firebase.messaging.RemoteMessage
import com.galrebex.push.iterable.data.model.IterableRemoteMessage

fun interface IterablePushMapper {
    fun toIterableMessage(remoteMessage: RemoteMessage): IterableRemoteMessage

    companion object
}

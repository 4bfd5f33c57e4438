/*
 * Contract for building PendingIntents from an Iterable push message, for the message itself or
 * for one of its action buttons; each method may return null.
 */
package app.push

import android.app.PendingIntent
import com.galrebex.push.iterable.data.model.ActionButton
import com.galrebex.push.iterable.data.model.IterableRemoteMessage

interface PushActionFactory {

    fun createIntent(
        message: IterableRemoteMessage,
    ): PendingIntent?

    fun createActionIntent(
        message: IterableRemoteMessage,
        actionButton: ActionButton,
    ): PendingIntent?

    companion object
}

/*
 * A suspending contract for handling one push message, whose id, channel and response may all be
 * null.
 */
package se.evtanor.vcc.managers

import se.evtanor.vcc.common.model.SimpleResponse

interface PushNotificationHandler {
    suspend fun handlePushNotification(
        uniqueId: String?,
        channel: String?,
        response: SimpleResponse?,
    )
}

/*
 * Holds a notification's numeric state, id and timestamp; @Keep stops code shrinking from removing
 * it.
 */
package se.evtanor.vcc.plugins.inappengagement.notificationcenter.data

import androidx.annotation.Keep

@Keep
data class NotificationAttributes(
    val state: Int,
    val id: String,
    val timestamp: Long,
)

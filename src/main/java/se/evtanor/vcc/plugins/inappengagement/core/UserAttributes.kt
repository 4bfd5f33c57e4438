/*
 * Holds a user's opted-in and opted-out categories plus their notification attributes.
 */
package se.evtanor.vcc.plugins.inappengagement.core

import androidx.annotation.Keep
import se.evtanor.vcc.plugins.inappengagement.notificationcenter.data.NotificationAttributes

@Keep
data class UserAttributes(
    val categoriesOptedInto: List<String>,
    val categoriesOptedOutOf: List<String>,
    val notificationAttributes: List<NotificationAttributes>
)

/*
 * JSON body sent when switching one notification toggle on or off.
 */
package com.galrebex.communication.notificationsettings.api

import kotlinx.serialization.Serializable

@Serializable
data class UpdateNotificationItemRequest(
    val isEnabled: Boolean,
)

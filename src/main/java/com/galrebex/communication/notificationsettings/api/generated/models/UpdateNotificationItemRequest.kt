/*
 * Serializable payload that carries only the new enabled state for an item.
 */
package com.galrebex.communication.notificationsettings.api.generated.models

import kotlinx.serialization.Serializable

@Serializable

data class UpdateNotificationItemRequest(
    val isEnabled: Boolean,
)

package app.climate.state

import com.galrebex.car.climate.domain.entity.ClimateNotificationContext
import com.galrebex.car.climate.domain.entity.ClimateNotificationType

/**
 * Represents a climate-related notification.
 * @param context The context of the notification.
 * @param type The type of notification.
 */
data class ClimateNotification(
    val context: ClimateNotificationContext,
    val type: ClimateNotificationType
)

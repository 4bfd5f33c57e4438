package tsp.notification

import com.galrebex.pushhandling.domain.vehicleevent.tsp.TspNotificationType

/**
 * A fun interface, so a listener can be passed as a lambda taking the type and vehicle ID.
 */
fun interface TspNotificationListener {
    /**
     * Called for a TSP notification.
     *
     * @param notificationType The notification type.
     * @param vehicleId The vehicle ID associated with the notification.
     */
    fun onTspNotification(notificationType: TspNotificationType, vehicleId: String)
}

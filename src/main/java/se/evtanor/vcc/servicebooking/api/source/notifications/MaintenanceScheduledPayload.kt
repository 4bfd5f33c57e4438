/*
 * Holds the resolved text, channel, icon, id and version of a scheduled-maintenance notification.
 */
package se.evtanor.vcc.servicebooking.api.source.notifications

data class MaintenanceScheduledPayload(
    val title: String,
    val body: String,
    val channel: String,
    val iconId: Int,
    val notificationId: Int,
    val version: Int
)

/*
 * Gson-mapped envelope that pairs a device ID and a notification tag with the Notification content
 * it carries.
 */
package se.evtanor.vcc.servicebooking.api.source.notifications

import com.google.gson.annotations.SerializedName

data class RemoteNotification(
        @SerializedName("deviceId") val deviceId: String,
        @SerializedName("notification") val notification: Notification,
        @SerializedName("notificationTag") val notificationTag: String)

/*
 * Contract over pending appointment push selections, with add, remove, mark-read, dismiss and
 * cache-clear operations.
 */
package com.galrebex.servicebooking.data.repository

import booking.model.AppointmentSelection

interface PushNotificationRepository {
	val pushNotifications: List<AppointmentSelection>
	fun removePushNotification(withId: String)
	fun addPushNotification(push: AppointmentSelection)
	fun markAllAsRead()
	fun dismissAll()
	fun clearCache()
}

package com.galrebex.servicebooking.data.repository

import app.booking.dropoff.PushState
import booking.model.AppointmentSelection

/**
 * Holds no state of its own; every member forwards to the PushState cache.
 */
internal class PushNotificationRepositoryImpl(
	private val pushNotificationCache: PushState,
) : PushNotificationRepository {
	/**
	 * Read from the cache on every access, so each read reflects its current contents.
	 */
	override val pushNotifications: List<AppointmentSelection>
		get() = pushNotificationCache.pendingPushes

	override fun removePushNotification(withId: String) {
		pushNotificationCache.consumePush(withId)
	}

	override fun addPushNotification(push: AppointmentSelection) {
		pushNotificationCache.addPush(push)
	}

	override fun markAllAsRead() {
		pushNotificationCache.showBooking()
	}

	/**
	 * dismissAll and clearCache call different cache methods, resetAll and reset; keep them
	 * distinct.
	 */
	override fun dismissAll() {
		pushNotificationCache.resetAll()
	}

	override fun clearCache() {
		pushNotificationCache.reset()
	}
}

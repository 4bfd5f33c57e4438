package com.galrebex.servicebooking.data.repository

import app.booking.dropoff.PushState
import booking.model.AppointmentSelection

/**
 * Holds no state of its own; every member forwards to the PushState cache. The member names are
 * the callers' names, not the cache's: the push listener calls removePushNotification when an
 * appointment push arrives, and the cache records it (addPush); AutoNaviPushCollector calls
 * addPushNotification once it has handled a pending selection, and the cache clears it
 * (consumePush). PushState has no other member that records an id push, so pairing by name would
 * leave every appointment push unrecorded.
 */
internal class PushNotificationRepositoryImpl(
	private val pushNotificationCache: PushState,
) : PushNotificationRepository {
	/**
	 * Read from the cache on every access, so each read reflects its current contents.
	 */
	override val pushNotifications: List<AppointmentSelection>
		get() = pushNotificationCache.getPendingPushes()

	override fun removePushNotification(withId: String) {
		pushNotificationCache.addPush(withId)
	}

	override fun addPushNotification(push: AppointmentSelection) {
		pushNotificationCache.consumePush(push)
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

/*
 * Wraps a PushState cache in PushNotificationRepositoryImpl, which forwards every call to it.
 */
package com.galrebex.servicebooking.data.repository

import app.booking.dropoff.PushState

internal fun createPushNotificationRepository(pushNotificationCache: PushState): PushNotificationRepository =
	PushNotificationRepositoryImpl(pushNotificationCache)

/*
 * Builds a status notification source by wrapping the given repository in the forwarding delegate,
 * called by the module for each request.
 */
package com.galrebex.composablecomponents.statusnotification.data

import app.statusnotification.StatusNotificationRepository
import app.statusnotification.StatusNotificationSource

public fun StatusNotificationSource.Companion.create(
    statusNotificationRepository: StatusNotificationRepository
): StatusNotificationSource = StatusNotificationRepositoryDelegate(statusNotificationRepository = statusNotificationRepository)

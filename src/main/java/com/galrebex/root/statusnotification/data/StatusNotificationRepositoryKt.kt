/*
 * This companion factory returns a new StatusNotificationRepositoryImpl, typed as the interface.
 */
package com.galrebex.root.statusnotification.data

fun StatusNotificationRepository.Companion.createStatusNotificationRepository(): StatusNotificationRepository =
    StatusNotificationRepositoryImpl()

/*
 * Registers the notification center screen with the navigation contract, so
 * NotificationCenterEntry resolves to a NotificationCenterView built by the lambda.
 */
package com.galrebex.notification.center

import com.galrebex.navigation.AppointmentSummaryValetContract
import com.galrebex.notification.center.ui.NotificationCenterView
import destination.NotificationCenterEntry

fun AppointmentSummaryValetContract.addNotificationCenterViewEntry() {
    addEntry(NotificationCenterEntry::class) { NotificationCenterView() }
}

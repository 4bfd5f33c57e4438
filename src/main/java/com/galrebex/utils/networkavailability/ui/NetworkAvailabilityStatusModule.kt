/*
 * Registers NetworkAvailabilityStatusNotification under parchScope for StatusNotificationState,
 * and fills its FlagProvider from Koin through get().
 */
package com.galrebex.utils.networkavailability.ui

import com.galrebex.parch.dependencyinjection.parchScope
import app.di7.statusNotification
import org.koin.core.module.Module

val statusNotificationModule: Module = parchScope<StatusNotificationState> {
    statusNotification {
        NetworkAvailabilityStatusNotification(
            networkAvailability = get()
        )
    }
}

package com.galrebex.car.software.ui.statusnotification

import com.galrebex.parch.dependencyinjection.parchScope
import org.koin.dsl.module
import statusnotification.statusNotification

// Registers the OTA status notification as a singleton qualified by its state type.
val statusNotificationModule = module {
    parchScope<StatusNotificationState> {
        statusNotification {
            // Both get() calls resolve in constructor order: the VIN supplier, then the
            // in-progress use case.
            OtaUpdateInProgressStatusNotification(get(), get())
        }
    }
}

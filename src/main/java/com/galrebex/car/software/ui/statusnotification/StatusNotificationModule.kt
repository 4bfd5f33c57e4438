package com.galrebex.car.software.ui.statusnotification

import app.di7.statusNotification
import com.galrebex.parch.dependencyinjection.parchScope

// Registers the OTA status notification as a singleton qualified by its state type.
val statusNotificationModule = parchScope<StatusNotificationState> {
    statusNotification {
        // Both get() calls resolve in constructor order: the VIN supplier, then the
        // in-progress use case.
        OtaUpdateInProgressStatusNotification(get(), get())
    }
}

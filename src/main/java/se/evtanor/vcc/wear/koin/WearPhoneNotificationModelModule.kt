/*
 * Registers a single PhoneNotificationRepository built from the Android application context plus a
 * VehicleRepository and NotificationStore pulled from the Koin container, such as the
 * NotificationStore bound in wearStatusDataMapperModule.
 */
package se.evtanor.vcc.wear.koin

import app.main.core.vehicle.VehicleRepository
import app.main.core.wear.data.NotificationStore
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import se.evtanor.vcc.wear.communication.PhoneNotificationRepository

val wearPhoneNotificationModelModule = module {
    // As a single, the repository keeps the first NotificationStore it receives.
    single<PhoneNotificationRepository> {
        PhoneNotificationRepository(
            appContext = androidContext(),
            vehicleRepository = get<VehicleRepository>(),
            notificationStore = get<NotificationStore>()
        )
    }
}

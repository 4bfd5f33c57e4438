/*
 * Registers Koin factories for the vehicle push data source and the handler that uses it.
 */
package se.evtanor.vcc.utils.push.vehicleevents.data

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import se.evtanor.vcc.utils.PushMessageParser
import se.evtanor.vcc.utils.push.NotificationUtil

val vehiclePushDataModule = module {
    // Each request gets a new source with its own PushMessageParser.
    factory {
        VehiclePushDataSource(pushMessageParser = PushMessageParser())
    }
    factory {
        // The data source resolves from the factory above; the other get() types must be in the
        // Koin graph, or resolution fails.
        VehicleEventsNotificationHandler(
            dataSource = get(),
            notificationUtil = NotificationUtil(androidContext(), get()),
            handler = get()
        )
    }
}

package se.evtanor.vcc.servicebooking.koin.general

import android.app.NotificationManager
import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.notifications.ServiceBookingNotificationHandler
import se.evtanor.vcc.servicebooking.notifications.ServiceBookingPostNotificationWorkerImpl

internal val serviceBookingNotificationModule: Module = module {
    // A new handler instance is built for each injection.
    factory<ServiceBookingNotificationHandler> {
        ServiceBookingPostNotificationWorkerImpl(
            dsbUserRepository = get(),
            dataManager = get(),
            appointmentListCache = get(),
        )
    }

    // Single scope: one NotificationManager is shared for the life of the Koin container. The cast
    // throws if the service lookup returns null.
    single<NotificationManager> { androidContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager }
}

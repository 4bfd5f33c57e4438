package overview.items

import app.di13.AppModule
import booking.serviceBookingModule
import bookingdi.modules
import org.koin.core.module.Module as DiModule
import app.registry2.items
import servicebooking.ServiceBookingModule
import services.ServiceModule

/**
 * The four listed modules come first, followed by everything in modules and then
 * items.
 */
val items: List<DiModule> =
    listOf(
        AppModule.module,
        ServiceModule.module,
        ServiceBookingModule.module,
        serviceBookingModule,
    ) + modules + items

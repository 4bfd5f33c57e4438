package overview.items

import app.koin.modules.appModule
import servicebooking.di4.serviceBookingModule
import bookingdi.modules
import di.servicebooking.allModules as serviceBookingApiModules
import org.koin.core.module.Module as DiModule
import app.registry2.items
import servicebooking.di2.serviceBookingModule as bookingDataModule
import services.serviceModule

/**
 * The four listed modules come first, followed by everything in modules, the booking API
 * sources and then items.
 */
val items: List<DiModule> =
    listOf(
        appModule,
        serviceModule,
        bookingDataModule,
        serviceBookingModule,
    ) + modules + serviceBookingApiModules + items

/*
 * Declares a Koin module that registers thirteen cache objects as singletons, each one built by a
 * static call on its provider class, so other Koin definitions can inject them by type.
 */
package se.evtanor.vcc.servicebooking.koin.general

import org.koin.dsl.module
import cache.AppointmentCreationCacheProvider
import cache.AppointmentListCacheProvider
import cache.DealerCacheProvider
import cache.DropOffOptionCacheProvider
import cache.EnvironmentCacheProvider
import cache.LuxeAppointmentCacheProvider
import cache.OrderCacheProvider
import cache.ProfileCacheProvider
import cache.ServiceCacheProvider
import cache.SessionCacheProvider
import cache.TimeSlotsCacheProvider
import cache.UserCacheProvider
import cache.VehicleCacheProvider

/**
 * Each single block runs only when its type is first requested; Koin then reuses that instance for
 * the life of the container.
 */
val cacheModule = module {
    single { UserCacheProvider.create() }

    single { LuxeAppointmentCacheProvider.create() }

    single { AppointmentListCacheProvider.create() }

    // Some entries use get() instead of create(), but Koin holds both kinds of result as
    // singletons in the same way.
    single { EnvironmentCacheProvider.get() }

    single { TimeSlotsCacheProvider.create() }

    single { ProfileCacheProvider.get() }

    single { DropOffOptionCacheProvider.create() }

    single { AppointmentCreationCacheProvider.create() }

    single { OrderCacheProvider.get() }

    single { VehicleCacheProvider.get() }

    single { ServiceCacheProvider.get() }

    single { DealerCacheProvider.get() }

    single { SessionCacheProvider.get() }
}

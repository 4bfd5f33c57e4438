package se.evtanor.vcc.servicebooking.koin.general

import org.koin.dsl.module
import cache.AppointmentCreationCacheProvider
import cache.AppointmentListCacheProvider
import wg0.DealerCacheProvider
import cache.DropOffOptionCacheProvider
import wg0.EnvironmentCacheProvider
import cache.LuxeAppointmentCacheProvider
import wg0.OrderCacheProvider
import wg0.ProfileCacheProvider
import wg0.ServiceCacheProvider
import wg0.SessionCacheProvider
import cache.TimeSlotsCacheProvider
import cache.UserCacheProvider
import wg0.VehicleCacheProvider

/**
 * Each single runs its lambda lazily, once per Koin start, and shares the result with every
 * injector.
 */
val cacheModule = module {
    // Bindings are keyed by return type, so two providers returning the same type would clash.
    single { UserCacheProvider.create() }

    single { LuxeAppointmentCacheProvider.create() }

    single { AppointmentListCacheProvider.create() }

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

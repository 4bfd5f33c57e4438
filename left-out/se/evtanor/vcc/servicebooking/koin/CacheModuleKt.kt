/*
 * Registers Koin singletons, each built by a parameterless create() call, so every consumer
 * resolving one of these types shares a single instance.
 */
package se.evtanor.vcc.servicebooking.koin

import cache.AnalyticsEvent2
import cache.AppointmentListCacheProvider
import cache.AppointmentSummaryValetContract
import cache.BookingCacheProvider
import cache.ComponentBinderProvider
import cache.ContactDriverByPhoneUseCase
import cache.EnvironmentProviderFactoryProvider
import cache.EventTracker
import cache.LuxeAppointmentCacheProvider
import cache.Service2Provider
import org.koin.dsl.module

val cacheModule = module {
    // Koin builds each single lazily, on its first request, not when the module loads.
    single {
        AnalyticsEvent2.create()
    }
    single {
        LuxeAppointmentCacheProvider.create()
    }
    single {
        AppointmentListCacheProvider.create()
    }
    single {
        ComponentBinderProvider.create()
    }
    single {
        BookingCacheProvider.create()
    }
    single {
        Service2Provider.create()
    }

    single {
        EnvironmentProviderFactoryProvider.create()
    }
    single {
        EventTracker.create()
    }
    single {
        AppointmentSummaryValetContract.create()
    }
    // No lambda here calls get(), so none of these instances pulls another definition from the
    // graph.
    single {
        ContactDriverByPhoneUseCase.create()
    }
}

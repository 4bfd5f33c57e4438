/*
 * Koin module that declares factories for appointment-data use cases and helpers, each built from
 * caches or a repository taken from the container. Every entry is a factory, so each injection
 * builds a new object, and resolution fails at that moment if a requested dependency has no
 * definition among the loaded modules.
 */
package se.evtanor.vcc.servicebooking.usecase.cleardata.module

import dh0.AttemptLimitErrorOrchestrator
import dh0.AppointmentSummaryNavigation
import dh0.ClearAppointmentCachesUseCase
import dh0.ClearAppointmentDataUseCase
import se.evtanor.vcc.servicebooking.usecase.ClearSelectedPrimaryServicesUseCase
import dh0.ClimateTabBinding
import dh0.FetchPrivacyPolicyUseCase
import dh0.invoke
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.repository.TimeSlotsRepository
import cache.AppointmentCreationCache
import cache.AppointmentListCache
import cache.DropOffOptionCache
import cache.LuxeAppointmentCache
import wg0.ServiceSelectionCache
import cache.TimeSlotsCache

internal val clearDataModule = module {
    factory { ClearAppointmentCachesUseCase(get<AppointmentListCache>(), get<LuxeAppointmentCache>()) }

    factory { AppointmentSummaryNavigation(get<AppointmentListCache>()) }

    factory { AttemptLimitErrorOrchestrator(get<AppointmentCreationCache>()) }

    factory {
        // This entry takes five caches; LuxeAppointmentCache also goes to
        // ClearAppointmentCachesUseCase, and AppointmentCreationCache goes to three other entries.
        ClearAppointmentDataUseCase(
            get<ServiceSelectionCache>(),
            get<DropOffOptionCache>(),
            get<TimeSlotsCache>(),
            get<AppointmentCreationCache>(),
            get<LuxeAppointmentCache>(),
        )
    }

    factory { ClearSelectedPrimaryServicesUseCase(get<AppointmentCreationCache>()) }

    // This is the only entry that depends on a repository rather than a cache.
    factory { ClimateTabBinding(get<TimeSlotsRepository>()) }

    factory { FetchPrivacyPolicyUseCase(get<AppointmentCreationCache>()) }
}

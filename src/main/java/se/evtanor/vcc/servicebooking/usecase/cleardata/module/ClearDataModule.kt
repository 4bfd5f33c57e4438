package se.evtanor.vcc.servicebooking.usecase.cleardata.module

import dh0.AttemptLimitErrorOrchestrator
import dh0.AppointmentSummaryNavigation
import dh0.ClearAppointmentCachesUseCase
import dh0.ClearAppointmentDataUseCase
import dh0.ClearSelectedPrimaryServicesUseCase
import dh0.ClimateTabBinding
import dh0.FetchPrivacyPolicyUseCase
import dh0.invoke
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.repository.TimeSlotsRepository
import wg0.AppointmentCreationCache
import wg0.AppointmentListCache
import wg0.DropOffOptionCache
import wg0.LuxeAppointmentCache
import wg0.ServiceSelectionCache
import wg0.TimeSlotsCache

/**
 * Every definition here is a factory, so each injection gets a new instance and Koin keeps none of
 * them.
 */
internal val clearDataModule = module {
    factory { ClearAppointmentCachesUseCase(get<AppointmentListCache>(), get<LuxeAppointmentCache>()) }

    factory { AppointmentSummaryNavigation(get<AppointmentListCache>()) }

    factory { AttemptLimitErrorOrchestrator(get<AppointmentCreationCache>()) }

    factory {
        // Arguments are resolved by type in this order; a missing cache definition fails only when
        // this use case is requested.
        ClearAppointmentDataUseCase(
            get<ServiceSelectionCache>(),
            get<DropOffOptionCache>(),
            get<TimeSlotsCache>(),
            get<AppointmentCreationCache>(),
            get<LuxeAppointmentCache>(),
        )
    }

    factory { ClearSelectedPrimaryServicesUseCase(get<AppointmentCreationCache>()) }

    factory { ClimateTabBinding(get<TimeSlotsRepository>()) }

    factory { FetchPrivacyPolicyUseCase(get<AppointmentCreationCache>()) }
}

/*
 * Registers Koin factories that build the service booking data managers, so each injection gets a
 * new instance. Repositories and use cases are resolved by type through get(). Error mappers are
 * resolved by named qualifier inside a lazy. The DataManager and consent manager share one
 * Problem-to-ProblemModel mapper qualifier, and the Luxe manager uses its own.
 */
package se.evtanor.vcc.servicebooking.koin.customerapi

import org.koin.core.qualifier.named
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeApiError
import se.evtanor.vcc.servicebooking.api.source.xtime.model.Problem
import se.evtanor.vcc.servicebooking.datamanager.ConsentRequestManager
import se.evtanor.vcc.servicebooking.datamanager.ConsentRequestManagerImpl
import se.evtanor.vcc.servicebooking.datamanager.DataManager
import se.evtanor.vcc.servicebooking.datamanager.VehicleFlagsDataManager
import se.evtanor.vcc.servicebooking.datamanager.createVehicleFlagsDataManager
import se.evtanor.vcc.servicebooking.datamanager.luxe.LuxeDataManager
import se.evtanor.vcc.servicebooking.datamanager.luxe.LuxeDataManagerImpl
import se.evtanor.vcc.servicebooking.datamanager.vida.createDataManager
import se.evtanor.vcc.servicebooking.domain.mappers.ModelMapper
import se.evtanor.vcc.servicebooking.domain.model.ProblemModel

internal val serviceBookingDataManagersModule = module {
    factory<DataManager> {
        createDataManager(
            bookingsRepository = get(),
            dealerServicesRepository = get(),
            additionalServicesRepository = get(),
            dropOffOptionRepository = get(),
            getVehicleMarketUseCase = get(),
            problemModelMapper = lazy {
                get<ModelMapper<Problem, ProblemModel>>(
                    named("SERVICE_BOOKING_PROBLEM_MAPPER")
                )
            },
        )
    }

    factory<LuxeDataManager> {
        LuxeDataManagerImpl(
            agreementRepository = get(),
            bookingFeedbackRepository = get(),
            bookingRepository = get(),
            deliveryRepository = get(),
            driverRepository = get(),
            pushRegistrationRepository = get(),
            retailersRepository = get(),
            userRepository = get(),
            problemMapper = lazy {
                // This qualifier maps Problem to LuxeApiError rather than ProblemModel, so it must
                // not be swapped with the qualifier used by the other managers.
                get<ModelMapper<Problem, LuxeApiError>>(
                    named("SERVICE_BOOKING_LUXE_PROBLEM_MAPPER")
                )
            }
        )
    }

    // The debug tools' consent actions (create, status, revoke) over the Customer API consent repository.
    factory<ConsentRequestManager> {
        // The mapper qualifier must match the one DataManager uses, because both resolve
        // ModelMapper<Problem, ProblemModel>.
        ConsentRequestManagerImpl(
            consentRepository = get(),
            problemMapper = lazy { get<ModelMapper<Problem, ProblemModel>>(named("SERVICE_BOOKING_PROBLEM_MAPPER")) }
        )
    }

    factory<VehicleFlagsDataManager> {
        // Only the flags API source is injected, and the helper function decides the concrete
        // type.
        createVehicleFlagsDataManager(
            vehicleFlagsApiSource = get()
        )
    }
}

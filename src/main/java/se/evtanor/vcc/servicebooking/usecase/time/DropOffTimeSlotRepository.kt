/*
 * Declares the drop-off time-slot query as a suspending call whose dealer, service, option and
 * start-date arguments are all nullable. A companion invoke builds it by handing the time-slot
 * repository, the user repository and the vehicle-market use case to
 * QueryTimeSlotStandardUseCaseImpl. The call returns nothing; its slots and errors are read
 * elsewhere, for example through the time-slot repository's flows.
 */
package se.evtanor.vcc.servicebooking.usecase.time

import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.repository.TimeSlotsRepository
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleMarketUseCase

/** Starts the standard (drop-off) time-slot query for the selected dealer, services and option. */
interface DropOffTimeSlotRepository {
    suspend operator fun invoke(
        dealerId: String?,
        serviceIds: List<String>?,
        additionalServiceIds: List<String>?,
        dropoffOptionUID: String?,
        startingDateTimeString: String?
    )

    companion object
}

/**
 * This lets callers write DropOffTimeSlotRepository(...) as if calling a constructor.
 */
operator fun DropOffTimeSlotRepository.Companion.invoke(
    timeSlotsRepository: TimeSlotsRepository,
    userRepository: DsbUserRepository,
    getVehicleMarketUseCase: GetVehicleMarketUseCase
): DropOffTimeSlotRepository = QueryTimeSlotStandardUseCaseImpl(
    timeSlotsRepository = timeSlotsRepository,
    userRepository = userRepository,
    getVehicleMarketUseCase = getVehicleMarketUseCase
)

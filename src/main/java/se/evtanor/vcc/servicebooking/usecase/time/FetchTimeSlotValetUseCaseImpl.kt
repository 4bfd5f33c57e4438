/*
 * Builds a valet time-slot request from the stored VIN, the vehicle market and the mileage, plus
 * the caller's dealer, services, transport option and addresses. It then clears the time-slot
 * cache and prefetches slots for that request. Nothing is requested unless every required value is
 * present; a missing one only produces a debug log. The companion invoke builds the implementation
 * from its three dependencies.
 */
package se.evtanor.vcc.servicebooking.usecase.time

import logging.Logger
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.calculateEndDate
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotRequestModel
import se.evtanor.vcc.servicebooking.repository.TimeSlotsRepository
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleMarketUseCase
import se.evtanor.vcc.servicebooking.utils.getDeviceLanguage

public class FetchTimeSlotValetUseCaseImpl(
    private val timeSlotsRepository: TimeSlotsRepository,
    private val userRepository: DsbUserRepository,
    private val getVehicleMarketUseCase: GetVehicleMarketUseCase
) : FetchTimeSlotValetUseCase {

    override suspend operator fun invoke(
        dealerId: String?,
        selectedPrimaryServices: List<String>?,
        selectedAdditionalServiceList: List<String>?,
        selectedTransportOptionUid: String?,
        selectedSubDropoffOptionId: String?,
        withStartingDateTime: String?,
        pickupAddress: List<String>?,
        returnAddress: List<String>?
    ) {

        val vin: String? = userRepository.vin
        val market = getVehicleMarketUseCase.invoke()
        val mileage: Number? = userRepository.vehicleFlow.value?.mileage

        // The sub-dropoff option, service lists and addresses are optional and not checked here; a
        // null in any of these six values sends the call to the log branch.
        if (vin != null && market != null && mileage != null &&
            dealerId != null && withStartingDateTime != null && selectedTransportOptionUid != null
        ) {

            // Null service lists become empty mutable lists and null addresses become empty lists.
            // The end date is derived from the start, and mileage goes through toInt, so a Double
            // such as 12345.8 becomes 12345.
            val valetParams = TimeSlotRequestModel.Valet(
                vin = vin,
                language = getDeviceLanguage(),
                market = market,
                dealerId = dealerId,
                startDateTime = withStartingDateTime,
                endDateTime = calculateEndDate(withStartingDateTime),
                selectedTransportOptionUid = selectedTransportOptionUid,
                selectedSubDropoffOption = selectedSubDropoffOptionId,
                selectedPrimaryServices = selectedPrimaryServices.orEmpty().toMutableList(),
                selectedAdditionalOptions = selectedAdditionalServiceList.orEmpty().toMutableList(),
                pickupAddress = pickupAddress.orEmpty(),
                returnAddress = returnAddress.orEmpty(),
                mileage = mileage.toInt(),
            )
            // Clearing first means the prefetch starts from an empty cache rather than one holding
            // slots from an earlier query.
            timeSlotsRepository.clearCache()
            timeSlotsRepository.preFetchTimeSlots(valetParams)
        } else {
            Logger.d("DSB", "FetchTimeSlotValetUseCase - some param is missing")
        }
    }
}

operator fun FetchTimeSlotValetUseCase.Companion.invoke(
    timeSlotsRepository: TimeSlotsRepository,
    userRepository: DsbUserRepository,
    getVehicleMarketUseCase: GetVehicleMarketUseCase
): FetchTimeSlotValetUseCase = FetchTimeSlotValetUseCaseImpl(timeSlotsRepository, userRepository, getVehicleMarketUseCase)

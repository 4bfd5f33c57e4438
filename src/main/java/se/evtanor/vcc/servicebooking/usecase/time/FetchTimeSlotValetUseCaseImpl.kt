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

        val customerId: String? = userRepository.getCustomerId()
        val market = getVehicleMarketUseCase.invoke()
        // Mileage comes from the vehicle currently held; it is null when none is set.
        val mileage: Number? = userRepository.currentVehicle().value?.mileage

        // All three values are required; if any is null no request is sent and the caller gets no
        // error, only a debug log.
        if (customerId != null && market != null && mileage != null) {

            // Mileage is passed as an integer; any fractional part is dropped by toInt().
            val valetParams = TimeSlotRequestModel.Valet(
                vehicleId = customerId,
                language = getDeviceLanguage(),
                market = market,
                dealerId = dealerId,
                startDate = withStartingDateTime,
                endDate = calculateEndDate(withStartingDateTime),
                transportOptionUid = selectedTransportOptionUid,
                subOfferingCode = selectedSubDropoffOptionId,
                serviceList = selectedPrimaryServices,
                additionalServiceList = selectedAdditionalServiceList,
                pickupAddressLines = pickupAddress,
                returnAddressLines = returnAddress,
                mileage = mileage.toInt(),
            )
            // Cached slots are cleared before loading, so the new request starts from an empty
            // cache.
            timeSlotsRepository.clearCache()
            timeSlotsRepository.loadTimeSlots(valetParams)
        } else {
            Logger.d("DSB", "FetchTimeSlotValetUseCase - some param is missing")
        }
    }
}

/*
 * Builds a standard drop-off time-slot request from the stored VIN, market and mileage, plus the
 * caller's dealer, services, drop-off option and first day. It then clears the repository cache
 * and prefetches slots for that request. If any required value is missing, it only logs.
 */
package se.evtanor.vcc.servicebooking.usecase.time

import logging.Logger
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.calculateEndDate
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotRequestModel
import se.evtanor.vcc.servicebooking.repository.TimeSlotsRepository
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleMarketUseCase
import se.evtanor.vcc.servicebooking.utils.getDeviceLanguage

public class QueryTimeSlotStandardUseCaseImpl(
    private val timeSlotsRepository: TimeSlotsRepository,
    private val userRepository: DsbUserRepository,
    private val getVehicleMarketUseCase: GetVehicleMarketUseCase
) : DropOffTimeSlotRepository {

    override suspend operator fun invoke(
        forDealerId: String?,
        withServiceList: List<String>?,
        withAdditionalServiceList: List<String>?,
        selectedDropoffOption: String?,
        withFirstDayDate: String?
    ) {
        val vin: String? = userRepository.vin
        val market = getVehicleMarketUseCase.invoke()
        val mileage: Number? = userRepository.vehicleFlow.value?.mileage

        // All six values must be non-null; the two service lists are optional and default to
        // empty.
        if (vin != null && market != null && mileage != null &&
            forDealerId != null && withFirstDayDate != null && selectedDropoffOption != null
        ) {

            // Unlike the valet request, this one has no addresses and no sub-dropoff option. The
            // selected drop-off option is sent as the transport option UID, and mileage is
            // converted with toInt.
            val standardParams = TimeSlotRequestModel.Standard(
                vin = vin,
                market = market,
                language = getDeviceLanguage(),
                dealerId = forDealerId,
                startDateTime = withFirstDayDate,
                endDateTime = calculateEndDate(withInitialDate = withFirstDayDate),
                selectedTransportOptionUid = selectedDropoffOption,
                selectedPrimaryServices = withServiceList.orEmpty().toMutableList(),
                selectedAdditionalOptions = withAdditionalServiceList.orEmpty().toMutableList(),
                mileage = mileage.toInt(),
            )
            // The cache is cleared first so the prefetch does not start from slots cached for an
            // earlier query.
            timeSlotsRepository.clearCache()
            timeSlotsRepository.preFetchTimeSlots(standardParams)
        } else {
            Logger.d("DSB", "QueryTimeSlotStandardUseCase - some param is missing")
        }

      }
}

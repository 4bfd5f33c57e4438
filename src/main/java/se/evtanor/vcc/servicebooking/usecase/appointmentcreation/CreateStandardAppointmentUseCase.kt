/*
 * Creates an ordinary booking with no pickup location and no loaner from the appointment cache and
 * the user repository, or returns a MissingParamsThrowable naming what is absent. Unlike the valet
 * flow, a missing mileage is an error rather than 0, the last sub-timeslot is booked, full contact
 * details are sent and the user comment is formatted from an empty string. All values are read
 * when invoke runs, so the caches must be filled before it is called.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation

import cache.AppointmentCreationCache
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.model.MissingParamsThrowable
import se.evtanor.vcc.servicebooking.repository.BookingsRepository
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleMarketUseCase
import se.evtanor.vcc.servicebooking.utils.getDeviceLanguage
import se.evtanor.vcc.servicebooking.utils.resolveLanguageForMarket

interface CreateStandardAppointmentUseCase {
    suspend operator fun invoke(): Result<AppointmentModel>

    companion object
}

/**
 * Factory capturing the repositories, cache and helper use cases in an anonymous object; each
 * invoke reads their current values.
 */
internal fun CreateStandardAppointmentUseCase.Companion.buildCreateStandardAppointmentUseCase(
    dsbUserRepository: DsbUserRepository,
    bookingsRepository: BookingsRepository,
    appointmentCreationCache: AppointmentCreationCache,
    formattedUserMessagesUseCase: BookingTextUseCase,
    getVehicleMarketUseCase: GetVehicleMarketUseCase
): CreateStandardAppointmentUseCase = object : CreateStandardAppointmentUseCase {

    override suspend fun invoke(): Result<AppointmentModel> {
        val vehicleVin = dsbUserRepository.vin
        val vehicle = dsbUserRepository.vehicleFlow.value
        val vehicleMileage = vehicle?.mileage
        val plateNumber = vehicle?.plateNumber
        val dealerId = appointmentCreationCache.dealer.value?.id
        val selectedTimeSlot = appointmentCreationCache.timeSlot.value
        // Takes the last sub-timeslot, or null when the slot has none or no slot is cached.
        val subTimeslot = appointmentCreationCache.timeSlot.value?.subTimeslots?.lastOrNull()
        val selectedServices = appointmentCreationCache.services.value
        val additionalServices = appointmentCreationCache.additionalServices.value
        val contactDetails = dsbUserRepository.contactDetailsFlow.value
        // Formats an empty message, so any note the user typed elsewhere is not included in this
        // booking.
        val note = formattedUserMessagesUseCase("")
        val dropOffOption = appointmentCreationCache.dropOffOption.value
        val isNonConnected = dsbUserRepository.vehicleFlow.value?.isNonConnected == true
        val vehicleMarket = getVehicleMarketUseCase.invoke()

        // Because these are local vals tested directly in the if, the else branch smart-casts them
        // to non-null, so no assertions are needed there. The transport option is not required and
        // may be passed on as null.
        return if (vehicleVin == null || vehicleMileage == null || dealerId == null || selectedTimeSlot == null ||
            selectedServices.isEmpty() || vehicleMarket == null
        ) {
            // Names each failing value followed by ", "; a null mileage plus an empty service list
            // gives "vehicleMileage, selectedServices, ".
            Result.failure(
                MissingParamsThrowable(
                    "${if (vehicleVin == null) "vehicleVin, " else ""}" +
                            "${if (vehicleMileage == null) "vehicleMileage, " else ""}" +
                            "${if (dealerId == null) "selectedDealerId, " else ""}" +
                            "${if (selectedTimeSlot == null) "selectedTimeSlot, " else ""}" +
                            "${if (selectedServices.isEmpty()) "selectedServices, " else ""}" +
                            if (vehicleMarket == null) "vehicleMarket, " else ""
                )
            )
        } else {
            // The loaner flag is fixed to false and no pickup location is sent, so the flags or
            // location belong to the valet flow only.
            bookingsRepository.createBooking(
                vehicleVin = vehicleVin,
                vehicleMileage = vehicleMileage,
                licensePlate = plateNumber,
                dealerId = dealerId,
                selectedTimeSlot = selectedTimeSlot,
                selectedSubTimeSlot = subTimeslot,
                selectedServices = selectedServices,
                additionalServiceList = additionalServices,
                customerModel = contactDetails,
                userComments = note,
                loanerRequested = false,
                dropOffOptionModel = dropOffOption,
                pickupLocation = null,
                language = resolveLanguageForMarket(vehicleMarket, getDeviceLanguage()),
                market = vehicleMarket,
                forNonConnectedCustomer = isNonConnected
            )
        }
    }
}

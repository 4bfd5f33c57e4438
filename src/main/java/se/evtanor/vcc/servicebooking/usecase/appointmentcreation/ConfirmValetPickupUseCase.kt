/*
 * Collects the dealer, time slot, services, transport option and pickup location chosen while
 * booking from two caches and the user repository, validates them and either creates a booking
 * through BookingsRepository or returns a failed Result. The factory captures its dependencies in
 * an anonymous object, so each invoke reads the caches' current values at call time, and callers
 * must fill those caches before invoking. Checks run in a fixed order: missing required values,
 * then an empty service list, then a transport option for which isPickUpWithLoanerRequested is
 * true but no location is cached. Only the first failing check is reported.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation

import cache.AppointmentCreationCache
import cache.LuxeAppointmentCache
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.model.CustomerContactDetailsModel
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.model.MissingParamsThrowable
import se.evtanor.vcc.servicebooking.domain.model.PrivacyPolicyModel
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel
import se.evtanor.vcc.servicebooking.repository.BookingsRepository
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleMarketUseCase
import se.evtanor.vcc.servicebooking.utils.NavigationHelper
import se.evtanor.vcc.servicebooking.utils.getDeviceLanguage
import se.evtanor.vcc.servicebooking.utils.isPickUpWithLoanerRequested
import se.evtanor.vcc.servicebooking.utils.resolveLanguageForMarket

/**
 * Contract whose Result holds either the created appointment or a MissingParamsThrowable; the
 * empty companion exists so the build function below can be attached to it as an extension.
 */
interface ConfirmValetPickupUseCase {
    suspend operator fun invoke(): Result<AppointmentModel>

    companion object
}

/**
 * Lists the names of the null arguments in the order VIN, dealer, time slot, agreement, transport
 * option, market, which is not the parameter order, each followed by ", " so the text ends with a
 * separator; with only the dealer and market null it returns "selectedDealerId, vehicleMarket, ".
 */
private fun missingParamsMessage(
    selectedDealerId: String?,
    vehicleVin: String?,
    agreementDocument: PrivacyPolicyModel?,
    selectedTimeSlot: TimeSlotModel?,
    selectedTransportOption: DropOffOptionModel?,
    vehicleMarket: String?
): String = "${if (vehicleVin == null) "vehicleVin, " else ""}" +
        "${if (selectedDealerId == null) "selectedDealerId, " else ""}" +
        "${if (selectedTimeSlot == null) "selectedTimeSlot, " else ""}" +
        "${if (agreementDocument == null) "agreementDocument, " else ""}" +
        "${if (selectedTransportOption == null) "selectedTransportOption, " else ""}" +
        if (vehicleMarket == null) "vehicleMarket, " else ""

// Keeps only the phone number and e-mail of the contact details.
private fun CustomerContactDetailsModel.contactDetailsOnly(): CustomerContactDetailsModel =
    CustomerContactDetailsModel(phoneNumber = phoneNumber, email = email)

/**
 * Factory that wires the use case to its caches, repositories and helper use cases; none of them
 * is read until invoke runs.
 */
internal fun ConfirmValetPickupUseCase.Companion.buildConfirmValetPickupUseCase(
    luxeAppointmentCache: LuxeAppointmentCache,
    appointmentCreationCache: AppointmentCreationCache,
    userRepository: DsbUserRepository,
    bookingRepository: BookingsRepository,
    navigationHelper: NavigationHelper,
    noteToDriverUseCase: NoteToDriverUseCase,
    formattedUserMessagesUseCase: BookingTextUseCase,
    getVehicleMarketUseCase: GetVehicleMarketUseCase
): ConfirmValetPickupUseCase = object : ConfirmValetPickupUseCase {

    override suspend fun invoke(): Result<AppointmentModel> {
        val dealerId = appointmentCreationCache.dealer.value?.id
        val agreementDocument = luxeAppointmentCache.privacyPolicy.value
        val selectedTimeSlot = appointmentCreationCache.timeSlot.value
        val selectedServices = appointmentCreationCache.services.value
        val selectedTransportOption = appointmentCreationCache.dropOffOption.value
        val selectedLocation = luxeAppointmentCache.location.value
        // May be null; the booking then falls back to a mileage of 0 and no licence plate rather
        // than failing.
        val vehicle = userRepository.vehicleFlow.value
        val vehicleVin = userRepository.vin
        // Queried on every invoke; a null market counts as a missing parameter, since the booking
        // language is resolved from it.
        val vehicleMarket = getVehicleMarketUseCase.invoke()
        val note = noteToDriverUseCase.invoke().value

        // The non-null assertions in the booking branch below depend on this check being false, so
        // any value added to them must also be added here and to missingParamsMessage.
        val isMissingParams = dealerId == null || agreementDocument == null ||
                selectedTimeSlot == null || selectedTransportOption == null ||
                vehicleVin == null || vehicleMarket == null

        // Not part of the missing-parameter message; an empty list gets its own failure text
        // instead.
        val isSelectedServicesUnavailable = selectedServices.isEmpty()

        // Evaluated before the null checks decide anything, so it also runs on a null transport
        // option; it only affects the result when every required value is present.
        val isValetPickUpWithoutLocation = selectedTransportOption.isPickUpWithLoanerRequested() && selectedLocation == null

        // The first true branch wins, so a missing VIN is reported even if the services are also
        // empty. On success the first sub-timeslot is booked, contact details are cut to phone and
        // e-mail, the loaner flag comes from navigationHelper.isEnabled() and the language is
        // resolved from the market and the device language.
        return when {
            isMissingParams -> Result.failure(
                MissingParamsThrowable(
                    missingParamsMessage(
                        dealerId,
                        vehicleVin,
                        agreementDocument,
                        selectedTimeSlot,
                        selectedTransportOption,
                        vehicleMarket
                    )
                )
            )
            isSelectedServicesUnavailable -> Result.failure(
                MissingParamsThrowable("selectedServicesUnavailable")
            )
            isValetPickUpWithoutLocation -> Result.failure(
                MissingParamsThrowable("isValetPickUpWithoutLocation")
            )
            else -> bookingRepository.createBooking(
                vehicleVin = vehicleVin!!,
                vehicleMileage = vehicle?.mileage ?: 0,
                licensePlate = vehicle?.plateNumber,
                dealerId = dealerId!!,
                selectedTimeSlot = selectedTimeSlot!!,
                selectedSubTimeSlot = selectedTimeSlot.subTimeslots?.firstOrNull(),
                selectedServices = selectedServices,
                additionalServiceList = appointmentCreationCache.additionalServices.value,
                customerModel = userRepository.contactDetailsFlow.value?.contactDetailsOnly(),
                userComments = formattedUserMessagesUseCase(note),
                loanerRequested = navigationHelper.isEnabled(),
                dropOffOptionModel = selectedTransportOption,
                pickupLocation = selectedLocation,
                language = resolveLanguageForMarket(vehicleMarket!!, getDeviceLanguage()),
                market = vehicleMarket,
                forNonConnectedCustomer = userRepository.vehicleFlow.value?.isNonConnected == true
            )
        }
    }
}

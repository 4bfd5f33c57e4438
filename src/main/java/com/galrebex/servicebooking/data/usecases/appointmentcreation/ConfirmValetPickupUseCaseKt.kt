/*
 * Builds a StateMarker that assembles a valet booking from the cached form state, the agreement
 * store, user data and the vehicle market, then submits it through
 * BookingRepository.createBooking. Validation runs in three stages and returns the first failure
 * as a MissingParamsThrowable inside the Result instead of throwing. The stages check the required
 * values first, then for a non-empty service list, then for a pickup location when the drop-off
 * option asks for pickup with a loaner. Each invoke reads the current values of the state holders,
 * so the form must be filled in before it is called.
 */
@file:JvmName("ConfirmValetPickupUseCaseKt")

package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.api.BookingDraft
import app.booking.api.BookingRepository
import app.booking.dropoff.AgreementStore
import app.booking.dropoff.BookingFormState
import app.common.functional.TitleSupplier
import app.res.currentLanguage
import booking.model.AppointmentModel
import booking.model.PrivacyPolicyModel
import booking.model.TimeSlotModel
import booking.usecases.NoteFormatter
import booking.usecases.StateMarker
import com.galrebex.servicebooking.data.utils.DropOffOptionUtils
import com.galrebex.servicebooking.data.utils.resolveLanguageForMarket
import com.galrebex.servicebooking.domain.errors.MissingParamsThrowable
import com.galrebex.servicebooking.domain.model.CustomerContactDetailsModel
import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import subscriptions.helpers.FlagState

/**
 * Lists the names of null arguments, each followed by ", ", in a fixed order that differs from the
 * parameter order; for example, a missing VIN and market give "vehicleVin, vehicleMarket, " with
 * the trailing separator kept.
 */
@Suppress("LongParameterList")
private fun buildMissingParamsMessage(
    selectedDealerId: String?,
    vehicleVin: String?,
    agreementDocument: PrivacyPolicyModel?,
    selectedTimeSlot: TimeSlotModel?,
    selectedTransportOption: DropOffOptionModel?,
    vehicleMarket: String?,
): String {
    val missingParams = StringBuilder()
    if (vehicleVin == null) missingParams.append("vehicleVin, ")
    if (selectedDealerId == null) missingParams.append("selectedDealerId, ")
    if (selectedTimeSlot == null) missingParams.append("selectedTimeSlot, ")
    if (agreementDocument == null) missingParams.append("agreementDocument, ")
    if (selectedTransportOption == null) missingParams.append("selectedTransportOption, ")
    if (vehicleMarket == null) missingParams.append("vehicleMarket, ")
    return missingParams.toString()
}

/**
 * Builds a new contact model, so only phone number and email are taken from the observed customer
 * details.
 */
private fun CustomerContactDetailsModel.copyPhoneAndEmail() =
    CustomerContactDetailsModel(
        phoneNumber = this.phoneNumber,
        email = this.email,
    )

internal fun StateMarker.Companion.createConfirmValetPickup(
    luxeAppointmentCache: AgreementStore,
    bookingCache: BookingFormState,
    userRepository: BookingDraft,
    bookingRepository: BookingRepository,
    navigationHelper: FlagState,
    formattedUserMessagesUseCase: NoteFormatter,
    getVehicleMarketUseCase: TitleSupplier,
): StateMarker = object : StateMarker {
    override suspend fun invoke(): Result<AppointmentModel> {
        // Required inputs are read once here; the optional ones are read only after validation
        // passes.
        val selectedDealerId = bookingCache.dealer.value?.id
        val agreementDocument = luxeAppointmentCache.agreementDocumentFlow.value
        val selectedTimeSlot = bookingCache.timeSlot.value
        val selectedServices = bookingCache.servicesList.value
        val selectedTransportOption = bookingCache.dropOffOption.value
        val selectedTransportLocation = bookingCache.location.value
        val vehicleVin = userRepository.getVehicleVin()
        val vehicleMarket = getVehicleMarketUseCase()

        // Check for valid params
        if (
            selectedDealerId == null ||
            agreementDocument == null ||
            selectedTimeSlot == null ||
            selectedTransportOption == null ||
            vehicleVin == null ||
            vehicleMarket == null
        ) {
            // Past this check, all six values are non-null by smart cast.
            return Result.failure(
                MissingParamsThrowable(
                    buildMissingParamsMessage(
                        selectedDealerId = selectedDealerId,
                        vehicleVin = vehicleVin,
                        agreementDocument = agreementDocument,
                        selectedTimeSlot = selectedTimeSlot,
                        selectedTransportOption = selectedTransportOption,
                        vehicleMarket = vehicleMarket,
                    ),
                ),
            )
        }
        // An empty service list gets its own message and is not part of the comma-separated list
        // above.
        if (selectedServices.isEmpty()) {
            return Result.failure(
                MissingParamsThrowable("selectedServicesUnavailable"),
            )
        }
        // A location is demanded only when the chosen drop-off option is a pickup with a loaner;
        // other options may pass a null pickupLocation.
        if (DropOffOptionUtils.isPickUpWithLoanerRequested(selectedTransportOption) && selectedTransportLocation == null) {
            return Result.failure(MissingParamsThrowable("isValetPickUpWithoutLocation"))
        }

        // Create booking
        val contactDetails =
            userRepository.observeCustomerDetails().value.copyPhoneAndEmail()
        // The note formatter gets an empty string as input, and its output becomes userComments.
        val userNote = formattedUserMessagesUseCase("")
        // The language sent depends on both the vehicle market and the current app language,
        // combined by resolveLanguageForMarket.
        val language = resolveLanguageForMarket(
            vehicleMarket,
            currentLanguage(),
        )
        val additionalServices = bookingCache.additionalServices.value
        // A missing vehicle model counts as connected, since only an explicit true marks the
        // customer as non-connected.
        val isVehicleNonConnected =
            userRepository.observeVehicleModel().value?.isNonConnected == true
        val mileage = bookingCache.mileage.value
        val bookingReference = bookingCache.registrationNumber.value
        val isFromDeepLink = navigationHelper.isFromDeepLink
        // Null when no prepared booking is cached, and createBooking then gets a null
        // preparedBookingId.
        val preparedBookingId =
            bookingCache.preparedBooking.value?.id
        // The repository's Result is returned unchanged; this use case adds no handling of its
        // failures.
        return bookingRepository.createBooking(
            vehicleVin = vehicleVin,
            vehicleMileage = mileage ?: 1, // defaults to 1 when no mileage is cached
            regNumber = bookingReference.orEmpty(),
            dealerId = selectedDealerId,
            selectedTimeSlot = selectedTimeSlot,
            selectedServices = selectedServices,
            additionalServices = additionalServices,
            customerModel = contactDetails,
            userComments = userNote,
            preparedBookingId = preparedBookingId,
            loanerRequested = isFromDeepLink,
            dropOffOptionModel = selectedTransportOption,
            pickupLocation = selectedTransportLocation,
            language = language,
            market = vehicleMarket,
            forNonConnectedCustomer = isVehicleNonConnected,
        )
    }
}

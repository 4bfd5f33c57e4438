/*
 * Runs the booking confirmation screen. On start it fetches the privacy policy in the background
 * and, without waiting for it, copies every current booking choice from its use case into the
 * presentable, which then holds the screen state. User events become navigation, analytics calls
 * or a booking attempt. A booking attempt runs through the base class's launchWithLoading, which
 * is given the presentable's in-progress view. On success, follow-up use cases run before the
 * screen moves to success. On failure, the error message is tracked.
 */
package com.galrebex.service.booking.ui.views.confirmbooking

import bookingusecases.CollectionAddressUseCase
import bookingusecases.CreateBookingUseCase
import bookingusecases.FetchPrivacyPolicyUseCase
import bookingusecases.GetSelectedAddonsUseCase
import bookingusecases.GetSelectedServicesUseCase
import bookingusecases.SelectedTransportOptionUseCase
import bookingusecases.ShouldUpdateContactDetailsUseCase
import bookingusecases.PrivacyPolicyUseCase
import bookingusecases.GetUserMessageUseCase
import bookingusecases.UserContactDetailsUseCase

import dealerusecases.GetSelectedRetailerUseCase
import dealerusecases.ShouldSaveDealerAsNewPreferredOneUseCase
import dealerusecases.UserPreferredDealerUseCase

import vehicleusecases.VehicleModelUseCase

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.servicebooking.domain.usecases.appointments.RefreshBookingsUseCase
import com.galrebex.servicebooking.domain.usecases.time.SelectedTimeSlotUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.PickUpAndDeliveryLoanerOptionUseCase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ConfirmBookingOrchestratorImpl(
    private val presentable: ConfirmBookingPresentable,
    private val navigation: ConsentNavigation,
    private val analytics: GetGuidesForGroupUseCase,
    private val scope: CoroutineScope,
    private val vehicleModelUseCase: VehicleModelUseCase,
    private val selectedTransportOptionUseCase: SelectedTransportOptionUseCase,
    private val collectionAddressUseCase: CollectionAddressUseCase,
    private val getSelectedRetailerUseCase: GetSelectedRetailerUseCase,
    private val getSelectedServicesUseCase: GetSelectedServicesUseCase,
    private val getSelectedAddonsUseCase: GetSelectedAddonsUseCase,
    private val selectedTimeSlotUseCase: SelectedTimeSlotUseCase,
    private val userContactDetailsUseCase: UserContactDetailsUseCase,
    private val getUserMessageUseCase: GetUserMessageUseCase,
    private val getPrivacyPolicyUseCase: PrivacyPolicyUseCase,
    private val createBookingUseCase: CreateBookingUseCase,
    private val shouldUpdateContactDetailsUseCase: ShouldUpdateContactDetailsUseCase,
    private val shouldSaveDealerAsNewPreferredOneUseCase: ShouldSaveDealerAsNewPreferredOneUseCase,
    private val fetchPrivacyPolicyUseCase: FetchPrivacyPolicyUseCase,
    private val userPreferredDealerUseCase: UserPreferredDealerUseCase,
    private val pickUpAndDeliveryLoanerOptionUseCase: PickUpAndDeliveryLoanerOptionUseCase,
    private val refreshBookings: RefreshBookingsUseCase
) : BaseViewOrchestrator(navigation, scope), ConfirmBookingOrchestrator {
    override fun onEvent(event: ConfirmBookingEvent) {
        when (event) {
            ConfirmBookingEvent.BackClicked -> {
                // Back navigates only when the presentable reports no unsaved changes. When it is
                // dirty, this event does nothing at all.
                if (!presentable.isDirty()) {
                    navigation.navigateBack()
                }
            }

            ConfirmBookingEvent.ConfirmClicked -> {
                analytics.trackConfirmClicked()
                createBooking()
            }

            // Both edit events lead to the same customer-details destination.
            ConfirmBookingEvent.EditCustomerDetailsClicked,
            ConfirmBookingEvent.EditDealerClicked -> {
                navigation.navigateToCustomerDetails()
            }

            ConfirmBookingEvent.CancelClicked -> {
                // The dirty check covers both the analytics call and the navigation, so a dirty
                // screen records no cancel either.
                if (!presentable.isDirty()) {
                    analytics.trackCancel()
                    navigation.navigateToCancellation()
                }
            }

            ConfirmBookingEvent.PolicyClicked -> {
                // Uses the policy value the use case already holds. If that value or its URL is
                // null, the click does nothing.
                getPrivacyPolicyUseCase()
                    .value
                    ?.policyUrl()
                    ?.let(navigation::navigateToPolicy)
            }

            ConfirmBookingEvent.ChangeVehicleClicked -> {
                navigation.navigateToChangeVehicle()
            }

            ConfirmBookingEvent.ChangeTimeSlotClicked -> {
                navigation.navigateToChangeTimeSlot()
            }

            ConfirmBookingEvent.ChangeLoanerClicked -> {
                navigation.navigateToChangeLoaner()
            }

            is ConfirmBookingEvent.MessageChanged -> {
                // The edited message is only stored on the presentable here. It is not passed to
                // any use case in this class.
                presentable.setMessage(event.message)
            }

            ConfirmBookingEvent.RetryClicked -> {
                // Retry uses the same creation path as ConfirmClicked but sends no confirm-click
                // analytics event.
                createBooking()
                presentable.setLoading(isLoading = false)
            }

            ConfirmBookingEvent.DismissClicked -> {
                presentable.setLoading(isLoading = false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, not just the first, with the source taken from the presentable.
        analytics.trackScreenView(presentable.getScreenSource())
    }

    override fun onStart() {
        super.onStart()

        // This coroutine runs alongside the setters below, so the policy may arrive after them. A
        // failed fetch is dropped and leaves the policy unset.
        scope.launch {
            val result = fetchPrivacyPolicyUseCase()
            if (result.isSuccess) {
                presentable.setPrivacyPolicy(result.getOrThrow())
            }
        }

        // Each value is read once per onStart, in a single pass. A change made on another screen
        // shows up when the screen starts again.
        presentable.setUserContactDetails(userContactDetailsUseCase())
        presentable.setVehicleModel(vehicleModelUseCase())
        presentable.setSelectedRetailer(getSelectedRetailerUseCase())
        presentable.setPreferredDealer(userPreferredDealerUseCase())
        presentable.setSelectedServices(getSelectedServicesUseCase())
        presentable.setSelectedAddons(getSelectedAddonsUseCase())
        presentable.setTimeSlot(selectedTimeSlotUseCase())
        presentable.setTransportOption(selectedTransportOptionUseCase())
        presentable.setCollectionAddress(collectionAddressUseCase())
        presentable.setUserMessage(getUserMessageUseCase())
        presentable.setLoanerOption(pickUpAndDeliveryLoanerOptionUseCase())
    }

    private fun createBooking() {
        launchWithLoading(
            presentBookingInProgressView = presentable::presentBookingInProgress,
            call = {
                val result = createBookingUseCase()

                if (result.isSuccess) {
                    // The order matters. Contact details, the preferred-dealer decision (using the
                    // presentable's booking summary) and the bookings refresh all run before
                    // navigating to success.
                    shouldUpdateContactDetailsUseCase()
                    shouldSaveDealerAsNewPreferredOneUseCase.execute(presentable.getBookingSummary())
                    refreshBookings()
                    navigation.navigateToSuccess()
                }

                val error = result.exceptionOrNull()

                if (error != null) {
                    // An error with a null message is tracked as an empty string.
                    analytics.trackBookingError(error.message ?: "")
                    presentable.setLoading(isLoading = true)
                }
            }
        )
    }
}

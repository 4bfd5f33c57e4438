/*
 * Drives the booking details screen opened from a deeplink that carries a vin and a booking id. On
 * start it shows a loading state and launches a car switch when the deeplink's vin is not the
 * current car. That switch stores a pending deeplink and closes the screen. On start it also
 * fetches the remote bookings for the vin and keeps the one whose id matches bookingId in
 * selectedCar. Every show helper reads selectedCar and pushes text to the presentable, so before a
 * match exists those helpers skip their section or fall back to empty strings. The navigation
 * callbacks handle going back, dealer details and cancellation, and the cancel path runs through a
 * consent check first.
 */
package com.galrebex.service.booking.ui.views.bookingdetails.deeplink

import appmode.GetSelectedVinUseCase
import appmode.SelectAppModeByIdUseCase

import phonenumber.PhoneNumberFormatter

import vehicleinfo.GetVehicleMarketUseCase
import vehicleinfo.VehicleModelUseCase

import android.net.Uri

import bookingrules.BookingFlags

import com.galrebex.car.garage.domain.garage.GarageCar
import com.galrebex.logging.domain.Categories
import com.galrebex.navigation.deeplink.utils.url.Deeplink
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.service.booking.ui.helpers.text.AppointmentInformationTextHelper
import com.galrebex.service.booking.ui.helpers.text.DealerInformationTextHelper
import com.galrebex.service.booking.ui.helpers.text.NotesTextHelper
import com.galrebex.service.booking.ui.helpers.text.PudTrackingResources
import com.galrebex.service.booking.ui.views.bookingdetails.BookingDetailsAnalytics
import com.galrebex.servicebooking.domain.types.DriverStatus
import com.galrebex.servicebooking.domain.usecases.appointments.GetRemoteBookingsUseCase
import com.galrebex.servicebooking.domain.usecases.consent.DisplayConsentScreenUseCase

import kotlinx.coroutines.CoroutineScope

import logging.Logger as Logger2

import pendingdeeplink.PendingDeeplinkSetter

import bookingmodel.AppointmentDetails

internal class BookingDetailsDeeplinkDestinationOrchestratorImpl(
    private val appointmentInformationTextHelper: AppointmentInformationTextHelper,
    private val displayConsentScreenUseCase: DisplayConsentScreenUseCase,
    private val notesTextHelper: NotesTextHelper,
    private val dealerInformationTextHelper: DealerInformationTextHelper,
    private val vehicleModelUseCase: VehicleModelUseCase,
    private val presentable: BookingDetailsPresentable,
    private val navigation: BookingDetailsNavigation,
    private val pudTrackingResources: PudTrackingResources,
    private val formatPhoneNumberUseCase: PhoneNumberFormatter,
    private val analytics: BookingDetailsAnalytics,
    private val marketUseCase: GetVehicleMarketUseCase,
    private val getRemoteBookingsByVin: GetRemoteBookingsUseCase,
    private val getSelectableCarsUseCase: suspend () -> Result<List<GarageCar>>,
    private val selectAppModeByIdUseCase: SelectAppModeByIdUseCase,
    private val getSelectedVin: GetSelectedVinUseCase,
    private val setPendingDeeplink: PendingDeeplinkSetter,
    private val bookingId: String?,
    private val vin: String?,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope
),
    DeeplinkDestinationOrchestrator {

    /**
     * Assigned only in onStart from the fetched bookings. It stays null until that fetch finishes,
     * and also when no booking matches bookingId.
     */
    private var selectedCar: AppointmentDetails? = null
    /**
     * Recomputed on every read from the current booking's drop-off option, so it reflects whatever
     * selectedCar holds when showCancelOption runs. With no booking, BookingFlags receives null.
     */
    private val cancelAllowed: Boolean
        get() = BookingFlags.isCancelAllowed(selectedCar?.dropOffOption())
    private val rescheduleAllowed: Boolean
        get() = BookingFlags.isRescheduleAllowed(selectedCar?.dropOffOption())

    private fun showAppointmentLocation() {
        selectedCar?.retailer()?.let { presentable.showLocation(retailer = it) }
    }

    private fun showDealerInfo() {
        selectedCar?.retailer()?.let {
            presentable.showDealerInformation(
                dealerInformationTextHelper.getDealerInformation(retailer = it)
            )
        }
    }

    private fun showDropOffOption() {
        // The view is updated even with no booking or no drop-off option; in that case it gets an
        // empty description.
        presentable.showDropOffOption(
            dropOffOptionModel =
            selectedCar?.dropOffOption()?.description()
                ?: ""
        )
    }

    private fun showVehicleModel() {
        // The model name comes from the vehicle use case's current value, not from the booking. It
        // therefore describes the car that use case reports.
        vehicleModelUseCase.invoke().value?.modelName()?.let { presentable.showVehicleModel(modelName = it) }
    }

    private fun loadAppointmentDetails() {
        // Clears the loading flag before the sections are filled. This runs from onViewReady and
        // from the success path of onStart. Any run while selectedCar is null skips the
        // retailer-based sections and sends empty or null-derived content to the others.
        presentable.setLoading(isLoading = false)
        showVehicleModel()
        showAppointmentLocation()
        showDealerInfo()
        showFormattedPhone()
        showDealerName()
        showAppointmentInfo()
        showPudInfo()
        showBookingTime()
        showDropOffOption()
        showNotesText()
    }

    private fun showFormattedPhone() {
        selectedCar?.retailer()?.phoneNumber()?.let { phoneRaw ->
            if (phoneRaw.isNotBlank()) {
                presentable.showPhoneNumber(phoneRaw = formatPhoneNumberUseCase.format(phoneRaw))
            }
        }
    }

    private fun showDealerName() {
        presentable.showDealerName(
            dealerName = selectedCar?.retailer()?.name() ?: "",
        )
    }

    private fun showMarketRestrictions() {
        // Every non-null market other than "NL" gets the 24h warning: "SE" gives true and "NL"
        // gives false. A null market leaves showMarketWarning uncalled.
        marketUseCase.invoke()?.let { market ->
            if (market != "NL") {
                presentable.showMarketWarning(shouldDisplay24hWarning = true)
            } else {
                presentable.showMarketWarning(shouldDisplay24hWarning = false)
            }
        }
    }

    private fun showNotesText() {
        val displayText =
            notesTextHelper.getNotes(notes = selectedCar?.notes() ?: "")

        // text() may be null, so only non-blank text reaches the view.
        if (displayText.text()?.isNotBlank() == true) {
            presentable.showNotes(displayText = displayText.text() ?: "")
        }
    }

    /**
     * The driver name falls back to an empty string when the booking or its driver is missing.
     */
    private fun showDriverStatus(driverStatus: DriverStatus) {
        presentable.showDriverStatus(
            driverStatusText = pudTrackingResources.getDriverStatusText(
                driverStatus = driverStatus,
                driverName = selectedCar?.driver()?.name() ?: "",
            ),
        )
    }

    private fun showAppointmentInfo() {
        // isPudSupported is true only when pudInfo is present and non-empty. The helper also
        // receives selectedCar itself, which may be null.
        presentable.showAppointmentInformation(
            appointmentInformationText = appointmentInformationTextHelper.getAppointmentInformation(
                appointmentDetails = selectedCar,
                isPudSupported = selectedCar?.pudInfo()?.isNotEmpty() == true,
            ),
        )
    }

    /**
     * Called from onCancelAppointmentClick, so one event is sent per cancel click. The event
     * differs for PUD bookings.
     */
    private fun trackCancelButtonVisibility() {
        if (selectedCar?.isPud() == true) {
            analytics.trackCancelPudBooking()
        } else {
            analytics.trackCancelBooking()
        }
    }

    /**
     * Called from onResume, so a details event is sent on every resume. Before the booking loads,
     * isPud is not true, so the non-PUD event is used.
     */
    private fun trackRescheduleVisibility() {
        if (selectedCar?.isPud() == true) {
            analytics.trackPudBookingDetails()
        } else {
            analytics.trackBookingDetails()
        }
    }

    private fun showCancelOption() {
        presentable.showCancelOption(
            shouldDisplay = cancelAllowed,
        )
    }

    private fun showRescheduleOption() {
        presentable.showRescheduleOption(
            shouldDisplay = rescheduleAllowed,
        )
    }

    private fun showBookingTime() {
        selectedCar?.bookingTime()?.let { bookingTime ->
            presentable.showBookingTime(
                bookingTime = bookingTime,
            )
        }
    }

    private fun showPudInfo() {
        presentable.showPudInfo(
            mainText = pudTrackingResources.getMainText(
                selectedCar = selectedCar,
            ),
        )
    }

    override fun onBackClick() {
        navigation.goBack()
    }

    override fun onCancelAppointmentClick() {
        trackCancelButtonVisibility()

        // Without a booking id the click only records analytics and opens nothing.
        selectedCar
            ?.id()
            ?.let { bookingId ->
                launch {
                    // If the use case reports true, the consent screen opens and cancellation
                    // follows only when that screen returns true. If it reports false, the cancel
                    // screen opens directly.
                    displayConsentScreenUseCase.display(
                        onHasUserConsented = { hasUserConsented ->
                            if (hasUserConsented) {
                                navigation.openConsentScreen(
                                    onResult = { hasConsented ->
                                        if (hasConsented) {
                                            navigation.openCancelAppointment(
                                                bookingId = bookingId,
                                            )
                                        }
                                    },
                                )
                            } else {
                                navigation.openCancelAppointment(
                                    bookingId = bookingId,
                                )
                            }
                        },
                    )
                }
            }
    }

    override fun onViewReady() {
        loadAppointmentDetails()
    }

    override fun onBackPressed() {
        navigation.goBack()
    }

    /**
     * Intentionally does nothing on dismissal.
     */
    override fun onDetailsDismissed() {
    }

    override fun openDealerDetails() {
        // Ignored while no booking is loaded.
        selectedCar?.let { appointmentDetails ->
            val dealerInformation =
                dealerInformationTextHelper.getDealerInformation(
                    retailer = appointmentDetails.retailer(),
                )

            navigation.openDealerDetails(
                appointmentDetails = appointmentDetails,
                dealerInformation = dealerInformation,
            )
        }
    }

    // When the deeplink targets another car, select that car and reopen the details through a pending deeplink.
    fun switchToCorrectCar() {
        launch {
            val currentCar = getSelectedVin.invoke().value?.value()
            // There is nothing to switch when the deeplink's vin already equals the vehicle
            // model's vin or the selected vin.
            if (vin != null && (vin == vehicleModelUseCase.invoke().value?.vin() || vin == currentCar)) {
                return@launch
            }
            // A failed car list, no car with this vin, or a car without an app mode id each ends
            // the switch silently. The screen is then left to the fetch in onStart.
            val selectableCars = getSelectableCarsUseCase.invoke().getOrNull() ?: return@launch
            val selectedCar = selectableCars.find { it.vin() == vin } ?: return@launch
            val appMode = selectedCar.appModeId() ?: return@launch
            val appModeChangedResult = selectAppModeByIdUseCase(appMode)
            if (appModeChangedResult.isSuccess) {
                // Rebuilds the same target with its query: vin ABC and bookingId 42 give
                // "<path>?vin=ABC&bookingId=42".
                setPendingDeeplink.setDeeplink(
                    deeplink = Uri.parse("${Deeplink.ServiceBookingDetails.path}?vin=${vin}&bookingId=${bookingId}")
                )
                // Closes this screen only after the app mode change succeeded and the deeplink was
                // stored.
                navigation.close()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        trackRescheduleVisibility()
    }

    override fun onStart() {
        super.onStart()
        presentable.showLoading()
        // Launched as its own coroutine, so the booking fetch below does not wait for the car
        // switch.
        switchToCorrectCar()
        launch {
            // A null vin skips the fetch. A failed fetch shows an error and leaves booking null,
            // so the when below also takes the no-booking branch.
            val booking = vin?.let { vin ->
                getRemoteBookingsByVin(
                    vin = vin,
                ).onFailure {
                    Logger2.e("Fetch remote bookings failed", Categories.Product.serviceBooking)
                    presentable.showError()
                }
            }?.getOrNull()

            // Matches by booking id among the vin's bookings. No match leaves selectedCar null.
            selectedCar = booking?.find { it.id() == bookingId }

            when {
                // The vin check comes first, so a missing vin is logged as such rather than as a
                // missing booking.
                vin == null -> {
                    Logger2.e("No vin in details screen", Categories.Product.serviceBooking)
                    presentable.showError()
                }
                selectedCar == null -> {
                    Logger2.e("No booking found in details screen", Categories.Product.serviceBooking)
                    presentable.showError()
                }
                else -> {
                    // The driver status starts as Initial. The details, market warning and
                    // cancel/reschedule visibility are filled before showContent reveals the
                    // screen last.
                    showDriverStatus(driverStatus = DriverStatus.Initial)
                    loadAppointmentDetails()
                    showMarketRestrictions()
                    showCancelOption()
                    showRescheduleOption()
                    Logger2.e("Booking found in details screen", Categories.Product.serviceBooking)
                    presentable.showContent()
                }
            }
        }
    }
}

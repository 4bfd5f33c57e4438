/*
 * Drives the address selection screen. Typed text, the device's last location and dropdown picks
 * all feed one address search, and picked items are saved as the pick-up location and validated.
 * Results reach the screen only through the presentable's setters. The shared searchGeneration
 * counter lets only the newest search publish suggestions, and clearing the text also invalidates
 * pending searches. onStart fills in the dealer name, coverage message and permission flag, while
 * showProgress saves the chosen address and leaves the screen.
 */
package com.galrebex.service.booking.ui.views.addressselection

import android.location.Location
import app.devicestate.LocationProvider
import booking.model.ServiceChoice
import booking.usecases.LocationHandler
import booking.usecases.LocationSearcher
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.servicebooking.domain.model.QueryLocationModel
import com.galrebex.servicebooking.domain.usecases.appointments.ObserveBooking
import dealer.DealerFlowProvider
import dealer.TextFetcher
import kotlinx.coroutines.CoroutineScope
import location.query.Action as PickUpLocationClearer
import location.query.AddressResolver
import location.query.LocationSaver

internal class AddressSelectionViewOrchestratorImpl(
    private val presentable: AddressSelectionContract.AddressSelectionActions,
    private val navigation: AddressSelectionNavigation,
    private val analytics: AddressSelectionAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val selectedDealerUseCase: DealerFlowProvider,
    private val dealerCoverageAreaUseCase: TextFetcher,
    private val locationsFromUserInputUseCase: LocationSearcher,
    private val lastUserLocationUseCase: LocationProvider,
    private val placeNameByCoordinatesUseCase: AddressResolver,
    private val saveCollectionLocationUseCase: LocationHandler,
    private val displaySelectedAppointmentUseCase: ObserveBooking,
    private val savePickUpLocationUseCase: LocationSaver,
    private val clearPickUpLocationUseCase: PickUpLocationClearer,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), AddressSelectionView {

    // Identifies the latest address search; results from any earlier search are dropped.
    private var searchGeneration = 0

    /**
     * Reads only the current value. Since the flag is set in onStart, booking changes show up at
     * the next start.
     */
    private fun hasSelectedAppointment() = displaySelectedAppointmentUseCase().value != null

    /**
     * A missing last location ends quietly in getUserPositionAddress, so this tap can produce no
     * suggestions and no status change.
     */
    // The screen's "use my location" button calls this; AddressSelectionView names it clearSearch.
    override fun clearSearch() = launchUnit {
        analytics.trackUseMyLocationTap()
        val userPosition = lastUserLocationUseCase()
        getUserPositionAddress(userPosition)
    }

    override fun showNoResults() {
        // Opens the location permission screen and changes no status or suggestions.
        navigation.navigateToLocationPermission()
    }

    private fun setAddressStatus(isValidAddress: Boolean) = if (isValidAddress) {
        presentable.setStatus(AddressStatus.Valid)
    } else {
        presentable.setStatus(AddressStatus.Invalid)
    }

    private fun presentSelectedDealerName() {
        // With no dealer or a null name, nothing is set, and any name already shown stays.
        val dealerName = selectedDealerUseCase().value?.name
        dealerName?.let {
            presentable.setSelectedName(it)
        }
    }

    override fun showProgress() {
        analytics.trackUseThisAddressTap()
        // If no address was picked, nothing is saved, but the screen still navigates up.
        presentable.selectedAddress.value?.let {
            saveCollectionLocationUseCase.onLocationSelected(it)
        }
        navigation.navigateUp()
    }

    override fun setSearchText(content: String) = with(presentable) {
        // Every non-empty keystroke is tracked, so typing "abc" records three events.
        trackInputFieldIfNotEmpty(content)
        setSearchText(content)

        // Empty text resets the screen in full. The generation bump discards any search still
        // running, the stored pick-up location is cleared, status returns to Empty, suggestions
        // are emptied, and the dropdown closes.
        if (content.isEmpty()) {
            searchGeneration++
            clearPickUpLocationUseCase()
            setStatus(AddressStatus.Empty)
            setSuggestions(emptyList())
            setDropdownExpanded(false)
        } else {
            searchLocationsGivenLocationInput(content)
        }
    }

    private fun presentDealerCoverageArea() = launchUnit {
        // Only a success shows the message, and a failure leaves the coverage text as it was.
        with(dealerCoverageAreaUseCase.invoke()) {
            onSuccess { coverageAreaText ->
                presentable.setCoverageMessage(coverageAreaText)
            }
        }
    }

    override fun selectLocation(item: QueryLocationModel) {
        with(presentable) {
            analytics.trackDropdownSelected()
            // A null query puts empty text in the field.
            setSearchText(item.query ?: "")
            setSelectedAddress(item)
            // Validation runs in a coroutine, so status moves through Validating before settling
            // on Valid or Invalid.
            validateSelectedAddress(item)
        }
    }

    private fun presentPermissionGranted() {
        // The flag mirrors whether an appointment is selected, not any system permission check.
        presentable.setPermissionGranted(hasSelectedAppointment())
    }

    /**
     * Each search claims the next generation. For example, typing "ab" starts search 1 and "abc"
     * starts search 2. If search 1 returns last, 1 != 2, so its results are dropped.
     */
    private fun searchLocationsGivenLocationInput(input: String) = (++searchGeneration).let { generation ->
        launchUnit {
            with(locationsFromUserInputUseCase.searchLocations(input, QueryLocationModel.LocationType.ADDRESS)) {
                onSuccess { locations ->
                    if (generation == searchGeneration) {
                        presentable.setSuggestions(locations.orEmpty())
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        with(presentable) {
            presentSelectedDealerName()
            // This launches a coroutine, so the coverage message may arrive after onStart returns.
            presentDealerCoverageArea()
            presentPermissionGranted()
        }
    }

    private fun validateSelectedAddress(item: QueryLocationModel) = launchUnit {
        presentable.setStatus(AddressStatus.Validating)
        // The save result decides validity. Success counts as inside the service area and failure
        // as outside it, which is how the analytics calls record it.
        savePickUpLocationUseCase.saveLocation(item)
            .onSuccess {
                trackServiceAreaValidation(item.query, true)
                setAddressStatus(true)
                presentable.setDropdownExpanded(true)
            }.onFailure {
                trackServiceAreaValidation(item.query, false)
                // On failure the dropdown is collapsed and the status is set to Invalid directly.
                presentable.setDropdownExpanded(false)
                presentable.setStatus(AddressStatus.Invalid)
            }
    }

    // Resolves the user's coordinates to a place name and searches addresses with it
    private fun getUserPositionAddress(userLocation: Location?) = launchUnit {
        userLocation?.let { location ->
            // The resolved place name goes through the same address search as typed text, so its
            // results appear only as suggestions and the field text is left alone. No name, no
            // search.
            placeNameByCoordinatesUseCase.resolveAddress(location.latitude, location.longitude)
                ?.let { query -> searchLocationsGivenLocationInput(query) }
        }
    }

    private fun trackInputFieldIfNotEmpty(content: String) {
        if (content.isNotEmpty()) {
            analytics.trackInputFieldType()
        }
    }

    override fun setConfirmEnabled(enabled: Boolean) {
        presentable.setSubmitEnabled(enabled)
    }

    private fun trackServiceAreaValidation(address: String?, valid: Boolean) {
        // A null address is tracked as empty text.
        if (valid) analytics.trackWithinServiceArea() else analytics.trackOutsideServiceArea(address ?: "")
    }
}

/**
 * The address states, as the store holds them (ServiceChoice). Empty is the store's initial state
 * and the only one in which the screen lists suggestions.
 */
private object AddressStatus {
    val Empty: ServiceChoice = ServiceChoice.OptionTwo
    val Validating: ServiceChoice = ServiceChoice.OptionThree
    val Valid: ServiceChoice = ServiceChoice.OptionOne
    val Invalid: ServiceChoice = ServiceChoice.OptionFour
}

/*
 * Drives an address-selection screen by passing typed text and picked suggestions to the
 * presentable, checking whether a picked place has retailers within coverage, and, on confirm,
 * saving the collection location and a transport option before moving on. User input flows through
 * the search and coverage use cases into presentable state: query text, status, selected location
 * and coverage flag. onConfirmClicked later reads the selected location back from the presentable.
 * Whether the appointments repository holds an appointment decides both the time slot action and
 * which transport option is saved.
 */
package se.evtanor.vcc.servicebooking.view.fragments.addressselection

import android.location.Location
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.service.booking.ui.views.addressselection.AddressSelectionAnalytics
import locations.PlaceNameByCoordinatesUseCase
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.model.QueryLocationModel
import se.evtanor.vcc.servicebooking.domain.model.QueryLocationStatus
import se.evtanor.vcc.servicebooking.usecase.LocationsFromUserInputUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SaveCollectionLocationUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SaveSelectedTransportOptionUseCase
import se.evtanor.vcc.servicebooking.usecase.appointments.AppointmentsRepository
import se.evtanor.vcc.servicebooking.usecase.dealer.DealerCoverageAreaUseCase
import se.evtanor.vcc.servicebooking.usecase.dealer.DealerPricingService
import se.evtanor.vcc.servicebooking.usecase.dealer.SelectedDealerUseCase
import se.evtanor.vcc.servicebooking.usecase.services.FetchedDropOffOptionsUseCase
import se.evtanor.vcc.servicebooking.usecase.time.TimeSlotActions
import se.evtanor.vcc.servicebooking.usecase.time.TimeSlotQueryUseCase
import se.evtanor.vcc.servicebooking.usecase.user.LastUserLocationUseCase
import se.evtanor.vcc.servicebooking.utils.isPickUpWithLoanerRequested

class AddressSelectionViewOrchestratorImpl(
    private val presentable: AddressSelectionContract.AddressSelectionPresentable,
    private val navigation: AddressSelectionNavigation,
    private val analytics: AddressSelectionAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val selectedDealerUseCase: SelectedDealerUseCase,
    private val dealerCoverageAreaUseCase: DealerCoverageAreaUseCase,
    private val locationsFromUserInputUseCase: LocationsFromUserInputUseCase,
    private val lastUserLocationUseCase: LastUserLocationUseCase,
    private val placeNameByCoordinatesUseCase: PlaceNameByCoordinatesUseCase,
    private val retailersWithinCoverageUseCase: DealerPricingService,
    private val fetchedTransportOptionsList: FetchedDropOffOptionsUseCase,
    private val saveCollectionLocationUseCase: SaveCollectionLocationUseCase,
    private val saveSelectedTransportOptionUseCase: SaveSelectedTransportOptionUseCase,
    private val displaySelectedAppointmentUseCase: AppointmentsRepository,
    private val timeSlotQueryUseCase: TimeSlotQueryUseCase
) : AddressSelectionPresenter,
    BaseViewOrchestrator(navigation, viewCoroutineScope) {

    /**
     * super.onStart() runs first, then three separate presentations; only the coverage area is
     * loaded asynchronously, so it may appear after the others.
     */
    override fun onStart() {
        super.onStart()
        showDealerName()
        presentDealerCoverageArea()
        updateLocationAvailability()
    }

    /**
     * Reads the repository's current value on every call, so later checks see an appointment even
     * if it was set after onStart.
     */
    private fun hasAppointment(): Boolean = displaySelectedAppointmentUseCase().value != null

    private fun getAppointment(): AppointmentModel? = displaySelectedAppointmentUseCase().value

    override fun setLoading(isLoading: Boolean) {
        presentable.showLoading(isLoading)
    }

    private fun showDealerName() {
        // If no dealer is selected or the dealer has no name, nothing is shown.
        selectedDealerUseCase().value?.name?.let { dealerName ->
            presentable.showDealerName(dealerName)
        }
    }

    // Only a location inside the coverage area changes the time slot query.
    private fun updateTimeSlotQuery(success: Boolean) {
        // On an outside or failed result nothing is sent, so the previous time slot query stays in
        // place.
        if (success) {
            if (hasAppointment()) {
                timeSlotQueryUseCase(TimeSlotActions.ResetTimeSlotQuery)
            } else {
                // A missing selected location or a null query becomes an empty address query.
                val query =
                    presentable.selectedLocation().value?.query.orEmpty()
                timeSlotQueryUseCase(TimeSlotActions.TimeSlotQueryByAddress(query))
            }
        }
    }

    private fun presentDealerCoverageArea() {
        launchInViewScope {
            // Failures are ignored, so no coverage area is drawn.
            dealerCoverageAreaUseCase().onSuccess { area ->
                presentable.showCoverageArea(area)
            }
        }
    }

    override fun onSearchTextChanged(content: String) {
        trackQueryTyping(content)
        presentable.setQueryText(content)

        // Clearing the field resets the status and empties the suggestions without running a
        // search.
        if (content.isEmpty()) {
            presentable.setQueryStatus(QueryLocationStatus.None)
            presentable.showLocations(emptyList())
        } else {
            // A separate search is launched for each non-empty text change.
            searchLocationsGivenLocationInput(content)
        }
    }

    override fun onItemSelected(item: QueryLocationModel) {
        analytics.trackDropdownSelected()
        // A suggestion with a null query puts empty text in the field.
        val address = item.query ?: ""
        presentable.setQueryText(address)
        // This stored selection is what onConfirmClicked saves, and it is set before the coverage
        // check finishes.
        presentable.setSelectedLocation(item)
        validateSelectedAddress(item)
    }

    private fun searchLocationsGivenLocationInput(query: String) {
        launchInViewScope {
            // Only success replaces the suggestions; a failed search leaves the earlier list on
            // screen.
            locationsFromUserInputUseCase(
                query,
                QueryLocationModel.LocationType.ADDRESS
            ).onSuccess { addresses ->
                presentable.showLocations(addresses)
            }
        }
    }

    private fun validateSelectedAddress(location: QueryLocationModel) {
        launchInViewScope {
            // Waiting shows while the check runs and is then replaced by Success or Failure.
            presentable.setQueryStatus(QueryLocationStatus.Waiting)

            retailersWithinCoverageUseCase.hasRetailersWithinCoverage(location)
                .onSuccess { isSelectedLocationWithinCoverage ->
                    trackAddressSelection(location.query, isSelectedLocationWithinCoverage)
                    showQueryStatus(isSelectedLocationWithinCoverage)
                    presentable.setLocationWithinCoverage(isSelectedLocationWithinCoverage)
                    updateTimeSlotQuery(isSelectedLocationWithinCoverage)
                }
                .onFailure {
                    // A failed check is reported to analytics as outside the service area,
                    // together with the location's query.
                    trackAddressSelection(location.query, false)
                    presentable.setLocationWithinCoverage(false)
                    presentable.setQueryStatus(QueryLocationStatus.Failure)
                }
        }
    }

    override fun onCurrentLocationClicked() {
        analytics.trackUseMyLocationTap()
        getUserPositionAddress(lastUserLocationUseCase())
    }

    /**
     * When no last location is known, nothing happens and the field is left unchanged.
     */
    private fun getUserPositionAddress(location: Location?) {
        launchInViewScope {
            val latitude = location?.latitude
            val longitude = location?.longitude
            if (latitude != null && longitude != null) {
                // The resolved name is written to the field and searched like typed text, but
                // nothing is selected until the user picks a suggestion.
                placeNameByCoordinatesUseCase(latitude, longitude).also {
                    presentable.setQueryText(it)
                    searchLocationsGivenLocationInput(it)
                }
            }
        }
    }

    override fun onBackRequested() {
        navigation.navigateBack()
    }

    override fun setLocationPermissionDialogVisible(isVisible: Boolean) {
        presentable.setLocationPermissionDialogVisible(isVisible)
    }

    private fun showQueryStatus(addressAvailable: Boolean) {
        if (addressAvailable) {
            presentable.setQueryStatus(QueryLocationStatus.Success)
        } else {
            presentable.setQueryStatus(QueryLocationStatus.Failure)
        }
    }

    /**
     * Empty input is not tracked, so clearing the field does not count as typing.
     */
    private fun trackQueryTyping(query: String) {
        if (query.isNotEmpty()) {
            analytics.trackInputFieldType()
        }
    }

    private fun trackAddressSelection(
        query: String?,
        isSelectedLocationWithinCoverage: Boolean
    ) {
        if (isSelectedLocationWithinCoverage) {
            analytics.trackWithinServiceArea()
        } else {
            analytics.trackOutsideServiceArea(query ?: "")
        }
    }

    /**
     * An existing appointment keeps its own drop-off option; a new booking gets the first option
     * that requests pick-up with a loaner.
     */
    private fun applyTransportOption() {
        if (hasAppointment()) {
            selectDropOffOption()
        } else {
            selectDefaultTransportOption()
        }
    }

    override fun onConfirmClicked() {
        analytics.trackUseThisAddressTap()

        // With no selected location nothing is saved here, yet navigation can still proceed.
        presentable.selectedLocation().value?.let {
            saveCollectionLocationUseCase(it)
        }

        // The collection location is already saved when this throws, so staying on the screen does
        // not undo it.
        try {
            applyTransportOption()
        } catch (e: NoSuchElementException) {
            // No option requests pick-up with a loaner, so the screen does not advance.
            return
        }

        navigation.navigateNext()
    }

    private fun selectDropOffOption() {
        // If the appointment has no drop-off option, nothing is saved and no exception is raised,
        // so confirm still navigates.
        getAppointment()?.dropOffOption?.let { dropOffOption ->
            val subDropOffOptions =
                getAppointment()?.subDropoffOptions?.map {
                    DropOffOptionModel(id = it)
                }

            DropOffOptionModel(
                id = dropOffOption,
                subDropoffOptions = subDropOffOptions
            ).also {
                saveSelectedTransportOptionUseCase(it)
            }
        }
    }

    // Throws NoSuchElementException when no option requests pick-up with a loaner.
    private fun selectDefaultTransportOption() {
        // Only the first matching option is saved; an empty list also throws.
        fetchedTransportOptionsList().value.first {
            it.isPickUpWithLoanerRequested()
        }.also {
            saveSelectedTransportOptionUseCase(it)
        }
    }

    private fun updateLocationAvailability() {
        // This runs only from onStart, so the flag shows whether an appointment existed when the
        // screen started.
        presentable.setAppointmentSelected(hasAppointment())
    }
}

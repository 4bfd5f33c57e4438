/*
 * Drives a location-search step of service booking: typed text becomes an address lookup whose
 * results are shown, and a picked location is checked against retailer coverage to choose the next
 * screen. Inside coverage with a luxe booking already present the screen closes. Inside coverage
 * without one, a valet time-slot fetch starts for the picked address and the time-slot screen
 * opens. Outside coverage, the dealer list opens with a distance outside the zone. A failed
 * coverage check shows a retry dialog that reruns the same check, and the time-slot fetch reads
 * dealer, transport option and services from shared use cases, so these must already be set for it
 * to send a request.
 */
package se.evtanor.vcc.servicebooking.view.fragments.searchlocation

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import se.evtanor.vcc.servicebooking.domain.model.QueryLocationModel
import se.evtanor.vcc.servicebooking.usecase.CalculateDistanceOutsideZoneUseCase
import se.evtanor.vcc.servicebooking.usecase.GetLuxeBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.LocationsFromUserInputUseCase
import jobs.OnJobLaunchedUseCase
import se.evtanor.vcc.servicebooking.usecase.RetailersWithinCoverageUseCase
import se.evtanor.vcc.servicebooking.usecase.dealer.SelectedDealerUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SelectedPrimaryServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SelectedTransportOptionUseCase
import se.evtanor.vcc.servicebooking.usecase.time.FetchTimeSlotValetUseCase
import se.evtanor.vcc.servicebooking.utils.formatDate
import se.evtanor.vcc.servicebooking.view.dialog.DialogOption

internal class SearchLocationViewOrchestratorImp(
    private val presentable: SearchLocationPresentable,
    private val navigation: SearchLocationNavigation,
    private val analytics: SearchLocationAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val getLuxeBookingUseCase: GetLuxeBookingUseCase,
    private val locationsFromUserInputUseCase: LocationsFromUserInputUseCase,
    private val retailersWithinCoverageUseCase: RetailersWithinCoverageUseCase,
    private val selectedDealerUseCase: SelectedDealerUseCase,
    private val selectedPrimaryServicesUseCase: SelectedPrimaryServicesUseCase,
    private val selectedTransportOptionUseCase: SelectedTransportOptionUseCase,
    private val fetchTimeSlotValetUseCase: FetchTimeSlotValetUseCase,
    private val onJobLaunchedUseCase: OnJobLaunchedUseCase,
    private val calculateDistanceOutsideZoneUseCase: CalculateDistanceOutsideZoneUseCase
) :
    BaseViewOrchestrator(
        navigation,
        analytics,
        viewCoroutineScope
    ),
    SearchLocationViewOrchestrator {

    /**
     * Reads the use case on every call, so each coverage branch sees the booking state at that
     * moment.
     */
    private fun hasLuxeBooking() = getLuxeBookingUseCase().value != null

    private fun launchValetTimeSlotQuery(address: String?) {
        // A null address becomes an empty string, so the fetch always gets a one-element list.
        launchInViewScope { fetchValetTimeSlots(this, listOf(address.orEmpty())) }
    }

    private fun queryLocationListFor(input: String) {
        launchInViewScope {
            // Only success is handled; a failed lookup presents nothing.
            locationsFromUserInputUseCase(input, QueryLocationModel.LocationType.ADDRESS)
                .onSuccess { locations -> presentable.presentLocations(locations) }
        }
    }

    private fun showRetryDealersWithinCoverageErrorDialog(model: QueryLocationModel) {
        analytics.trackRetry()
        // Only the confirm option reruns the check for the same model; any other option does
        // nothing here.
        navigation.showErrorDialog { dialogOption ->
            if (dialogOption is DialogOption.ConfirmOption) {
                checkIfThereAreDealersWithin(model)
            }
        }
    }

    private fun presentLuxeBooking() {
        // With no booking held, nothing is presented.
        getLuxeBookingUseCase().value?.also {
            presentable.presentBooking(it)
        }
    }

    override fun onCloseRequested() {
        analytics.trackClose()
        navigation.close()
    }

    override fun onLocationSelected(location: QueryLocationModel) {
        checkIfThereAreDealersWithin(location)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to the screen presents the booking again.
        presentLuxeBooking()
    }

    private fun checkIfThereAreDealersWithin(model: QueryLocationModel) {
        // presentProgressBar is given to the base launcher to show progress while the coverage
        // request runs.
        launchWithProgress(presentable::presentProgressBar) {
            retailersWithinCoverageUseCase(model)
                .onSuccess { withinCoverage ->
                    when {
                        // The branches: true plus booking closes; true without booking starts the
                        // slot fetch and navigates at once without awaiting it; false goes to
                        // dealers.
                        withinCoverage && hasLuxeBooking() -> navigation.close()
                        withinCoverage && !hasLuxeBooking() -> {
                            launchValetTimeSlotQuery(model.query)
                            navigation.navigateToTimeSlots()
                        }
                        else -> navigation.navigateToDealers(
                            calculateDistanceOutsideZoneUseCase(),
                            model.query.orEmpty()
                        )
                    }
                }
                .onFailure { showRetryDealersWithinCoverageErrorDialog(model) }
        }
    }

    private fun fetchValetTimeSlots(
        scope: CoroutineScope,
        addressList: List<String>
    ) =
        scope.launch {
            val today = DateTime.now()
            // Slots are requested starting from today's date, formatted by formatDate.
            val date = today.formatDate()
            val dealerId = selectedDealerUseCase().value?.id
            val dropOffOptionId = selectedTransportOptionUseCase().value?.id
            val serviceCodeList =
                selectedPrimaryServicesUseCase().value.mapNotNull { service -> service.code }

            // Missing dealer or drop-off option ends the job without a request; the same addresses
            // serve as both drop-off and pick-up lists.
            if (dealerId != null && dropOffOptionId != null) {
                fetchTimeSlotValetUseCase(
                    dealerId = dealerId,
                    serviceCodeList = serviceCodeList,
                    dropOffOptionId = dropOffOptionId,
                    date = date,
                    addressList = addressList,
                    pickUpAddressList = addressList
                )
            }
        }.also { onJobLaunchedUseCase.onJobLaunched(it) }

    /**
     * Each input change launches its own lookup; earlier ones are not cancelled here.
     */
    override fun onUserInputChanged(input: String) = queryLocationListFor(input)
}

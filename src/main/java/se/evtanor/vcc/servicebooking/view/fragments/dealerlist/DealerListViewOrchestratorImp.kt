/*
 * Drives the dealer-list screen. On start it presents the feature flag and preferred-dealer state,
 * then loads dealers once into a cache. Typing a query swaps the dealer list for location
 * suggestions, and picking one fetches coordinates and re-presents the cached dealers sorted by
 * distance from that point. Cancelling restores the cached list. Async work runs through
 * launchInView or launchWithProgress from the base class. The shared dealers cache is read by
 * cancel and the distance sort, so picking a location before the load succeeds sorts an empty
 * list.
 */
package se.evtanor.vcc.servicebooking.view.fragments.dealerlist

import com.galrebex.presentation.volvo.BaseViewOrchestrator

import kotlinx.coroutines.CoroutineScope

import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.SearchDetails
import se.evtanor.vcc.servicebooking.domain.model.DealerModel
import se.evtanor.vcc.servicebooking.domain.model.QueryLocationModel
import se.evtanor.vcc.servicebooking.usecase.ClearSelectedPrimaryServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.DealerListUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.FetchLocationCoordinatesUseCase
import se.evtanor.vcc.servicebooking.usecase.LoadServiceUseCase
import se.evtanor.vcc.servicebooking.usecase.LocationsFromUserInputUseCase
import se.evtanor.vcc.servicebooking.usecase.UserPreferredDealerUseCase
import se.evtanor.vcc.servicebooking.view.dialog.DialogOption

internal class DealerListViewOrchestratorImp(
    private val presentable: DealerListPresentation.Presentable,
    private val navigation: DealerListNavigation,
    private val analytics: DealerListAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val feature: Feature,
    private val dealerListUseCase: DealerListUseCase,
    private val locationsFromUserInputUseCase: LocationsFromUserInputUseCase,
    private val userPreferredDealerUseCase: UserPreferredDealerUseCase,
    private val onDealerSelectedUseCase: LoadServiceUseCase,
    private val fetchLocationCoordinatesUseCase: FetchLocationCoordinatesUseCase,
    private val clearSelectedPrimaryServicesUseCase: ClearSelectedPrimaryServicesUseCase,
) : BaseViewOrchestrator(
    navigation,
    analytics,
    viewCoroutineScope
), DealerListOrchestrator {
    /**
     * Holds the last successful dealer load. It stays empty until getDealers succeeds, and
     * onSearchCancelled and buildDealerList read it rather than reloading.
     */
    private var dealers = emptyList<DealerModel>()

    override fun onStart() {
        super.onStart()
        presentable.presentDlsEnabled(feature.dlsEnabled)
        updatePreferredDealerState()
        loadFetchedDealers()
    }

    /**
     * Dealers are hidden and locations shown before the lookup finishes, so the location list is
     * visible while results are still pending.
     */
    override fun onSearchQueryChanged(userInput: String) {
        presentable.presentDealerListVisibility(false)
        presentable.presentLocationListVisibility(true)
        queryLocations(userInput)
    }

    override fun onSearchCancelled() {
        updatePreferredDealerState()
        presentable.presentDealers(dealers)
        presentable.presentDealerListVisibility(true)
        presentable.presentLocationListVisibility(false)
    }

    override fun onLocationSelected(item: QueryLocationModel) {
        fetchCoordinatesForLocation(item)
    }

    /**
     * Primary services are cleared before branching, so they are reset even when the dealer only
     * leads to contact details. Preferred taps are tracked without a position, while other taps
     * record their list position.
     */
    override fun onDealerSelected(position: Int, dealer: DealerModel, preferred: Boolean) {
        clearSelectedPrimaryServicesUseCase()
        if (preferred)
            analytics.trackPreferredDealerSelected()
        else
            analytics.trackDealerSelected(position)

        // A null dsbEnabled takes the contact branch, the same as false.
        if (dealer.dsbEnabled == true) {
            onDealerSelectedUseCase.load(dealer)
            navigation.navigateToBooking()
        } else {
            navigation.showContactDealer(dealer.name, dealer.phoneNumber)
        }
    }

    /**
     * The radius of 5000 and the two empty strings are fixed, and only the coordinates vary.
     * Within this class the result serves only as the origin for distanceToCoordinates.
     */
    fun createSearchDetails(latitude: Double, longitude: Double) = SearchDetails(
        latitude,
        longitude,
        5000,
        "",
        ""
    )

    private fun fetchCoordinatesForLocation(location: QueryLocationModel) {
        launchInView {
            val placeId = location.placeId
            val query = location.query
            // A suggestion missing either its place id or its query text is ignored, and the lists
            // stay as they were.
            if (placeId == null || query == null) return@launchInView
            val locationResult = fetchLocationCoordinatesUseCase(placeId)
            // On failure nothing is presented, so the location list stays on screen.
            if (locationResult.isSuccess) {
                val coordinates = locationResult.getOrThrow()
                presentable.presentLocationListVisibility(false)
                presentable.presentDealerListVisibility(true)
                presentable.presentSelectedLocation(query)

                val dealerList = buildDealerList(coordinates.first, coordinates.second)
                presentable.presentDealers(dealerList)
            }
        }
    }

    private fun loadFetchedDealers() {
        launchWithProgress(presentable::presentSpinner) {
            val result = dealerListUseCase.getDealers()

            if (result.isSuccess) {
                // Only a success replaces the cache. A failed retry keeps any earlier list.
                this@DealerListViewOrchestratorImp.dealers = result.getOrThrow()
                this@DealerListViewOrchestratorImp.dealers.also { dealerList ->
                    presentable.presentDealers(dealerList)
                }
            }
            // A failure is tracked and opens a retry dialog with the exception message, or
            // TYPE_UNKNOWN when the message is null.
            result.exceptionOrNull()?.also { exception ->
                analytics.trackLoadDealersFailed()
                showRetryDialog(exception.message ?: "TYPE_UNKNOWN")
            }
        }
    }

    private fun queryLocations(query: String) {
        launchInView {
            val result = locationsFromUserInputUseCase(query, QueryLocationModel.LocationType.GEOCODE)
            if (result.isSuccess) {
                result.getOrThrow().also { queryLocations ->
                    presentable.presentLocations(queryLocations)
                    presentable.presentNoResults(queryLocations.isEmpty())
                    presentable.presentSearchQuery(query)
                }
            }
            // A failed lookup shows the no-results state, the same as an empty successful result,
            // but the previous location list is not replaced.
            if (result.exceptionOrNull() != null) {
                presentable.presentNoResults(true)
                presentable.presentSearchQuery(query)
            }
        }
    }

    private fun showRetryDialog(typeUnknown: String?) {
        // Only the confirm option retries. The retry reruns the full load with its spinner, so
        // repeated failures reopen this dialog.
        navigation.showErrorDialog(typeUnknown, positiveAction = {
            if (it == DialogOption.ConfirmOption) {
                analytics.trackRetry()
                loadFetchedDealers()
            }
        })
    }

    private fun updatePreferredDealerState() {
        presentable.presentPreferredDealer(userPreferredDealerUseCase() != null)
    }

    private fun buildDealerList(latitude: Double, longitude: Double): List<DealerModel> {
        val searchDetails = createSearchDetails(latitude, longitude)

        // When a preferred dealer exists, it leads the list followed by a default DealerModel.
        // Neither entry gets a computed distance. With no preferred dealer, this prefix is empty.
        val preferredDealerAsList =
            userPreferredDealerUseCase()?.let { listOf(it, DealerModel()) } ?: emptyList()
        // The preferred dealer is removed by id so it does not appear twice. The use case is
        // called again for each cached dealer.
        val listWithoutPreferredDealer = dealers.filterNot { it.id == userPreferredDealerUseCase()?.id }

        // Only the non-preferred part is sorted. For example, distances 3.2 and 0.8 become 0.8,
        // 3.2, placed after the preferred entry and the default entry.
        return preferredDealerAsList + listWithoutPreferredDealer.map {
            it.copy(
                distance = searchDetails.distanceToCoordinates(
                    it.latitude,
                    it.longitude
                )
            )
        }.sortedBy { it.distance }

    }
}

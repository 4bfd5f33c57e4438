/*
 * Exercises the pick-up address logic through AddressSelectionView.create with in-test fakes. It
 * drives the view with the calls the screen makes and reads the results back from the store's
 * flows. Navigation and the collection, clear and save use cases append strings to events, so the
 * order of side effects can be checked as one list. The searcher returns the single model main for
 * any input, and the saver succeeds or fails according to saveSucceeds.
 */
package com.galrebex.service.booking.ui.views.addressselection

import app.tracking.ScreenEventTracker
import booking.model.ServiceChoice
import booking.usecases.LocationSearcher
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.servicebooking.domain.model.QueryLocationModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import location.query.AddressResolver
import location.query.LocationSaver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Pick-up address selection: typed text lists the searcher's suggestions while the status is still
 * empty (the only status in which the screen shows them); choosing one saves it as the pick-up
 * location and marks it valid, and "use this address" hands it to the collection handler and leaves;
 * an address the save refuses is marked invalid and the dropdown closes.
 */
class AddressSelectionFlowTest {

    /**
     * Records side effects in call order, for example "collect:poi-1" followed by "up".
     */
    private val events = mutableListOf<String>()
    /**
     * The second string is what the search text becomes after choosing this model, and the third
     * is the id reported as "collect:poi-1".
     */
    private val main = QueryLocationModel("Main St", "Main St, Gothenburg", "poi-1")

    private fun orchestrator(store: AddressSelectionContract.AddressSelectionStore, saveSucceeds: Boolean): AddressSelectionView {
        val analytics = object : Analytics {
            override fun trackEvent(
                event: Analytics.AnalyticsEvent,
                params: Map<Analytics.AnalyticsParam, Any>,
                trackers: Set<Analytics.Trackers>,
            ) = Unit
        }
        val trackers = object : TrackersProvider {
            override fun invoke(): Set<Analytics.Trackers> = emptySet()
        }
        return AddressSelectionView.create(
            presentable = store,
            navigation = object : AddressSelectionNavigation {
                // Each navigation call leaves its own word, so the assertions can tell a close
                // from an up.
                override fun close() { events += "close" }
                override fun navigateUp() { events += "up" }
                override fun navigateToLocationPermission() { events += "permission" }
            },
            analytics = AddressSelectionAnalytics("address", ScreenEventTracker(analytics, trackers), null),
            viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
            selectedDealerUseCase = { MutableStateFlow(null) },
            dealerCoverageAreaUseCase = { Result.success("coverage") },
            locationsFromUserInputUseCase = object : LocationSearcher {
                // Ignores the typed text and the location type, so any non-empty search lists
                // main.
                override suspend fun searchLocations(userInput: String, locationType: QueryLocationModel.LocationType) =
                    Result.success<List<QueryLocationModel>?>(listOf(main))
            },
            lastUserLocationUseCase = { null },
            placeNameByCoordinatesUseCase = object : AddressResolver {
                override suspend fun resolveAddress(latitude: Double, longitude: Double): String? = null
            },
            saveCollectionLocationUseCase = { events += "collect:${it.placeId}" },
            displaySelectedAppointmentUseCase = { MutableStateFlow(null) },
            savePickUpLocationUseCase = object : LocationSaver {
                // A failed result here is what should mark the address as invalid.
                override suspend fun saveLocation(selectedLocation: QueryLocationModel): Result<Unit> =
                    if (saveSucceeds) Result.success(Unit) else Result.failure(IllegalStateException("outside"))
            },
            clearPickUpLocationUseCase = { events += "clear" },
        )
    }

    @Test
    fun typedAddressIsSuggestedChosenAndUsed() {
        val store = AddressSelectionContract.createAddressSelectionStore()
        val view = orchestrator(store, saveSucceeds = true)

        // Typing lists the suggestion and leaves the status at OptionTwo.
        view.setSearchText("Main")
        assertEquals(listOf(main), store.suggestions.value)
        assertEquals(ServiceChoice.OptionTwo, store.status.value)

        // Choosing a suggestion copies its full address into the search text, and the successful
        // save moves the status to OptionOne.
        view.selectLocation(main)
        assertEquals("Main St, Gothenburg", store.searchText.value)
        assertEquals(ServiceChoice.OptionOne, store.status.value)

        // showProgress is what hands the chosen address over: the collection handler runs first,
        // then the view navigates up.
        view.showProgress()
        assertEquals(listOf("collect:poi-1", "up"), events)

        // Clearing the text empties the suggestions, returns the status to OptionTwo and calls the
        // clear use case.
        view.setSearchText("")
        assertTrue(store.suggestions.value.isEmpty())
        assertEquals(ServiceChoice.OptionTwo, store.status.value)
        assertEquals("clear", events.last())
    }

    @Test
    fun addressOutsideTheServiceAreaIsInvalid() {
        val store = AddressSelectionContract.createAddressSelectionStore()
        val view = orchestrator(store, saveSucceeds = false)

        // The refused save gives OptionFour and closes the dropdown, and no hand-over happens.
        view.selectLocation(main)
        assertEquals(ServiceChoice.OptionFour, store.status.value)
        assertEquals(false, store.dropdownExpanded.value)
    }
}

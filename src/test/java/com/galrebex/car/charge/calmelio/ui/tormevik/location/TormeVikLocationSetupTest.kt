/*
 * Drives the location setup orchestrator directly, with no compose view, by calling its handlers
 * and reading the state flows of its view data. open builds it from fakes: a navigation controller
 * that answers any navigation at once with a fixed address and place, and a save use case that
 * records its arguments and hands back the next queued result. The Main dispatcher is unconfined
 * and the view scope runs on it, so launched work runs on the test thread. Each assertion
 * therefore sees the state the preceding call left. Both tests call updateSummary, then
 * onNextButtonClicked, then setTormeVikEnabled, in that order.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.location

import Uo.NavOptionsBuilder
import Uo.NavigationController
import Uo.NavigationDestination
import android.location.Location
import android.net.Uri
import android.os.Bundle
import app.insights.ChargingLocation
import app.insights.Coordinates
import app.insights.TormeVikSetting
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ElectricityContractType
import com.galrebex.car.feedback.domain.usecase.ObserveVehicleActionsUseCase
import com.galrebex.car.feedback.domain.usecase.SendVehicleActionUseCase
import com.galrebex.car.feedback.domain.usecase.UnregisterRemoteControlFeedbackUseCase
import com.galrebex.presentation.ScreenCloser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Setting up a smart charging location: the address picked in the search comes back to the screen,
 * continue opens the contract question, and the answer saves the location with its coordinates,
 * address and contract, after which the screen shows it is done. A failed save offers a retry that
 * saves again.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class TormeVikLocationSetupTest {

    /**
     * Keeps only the four save arguments the tests check; the lambda in open ignores the first
     * four it receives.
     */
    private class Saved(val address: String, val latitude: Double, val longitude: Double, val contract: ElectricityContractType)

    /**
     * One entry per save call, in call order, so single() and the mapped contract list also check
     * how many saves happened.
     */
    private val saved = mutableListOf<Saved>()
    private lateinit var viewScope: CoroutineScope

    @Before
    fun setUp() {
        // With an unconfined Main, coroutines started on viewScope run eagerly on the calling
        // thread, so the test needs no waiting or idling.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        viewScope = CoroutineScope(Dispatchers.Main)
    }

    @After
    fun tearDown() {
        // Cancelled before Main is reset, so no collector started in open can resume on the real
        // Main dispatcher after the test.
        viewScope.cancel()
        Dispatchers.resetMain()
    }

    // The search screen answers with this address and place.
    private val searchNavigation = object : NavigationController {
        // Whatever the destination, this builds the result bundle and hands it straight back, as
        // if the search screen had returned at once.
        override fun <T : NavigationDestination> navigateTo(destination: T, options: NavOptionsBuilder.() -> Unit) {
            val result = Bundle().apply {
                putString("arg_searched_terms", "Home street 1")
                putParcelable("arg_location", Location("").apply { latitude = 57.7; longitude = 11.9 })
            }
            // Runs the screen's options lambda on a fresh builder to pick up the callback it set;
            // if it sets none, the safe call means nothing is delivered and the address never
            // arrives.
            NavOptionsBuilder().apply(options).argsCallback?.invoke(result)
        }
        override fun navigateUp(bundle: Bundle?) = Unit
        override fun navigateToUri(uri: Uri) = Unit
        override fun popBackStackToTag(destinationTag: String?, inclusive: Boolean) = Unit
    }

    /**
     * Each entry of results answers one save, in order: a first failure and then a success lets
     * the retry be tested.
     */
    private fun open(results: List<Result<TormeVikSetting>>): Pair<TormeVikLocationView, TormeVikLocationContract.TormeVikLocationViewBinding> {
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
        // A copy, so removeAt(0) consumes answers without touching the caller's list; a save
        // beyond the queued answers would throw, because the list is then empty.
        val answers = results.toMutableList()
        val viewData = TormeVikLocationContract.createViewDataMapper(true)
        // The screen shows these, as its compose view does.
        viewScope.launch { viewData.isSubmitLoading.collect { } }
        val orchestrator = TormeVikLocationView.createOrchestrator(
            presentable = viewData,
            navigation = TormeVikLocationNavigation(ScreenCloser { }, searchNavigation),
            analytics = TormeVikLocationAnalytics("smart charging set up location", ScreenEventTracker(analytics, trackers), false, "nordpool"),
            vin = "YV1TEST0000000001",
            ukEligibility = false,
            setTormeVikUseCase = { _, _, _, _, lat, lng, address, contract ->
                saved += Saved(address, lat, lng, contract)
                answers.removeAt(0)
            },
            getRemoteControlFeedbackUseCase = ObserveVehicleActionsUseCase { MutableStateFlow(null) },
            showRemoteControlFeedbackUseCase = SendVehicleActionUseCase { },
            dismissRemoteControlFeedbackUseCase = UnregisterRemoteControlFeedbackUseCase { },
            setTormeVikLocationUKUseCase = { _, _, _, _, _ -> Result.failure(IllegalStateException("not UK")) },
            viewCoroutineScope = viewScope,
        )
        // Started here so each test gets a screen already past onStart, as it would be once shown.
        orchestrator.onStart()
        return orchestrator to viewData
    }

    /**
     * The setting a successful save returns; its address and coordinates match the ones the fake
     * search delivers.
     */
    private val stored = TormeVikSetting(
        activated = true,
        chargingLocation = ChargingLocation(
            address = "Home street 1",
            coordinatesWgs84 = Coordinates(57.7, 11.9),
            deliveryArea = "SE3",
            electricityContractType = ElectricityContractType.SPOT_PRICE,
            id = "location-1",
            currentlyAt = true,
        ),
        minimumSoCInPercent = 20,
        timeToBeReady = "08:00",
        vin = "YV1TEST0000000001",
    )

    @Test
    fun thePickedAddressIsSavedWithTheAnsweredContractAndTheSetupIsDone() {
        val (screen, viewData) = open(listOf(Result.success(stored)))
        // Continue stays disabled until an address has been picked.
        assertFalse(viewData.isContinueEnabled.value)

        // The asserted values can only come from searchNavigation's bundle, so this call reaches
        // the search navigation, whose callback answers synchronously.
        screen.updateSummary()
        assertEquals("Home street 1", viewData.searchText.value)
        // The camera takes the picked Location's latitude 57.7 and longitude 11.9, as a
        // Coordinates value.
        assertEquals(Coordinates(57.7, 11.9), viewData.cameraPositionState.value)

        screen.onNextButtonClicked()
        // Continue opens the contract question as an expanded bottom sheet.
        assertTrue(viewData.isBottomSheetExpanded.value)
        // Answering true is expected to save the contract as SPOT_PRICE.
        screen.setTormeVikEnabled(true)

        // single() fails on zero or on several saves, so the answer triggers exactly one.
        val save = saved.single()
        assertEquals("Home street 1", save.address)
        // A delta of 0.0 asks for exact equality: the coordinates are expected to pass through
        // unchanged.
        assertEquals(57.7, save.latitude, 0.0)
        assertEquals(11.9, save.longitude, 0.0)
        assertEquals(ElectricityContractType.SPOT_PRICE, save.contract)
        // The done state: the contract card is shown, the sheet is closed and loading has ended.
        assertTrue(viewData.isContractCardVisible.value)
        assertFalse(viewData.isBottomSheetExpanded.value)
        assertFalse(viewData.isSubmitLoading.value)
    }

    @Test
    fun aFailedSaveShowsTheRetryWhichSavesAgain() {
        // The first save fails and the retry's save succeeds.
        val (screen, viewData) = open(listOf(Result.failure(IllegalStateException("offline")), Result.success(stored)))
        screen.updateSummary()
        screen.onNextButtonClicked()
        // Answering false is expected to give FIXED_PRICE, as the check after the retry shows.
        screen.setTormeVikEnabled(false)

        // After the failure the map stays up and the contract card stays hidden.
        assertTrue(viewData.isMapVisible.value)
        assertFalse(viewData.isContractCardVisible.value)

        screen.onRetryButtonClicked()
        // Two saves, both FIXED_PRICE: the retry reuses the earlier answer rather than asking
        // again.
        assertEquals(listOf(ElectricityContractType.FIXED_PRICE, ElectricityContractType.FIXED_PRICE), saved.map { it.contract })
        // The second queued answer is a success, so the card now appears.
        assertTrue(viewData.isContractCardVisible.value)
    }
}

/*
 * Exercises RecentLocationPickerOrchestrator against fakes backed by this class's mutable fields:
 * the load fake returns a copy of stored or fails while loadFails is set, and the delete fake
 * records the location and removes it from stored, so a later load no longer sees it. openPicker
 * builds the view data, subscribes to the save-button flow, wires navigation to a screen helper
 * that throws on use, and calls onStart, which does the first load. Main is an unconfined test
 * dispatcher, so each orchestrator call has finished its work before the next assertion runs.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import app.tracking.ScreenEventTracker
import app.tsp.TspDranoVo
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.feedback.domain.usecase.SendVehicleActionUseCase
import com.galrebex.car.feedback.domain.usecase.UnregisterRemoteControlFeedbackUseCase
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.ScreenCloser
import feedback.domain.action.VehicleAction
import feedback.domain.action.VehicleActionStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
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
import se.evtanor.vcc.domain.tspchargetimer.usecase.DeleteTspRecentLocationUseCase
import se.evtanor.vcc.domain.tspchargetimer.usecase.GetNewTspChargingLocationsUseCase

/**
 * Picking a recent charging location for a schedule: the car's recent locations are listed with the
 * schedule's own location preselected (so save is enabled), a tap selects another one, and a
 * location tapped in edit mode is deleted on the car once the dialog is confirmed. A failed load
 * shows the failed state until a reload succeeds.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class RecentLocationPickTest {

    private lateinit var viewScope: CoroutineScope
    /**
     * Two locations, loc-1 and loc-2; JUnit makes a fresh test instance per test, so each test
     * starts with both.
     */
    private var stored = mutableListOf(
        TspDranoVo(evteRel = "loc-1", name = "Home", address = "Street 1"),
        TspDranoVo(evteRel = "loc-2", name = "Work", address = "Street 2"),
    )
    /**
     * Read on each load, so a test can make the first load fail and a later one succeed.
     */
    private var loadFails = false
    /**
     * Every location passed to the delete fake, in order.
     */
    private val deleted = mutableListOf<TspDranoVo>()
    private val feedback = mutableListOf<VehicleAction>()

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        viewScope = CoroutineScope(Dispatchers.Main)
    }

    @After
    fun tearDown() {
        viewScope.cancel()
        Dispatchers.resetMain()
    }

    /**
     * A non-null id preselects that location; null preselects nothing, which leaves save disabled.
     */
    private fun openPicker(recentLocationId: String?): Pair<RecentLocationPickerOrchestrator, RecentLocationPickerContract.RecentLocationPickerViewModel> {
        val viewData = RecentLocationPickerContract.createViewDataMapper()
        // The picker's compose view collects what it shows.
        viewScope.launch { viewData.isSaveButtonEnabled.collect { } }
        // Any use of fragmentManager or activity throws, so the flows tested here pass only if
        // they never open another screen through this helper.
        val noScreen = object : AndroidScreenHelper {
            override val fragmentManager: FragmentManager get() = error("no screen in this test")
            override val activity: AppCompatActivity get() = error("no screen in this test")
            override val containerId: Int get() = 0
        }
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
        val orchestrator = RecentLocationPickerOrchestrator.create(
            presentable = viewData,
            recentLocationID = recentLocationId,
            getNewTspChargingLocationsUseCase = object : GetNewTspChargingLocationsUseCase {
                // toList hands out a copy, so later removals from stored cannot change a list the
                // orchestrator already holds.
                override suspend fun invoke(): Result<List<TspDranoVo>> =
                    if (loadFails) Result.failure(IllegalStateException("offline")) else Result.success(stored.toList())
            },
            deleteTspRecentLocationUseCase = object : DeleteTspRecentLocationUseCase {
                override suspend fun deleteTspRecentLocation(tspDranoVo: TspDranoVo): Result<Unit> {
                    deleted += tspDranoVo
                    // Matches by evteRel, so the next load returns every location except the
                    // deleted one.
                    stored.removeAll { it.evteRel == tspDranoVo.evteRel }
                    return Result.success(Unit)
                }
            },
            showRemoteControlFeedbackUseCase = SendVehicleActionUseCase { feedback += it },
            dismissRemoteControlFeedbackUseCase = UnregisterRemoteControlFeedbackUseCase { },
            navigation = RecentLocationNavigation(ScreenCloser { }, noScreen),
            analytics = RecentLocationScreen("recent_locations", ScreenEventTracker(analytics, trackers)),
            viewCoroutineScope = viewScope,
            sourceName = RecentLocationsScenario.SCHEDULE_SETTINGS,
        )
        // onStart performs the first load; the assertions that follow depend on it having
        // completed.
        orchestrator.onStart()
        return orchestrator to viewData
    }

    @Test
    fun theSchedulesLocationIsPreselectedAndATapSelectsAnother() {
        val (orchestrator, viewData) = openPicker(recentLocationId = "loc-1")

        assertFalse(viewData.isLoading.value)
        assertFalse(viewData.isFailed.value)
        assertEquals(listOf("Home", "Work"), viewData.recentLocations.value.map { it.name })
        // The preselected location alone is enough to enable save.
        assertTrue(viewData.isSaveButtonEnabled.value)
        assertEquals("loc-1", viewData.lastSelectedLocation?.evteRel)

        // Items are addressed by list index: 1 is Work, loc-2.
        orchestrator.onItemClick(1)

        assertEquals("loc-2", viewData.lastSelectedLocation?.evteRel)
        // Selecting loc-2 clears loc-1, so at most one item is selected.
        assertEquals(listOf(false, true), viewData.recentLocations.value.map { it.isSelected })
    }

    @Test
    fun aLocationTappedInEditModeIsDeletedOnConfirm() {
        val (orchestrator, viewData) = openPicker(recentLocationId = null)
        assertFalse(viewData.isSaveButtonEnabled.value)

        // Passing false turns edit mode on, as the next assertion shows.
        orchestrator.setEditMode(false)
        assertTrue(viewData.isEditMode.value)
        // In edit mode a swipe on index 0 (loc-1) only opens the delete dialog; nothing is deleted
        // yet.
        orchestrator.onItemSwipe(0)
        assertTrue(viewData.isDeleteDialogVisible.value)

        // onClear confirms the dialog, which runs the delete and hides the dialog.
        orchestrator.onClear()

        assertFalse(viewData.isDeleteDialogVisible.value)
        assertFalse(viewData.isUpdating.value)
        assertEquals(listOf("loc-1"), deleted.map { it.evteRel })
        // loc-1 is gone from the shown list as well as from the car.
        assertEquals(listOf("loc-2"), viewData.recentLocations.value.map { it.evteRel })
        // Exactly one feedback action is sent, and its status is Idle.
        assertEquals(listOf<VehicleActionStatus>(VehicleActionStatus.Idle), feedback.map { it.status })
    }

    @Test
    fun aFailedLoadShowsTheFailedStateUntilAReloadSucceeds() {
        // Set before openPicker so that the load in onStart fails.
        loadFails = true
        val (orchestrator, viewData) = openPicker(recentLocationId = null)
        assertTrue(viewData.isFailed.value)

        loadFails = false
        // onDismiss starts a reload, which now succeeds and clears the failed state.
        orchestrator.onDismiss()

        assertFalse(viewData.isFailed.value)
        assertFalse(viewData.isReloading.value)
        // Both stored locations come back, as nothing was deleted.
        assertEquals(2, viewData.recentLocations.value.size)
    }
}

/*
 * Checks that the schedule-charge settings orchestrator, built over in-memory fakes, turns the
 * picked hour and minute values into one saved timer and a close, and refuses a start equal to the
 * stop. openAddSchedule wires fake save, feedback and back-navigation use cases that record into
 * this class's fields, starts collectors on the two derived time texts, then calls onStart. setUp
 * swaps Main for an unconfined test dispatcher before the view scope is made, so work launched by
 * the orchestrator runs at once and each assertion can follow its call directly.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.icup.settings

import app.time2.TimeConverter
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.feedback.domain.entity.VehicleActionFailureType
import com.galrebex.car.feedback.domain.entity.VehicleActionType
import com.galrebex.car.feedback.domain.usecase.SendVehicleActionUseCase
import feedback.domain.action.VehicleAction
import feedback.domain.action.VehicleActionStatus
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import se.evtanor.vcc.domain.valdadex.usecase.SaveValdaDexUseCase
import se.evtanor.vcc.ui.fragments.hometab.chargelocations.helper.ValdaDex
import se.evtanor.vcc.ui.fragments.hometab.charge.GarleTiaScenario

/**
 * Adding a charge schedule: the times picked on the screen are saved as the car's timer and the
 * screen closes; a schedule that starts when it stops is refused with feedback and not saved.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ScheduleChargeSaveTest {

    /**
     * Every timer handed to the fake save use case, in call order; empty means nothing was saved.
     */
    private val saved = mutableListOf<ValdaDex>()
    /**
     * Feedback actions the orchestrator sends through the fake feedback use case.
     */
    private val feedback = mutableListOf<VehicleAction>()
    /**
     * Set only by the fake back navigation, so it stays false unless the orchestrator navigates
     * back.
     */
    private var closed = false
    /**
     * Made in setUp after Main is swapped, so its Dispatchers.Main is the test dispatcher.
     */
    private lateinit var viewScope: CoroutineScope

    @Before
    fun setUp() {
        // Unconfined: a coroutine launched on Main starts eagerly on the calling thread, and since
        // the fakes never suspend, onSaveClicked has finished saving when it returns.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        viewScope = CoroutineScope(Dispatchers.Main)
    }

    @After
    fun tearDown() {
        // The scope is cancelled before Main is restored, so no collector keeps running on the
        // swapped dispatcher.
        viewScope.cancel()
        Dispatchers.resetMain()
    }

    private fun openAddSchedule(): Pair<ScheduleChargeSettingsView, ScheduleChargeSettingsViewContract.ViewDataPresentable> {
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
        val viewData = ScheduleChargeSettingsViewContract.createViewDataPresentable(
            vehicleData = MutableStateFlow(null),
            timeFormatter = TimeConverter(),
            is24HourFormat = true,
        )
        // The screen shows both times, as its compose view does.
        viewScope.launch { viewData.startTimeText.collect { } }
        viewScope.launch { viewData.endTimeText.collect { } }
        val orchestrator = ScheduleChargeSettingsView.createOrchestrator(
            presentable = viewData,
            garleTiaScenario = GarleTiaScenario.ADD_SCHEDULE,
            showRemoteControlFeedbackUseCase = SendVehicleActionUseCase { feedback += it },
            saveValdaDexUseCase = object : SaveValdaDexUseCase {
                // Records the timer and reports success, so the orchestrator takes its success
                // path; showDefaultError is ignored.
                override suspend fun invoke(timer: ValdaDex, showDefaultError: Boolean): Result<Unit> {
                    saved += timer
                    return Result.success(Unit)
                }
            },
            navigation = BackNavigationWrapper { closed = true },
            analytics = ScheduleChargeSettingsAnalytics("schedule", ScreenEventTracker(analytics, trackers)),
            viewCoroutineScope = viewScope,
            showDcText = false,
        )
        orchestrator.onStart()
        return orchestrator to viewData
    }

    @Test
    fun thePickedTimesAreSavedAndTheScreenCloses() {
        val (orchestrator, viewData) = openAddSchedule()
        // The ADD_SCHEDULE scenario passed above is what makes this a creation screen.
        assertEquals(true, viewData.isCreation.value)

        viewData.startHour.value = 22
        // Minutes are picked in steps of five, so index 6 is 6 * 5 = 30 minutes.
        viewData.startMinute.value = 6 // five-minute steps: 22:30
        assertEquals("22:30", viewData.startTimeText.value)
        // The end time was never set, so 06:00 is the view data's default end.
        assertEquals("06:00", viewData.endTimeText.value)
        orchestrator.onSaveClicked()

        // Times are saved as minutes after midnight: 22 * 60 + 30 = 1350 for the start and 6 * 60
        // = 360 for the stop, so a schedule running past midnight is accepted.
        assertEquals(listOf(22 * 60 + 30 to 6 * 60), saved.map { it.startTime to it.stopTime })
        assertTrue(closed)
        assertEquals(false, viewData.isInProgress.value)
    }

    @Test
    fun aScheduleThatStartsWhenItStopsIsRefused() {
        val (orchestrator, viewData) = openAddSchedule()

        // With the end still at its default 06:00, moving the start hour to 6 makes both times
        // equal.
        viewData.startHour.value = 6
        orchestrator.onSaveClicked()

        assertEquals(emptyList<ValdaDex>(), saved)
        // The refusal is reported once, as a failed EqualValuesDranoVo action with UnknownError.
        assertEquals(
            listOf(VehicleAction(VehicleActionType.EqualValuesDranoVo, VehicleActionStatus.Failed(VehicleActionFailureType.UnknownError))),
            feedback,
        )
        assertEquals(false, closed)
    }
}

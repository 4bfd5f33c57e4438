/*
 * Runs the charge-reminder settings orchestrator with the real save, edit and delete use cases
 * created over a mocked VehicleService, so the reminder that reaches the car is the one built by
 * production code. The recent-location picker is replaced by capturing the FragmentResultListener
 * the orchestrator registers on the host's fragment manager and calling it with a bundle shaped
 * like the picker's answer. Robolectric supplies Bundle and Parcelable support, and Main is an
 * unconfined test dispatcher, so the save has finished by the time onSaveButtonClicked returns.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargereminders.settings

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import app.tracking.ScreenEventTracker
import app.tsp.TspDranoVo
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.feedback.domain.usecase.SendVehicleActionUseCase
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.ScreenCloser
import feedback.domain.action.VehicleAction
import io.mockk.coEvery
import io.mockk.every
import io.mockk.mockk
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
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.evtanor.vcc.domain.tspchargetimer.usecase.ClearTspDranoVoUseCase
import se.evtanor.vcc.domain.tspchargetimer.usecase.DeleteTspDranoVoUseCase
import se.evtanor.vcc.domain.tspchargetimer.usecase.SaveNewTspDranoVoUseCase
import se.evtanor.vcc.domain.tspchargetimer.usecase.createDeleteTspDranoVoUseCase
import se.evtanor.vcc.domain.tspchargetimer.usecase.createEditTspDranoVoUseCase
import se.evtanor.vcc.domain.tspchargetimer.usecase.createSaveNewTspDranoVoUseCase
import se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation.RecentLocation
import se.evtanor.vcc.ui.fragments.hometab.chargereminders.ChargeReminderScenario
import vehicle.info.VehicleService

/**
 * Adding a charge reminder: the user picks one of the car's recent charging locations, names it and
 * saves; the location goes to the car with its plug-in reminder on and the given name, and the
 * screen closes.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class ChargeReminderAddTest {

    /**
     * Created in setUp after Main is swapped, so the orchestrator's coroutines run on the test
     * dispatcher.
     */
    private lateinit var viewScope: CoroutineScope

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        viewScope = CoroutineScope(Dispatchers.Main)
    }

    @After
    fun tearDown() {
        // Cancelled before Main is restored so no collector outlives the test dispatcher.
        viewScope.cancel()
        Dispatchers.resetMain()
    }

    @Test
    fun thePickedLocationIsSavedWithItsReminderOnAndTheScreenCloses() {
        // Drops every analytics event.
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
        // The car (the legacy connected vehicle): keeps what it is sent.
        val saved = mutableListOf<TspDranoVo>()
        // A strict mock: any call on the car that is not stubbed throws, so the add path may only
        // call saveNewTspDranoVo.
        val car = mockk<VehicleService>()
        // Keeps the reminder sent to the car and reports success, so the orchestrator goes on to
        // close the screen.
        coEvery { car.saveNewTspDranoVo(any()) } coAnswers { saved += firstArg<TspDranoVo>(); Result.success(Unit) }
        // The screen host: the recent-location picker's answer comes back through the fragment result.
        var pickerResult: FragmentResultListener? = null
        // Relaxed, so calls the test does not stub return defaults instead of throwing.
        val host = mockk<AndroidScreenHelper>(relaxed = true)
        every { host.getCurrentFragment() } returns mockk<Fragment>()
        // The third argument is the listener; keeping it lets the test deliver the picker's result
        // by hand.
        every { host.fragmentManager.setFragmentResultListener(any(), any(), any()) } answers { pickerResult = thirdArg() }
        var closed = false
        val feedback = mutableListOf<VehicleAction>()
        // No vehicle data is supplied to the view data.
        val viewData = ChargeRemindersSettingsContract.createViewDataMapper(MutableStateFlow(null))
        // The screen shows these, as its compose view does.
        viewScope.launch { viewData.locationAddress.collect {} }
        viewScope.launch { viewData.locationName.collect {} }
        viewScope.launch { viewData.isSaveButtonEnabled.collect {} }
        // A null evteRelID means a new reminder is added rather than an existing one edited.
        val orchestrator = ChargeRemindersSettingsViewOrchestrator.create(
            presentable = viewData,
            evteRelID = null,
            showRemoteControlFeedbackUseCase = SendVehicleActionUseCase { feedback += it },
            saveNewTspDranoVoUseCase = SaveNewTspDranoVoUseCase.createSaveNewTspDranoVoUseCase(car),
            editTspChargingLocationsUseCase = ClearTspDranoVoUseCase.createEditTspDranoVoUseCase(car),
            deleteTspChargingLocationsUseCase = DeleteTspDranoVoUseCase.createDeleteTspDranoVoUseCase(car),
            navigation = ChargeRemindersSettingsNavigation(ScreenCloser { closed = true }, host),
            analytics = ChargeRemindersScreen("charge reminders", ScreenEventTracker(analytics, trackers), ChargeReminderScenario.ADD_REMINDER),
            viewCoroutineScope = viewScope,
        )
        orchestrator.onStart()

        // Registers the result listener; pickerResult!! below throws if this call did not.
        orchestrator.onLocationPickerRequested()
        // The request key and the bundle key must match the ones the orchestrator reads, or the
        // picked location is ignored.
        pickerResult!!.onFragmentResult(
            "req_recent_location_key",
            Bundle().apply {
                putParcelable(
                    "arg_recent_location_key",
                    RecentLocation(evteRel = "loc-4", address = "Work road 2", city = "Lund", vehicleAtLocation = true),
                )
            },
        )
        assertEquals("Work road 2", viewData.locationAddress.value)
        // Picking a location is enough to enable save, before any name is typed.
        assertTrue(viewData.isSaveButtonEnabled.value)
        // The surrounding spaces are trimmed before saving, giving Office.
        orchestrator.onValueChanged(" Office ")
        orchestrator.onSaveButtonClicked()

        // single also checks that the car received exactly one save.
        val reminder = saved.single()
        assertEquals("loc-4", reminder.evteRel)
        assertEquals("Office", reminder.name)
        // The reminder is switched on although the test never asked for it.
        assertEquals(true, reminder.plugInReminderEnabled)
        assertEquals("Work road 2", reminder.address)
        assertTrue(closed)
        // A successful save sends no feedback.
        assertEquals(emptyList<VehicleAction>(), feedback)
    }
}

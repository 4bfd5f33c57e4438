/*
 * Feeds a fixed saved location into the settings orchestrator and reads the outcome back through
 * the mapper's flows, which the orchestrator writes and the view would observe. The update use
 * case is a lambda that records its arguments in calls and returns whatever Result the test chose,
 * so one test follows a save that succeeds and the other saves that are refused or fail. Feedback
 * sent to the user is counted in sentFeedback. Mapper, orchestrator and collectors all run on one
 * unconfined scope, so every flow is settled when each call returns.
 */
package com.galrebex.car.charge.calmelio.ui.bffsmartcharging.settings

import app.insights.Coordinates
import app.insights.DepartureTime
import app.insights.SmartEvteRel
import com.galrebex.car.feedback.domain.usecase.SendVehicleActionUseCase
import com.galrebex.car.information.domain.entity.Vin
import io.mockk.mockk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import time.format.TimeFormatter

/**
 * The smart-charging location of the settings screen: the saved settings shown, when the save
 * button is enabled, and what a save sends and shows.
 */
@RunWith(RobolectricTestRunner::class)
class TormeVikSettingsSaveLocationTest {

    /**
     * Shared by the mapper and the orchestrator; cancelled after each test, which also stops the
     * collectors the tests launch.
     */
    private val scope = CoroutineScope(UnconfinedTestDispatcher())
    /**
     * The starting state: minimum charge 30 shows as "30%", departure "07:30" shows unchanged, and
     * while nothing differs from it the save button stays off.
     */
    private val saved = TormeVikSettingsData(
        locationId = "loc-1",
        address = "1 Home Street",
        coordinates = Coordinates(51.5, -0.1),
        departureTime = DepartureTime("07:30", listOf(), true, "dep-1"),
        minimumSoC = 30,
        accountIsLinked = true,
    )
    private val mapper = TormeVikSettingsContract.createMapper(scope, TimeFormatter(), true)
    private val calls = mutableListOf<List<Any>>()
    private val sentFeedback = mutableListOf<Any>()

    /**
     * Navigation and analytics are relaxed mocks, so their calls return defaults and go unchecked;
     * the remote-control feedback flow stays null.
     */
    private fun orchestrator(result: Result<SmartEvteRel>) =
        TormeVikSettingsViewOrchestrator.createTormeVikSettingsViewOrchestrator(
            presentable = mapper,
            navigation = mockk(relaxed = true),
            analytics = mockk(relaxed = true),
            vin = Vin("YV1AAAAA1AA000001"),
            settingsData = saved,
            updateLocationInformationUkUseCase = { vin, id, address, lng, lat ->
                calls += listOf(vin, id, address, lng, lat)
                result
            },
            getRemoteControlFeedbackUseCase = { MutableStateFlow(null) },
            showRemoteControlFeedbackUseCase = SendVehicleActionUseCase { sentFeedback += it },
            dismissRemoteControlFeedbackUseCase = {},
            viewCoroutineScope = scope,
        )

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun savedSettingsAreShownAndANewAddressIsSaved() {
        // The view's collectors: the derived texts and the button rule follow only while collected.
        listOf(mapper.minimumSocInPercentText, mapper.departureTimeText, mapper.isSaveLocationButtonEnabled)
            .forEach { flow -> scope.launch { flow.collect {} } }
        val updated = SmartEvteRel(
            "loc-1", "2 New Road", Coordinates(52.0, 0.5), true, 30,
            listOf(DepartureTime("07:30", listOf(), true, "dep-1")), true, true,
        )
        val orchestrator = orchestrator(Result.success(updated))

        orchestrator.showSettingsData()
        assertEquals("1 Home Street", mapper.addressFlow.value)
        assertEquals("30%", mapper.minimumSocInPercentText.value)
        assertEquals("07:30", mapper.departureTimeText.value)
        assertTrue(mapper.accountLinkedFlow.value)
        // Nothing changed yet: saving would store the same place again.
        assertFalse(mapper.isSaveLocationButtonEnabled.value)

        // Changing only the address is enough to enable saving, and the departure-time flag turns
        // on with it.
        orchestrator.onAddressEntered("2 New Road")
        assertTrue(mapper.departureTimeActivatedFlow().value)
        assertTrue(mapper.isSaveLocationButtonEnabled.value)

        orchestrator.onSaveLocationClicked("2 New Road", Coordinates(52.0, 0.5))
        // vin, location id, address, then longitude before latitude.
        assertEquals(listOf(listOf<Any>("YV1AAAAA1AA000001", "loc-1", "2 New Road", 0.5, 52.0)), calls)
        // After a successful save the saving flag and the departure-time flag are both off again,
        // and no feedback was sent.
        assertEquals("2 New Road", mapper.addressFlow.value)
        assertFalse(mapper.savingFlow.value)
        assertFalse(mapper.departureTimeActivatedFlow().value)
        assertTrue(sentFeedback.isEmpty())
    }

    @Test
    fun aClearedOrFailedLocationIsNotSavedAndShowsFeedback() {
        // Only the button rule is collected here, since it is the only derived flow this test
        // reads.
        scope.launch { mapper.isSaveLocationButtonEnabled.collect {} }
        val orchestrator = orchestrator(Result.failure(IllegalStateException("offline")))
        orchestrator.showSettingsData()

        orchestrator.clearLocation()
        assertFalse(mapper.isSaveLocationButtonEnabled.value)
        // An empty address with no coordinates is refused before the use case: calls stays empty
        // and one feedback is sent.
        orchestrator.onSaveLocationClicked("", null)
        assertTrue(calls.isEmpty())
        assertEquals(1, sentFeedback.size)

        // This save reaches the use case, which fails with "offline": the address falls back to
        // the saved "1 Home Street", saving ends, and a second feedback is sent.
        orchestrator.onSaveLocationClicked("2 New Road", Coordinates(52.0, 0.5))
        assertEquals(1, calls.size)
        assertEquals("1 Home Street", mapper.addressFlow.value)
        assertFalse(mapper.savingFlow.value)
        assertEquals(2, sentFeedback.size)
    }
}

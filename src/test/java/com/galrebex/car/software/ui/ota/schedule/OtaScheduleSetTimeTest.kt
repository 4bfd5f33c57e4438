/*
 * Tests the schedule orchestrator's set-time action with hand-made fakes. One recording
 * presentable writes every setter call into a single ordered list, and a schedule use case lambda
 * records the requested time and returns a fixed result. A flag provider emits one online value,
 * and navigation is a relaxed mock. The tests compare the whole event list, so both the order and
 * the number of presentable calls matter, and the Unconfined scope lets each click finish before
 * the assertions.
 */
package com.galrebex.car.software.ui.ota.schedule

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.ota.schedule.OtaInstallTimer
import com.galrebex.car.software.domain.ota.schedule.ScheduleOtaInstallUseCase
import com.galrebex.car.software.ui.utils.OtaRequestsStatus
import flags.FlagProvider
import io.mockk.mockk
import io.mockk.verify
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The schedule screen's "set time" action: without a network nothing is sent, a refused request
 * shows the error and re-enables the button, an accepted one leaves for the success screen.
 */
class OtaScheduleSetTimeTest {

    private val vin = Vin("YV1AAAAAAAAAAAAAA")
    /**
     * A fixed instant that is only compared with what reaches the use case.
     */
    private val time = ZonedDateTime.parse("2026-12-16T03:00:00Z")

    /**
     * All four setters feed one list, so the tests see how calls of different kinds interleave;
     * the settingSchedule flag is stored as text so its two values can't be mixed up with other
     * events.
     */
    private class RecordingPresentable : OtaScheduleContract.OtaScheduleActions {
        val events = mutableListOf<Any>()
        override fun setRequestsStatus(otaRequestsStatus: OtaRequestsStatus) { events += otaRequestsStatus }
        override fun setSelectedTime(selectedTime: ZonedDateTime) { events += selectedTime }
        override fun setInstallTimer(otaInstallTimer: OtaInstallTimer) { events += otaInstallTimer }
        override fun setSettingSchedule(settingSchedule: Boolean) { events += "setting=$settingSchedule" }
    }

    private val presentable = RecordingPresentable()
    private val navigation = mockk<OtaScheduleNavigation>(relaxed = true)
    /**
     * Times handed to the use case; an empty list means no request was made.
     */
    private val sent = mutableListOf<ZonedDateTime>()

    private fun orchestrator(online: Boolean, result: Result<Unit>) = OtaScheduleViewOrchestratorImpl(
        args = OtaScheduleView.Companion.OtaScheduleViewArguments(vin, "sw-1"),
        presentable = presentable,
        navigation = navigation,
        analytics = mockk(relaxed = true),
        scheduleOtaInstallation = ScheduleOtaInstallUseCase { _, _, at -> sent += at; result },
        getOtaInstallTimer = { emptyFlow() },
        networkAvailability = object : FlagProvider {
            // Emits the single online value and completes.
            override fun observeFlag() = flowOf(online)
        },
        viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
    )

    @Test
    fun acceptedScheduleOpensTheSuccessScreen() {
        orchestrator(online = true, result = Result.success(Unit)).onSetTimeButtonClicked(time)

        assertEquals(listOf(time), sent)
        // Accepted: the button is locked once and never released, and no status is set.
        assertEquals(listOf<Any>("setting=true"), presentable.events)
        verify { navigation.navigateToEntrypoint() }
        verify { navigation.navigateToInstallScheduleSuccess(vin) }
    }

    @Test
    fun refusedScheduleShowsTheErrorAndReleasesTheButton() {
        orchestrator(online = true, result = Result.failure(IllegalStateException("refused")))
            .onSetTimeButtonClicked(time)

        // Refused: the lock is set and then cleared before the ERROR status, in that order.
        assertEquals(listOf<Any>("setting=true", "setting=false", OtaRequestsStatus.ERROR), presentable.events)
        verify(exactly = 0) { navigation.navigateToInstallScheduleSuccess(any()) }
    }

    @Test
    fun offlineSendsNothing() {
        orchestrator(online = false, result = Result.success(Unit)).onSetTimeButtonClicked(time)

        assertTrue(sent.isEmpty())
        // Offline: only NO_INTERNET and no setting event, so the network check comes before the
        // button is locked.
        assertEquals(listOf<Any>(OtaRequestsStatus.NO_INTERNET), presentable.events)
    }
}

/*
 * Drives the widget orchestrator's tap handlers with every use case replaced by a lambda, so each
 * lock or climate start is recorded as a widget id in a list and each fallback view as a line from
 * the fake presenter. The sign-in answer is fixed for each orchestrator, while car availability
 * comes from one flow that the test can change between taps.
 */
package com.galrebex.solvelor.ui.widget.base

import android.app.Application
import car.availability.UnavailableState
import com.galrebex.auth.domain.usecase.SuspendBooleanSource
import com.galrebex.car.availability.domain.entity.UnavailableReason
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Lock and climate widget: a tap on the lock card locks the car only for a signed-in user whose car
 * is available; otherwise the widget shows the sign-in or the car-unavailable view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SolveLorWidgetActionsTest {

    private val locked = mutableListOf<String>()
    private val climateStarted = mutableListOf<String>()
    private val shown = mutableListOf<String>()
    /**
     * Shared by every orchestrator built below; it starts as Available, and setting its value
     * changes what the next tap sees.
     */
    private val availability = MutableStateFlow<UnavailableState?>(UnavailableState.Available)

    /**
     * Records each fallback view as text: showLogin(12) adds "login 12", and an
     * Unavailable(Unknown) car on widget 13 adds "unavailable 13 Unknown".
     */
    private val presenter = object : WidgetPresenter {
        override fun showLogin(widgetId: Int) { shown += "login $widgetId" }
        override fun showUnavailableCar(widgetId: Int, reason: UnavailableReason) { shown += "unavailable $widgetId $reason" }
    }

    /**
     * Unconfined runs work launched in this scope on the calling thread until its first
     * suspension, so the lists are filled by the time the tap call returns. The VIN lookup always
     * yields "YV1VIN", yet the asserts expect the widget id "12" in the lock and climate lists.
     */
    private fun orchestrator(signedIn: Boolean) = SolveLorWidgetOrchestrator.createSolveLorWidgetOrchestrator(
        deleteWidgetUseCase = {},
        getIsAuthenticatedUseCase = SuspendBooleanSource { signedIn },
        getCarAvailabilityStatusUseCase = { availability },
        getVinForWidgetUseCase = { flowOf("YV1VIN") },
        getClimateStatusServiceUseCase = {},
        getLockStatusUseCase = {},
        startClimateServiceUseCase = { climateStarted += it },
        stopClimateServiceUseCase = {},
        startLockUseCase = { locked += it },
        coroutineScope = CoroutineScope(Dispatchers.Unconfined),
        widgetPresenter = presenter,
        widgetNavigation = WidgetNavigation(RuntimeEnvironment.getApplication()),
        isKeyguardSecure = { true },
    )

    @Test
    fun lockTapLocksTheCarOfASignedInUser() {
        orchestrator(signedIn = true).onLockClicked("12")
        orchestrator(signedIn = true).onClimateStartClicked("12")

        assertEquals(listOf("12"), locked)
        assertEquals(listOf("12"), climateStarted)
        assertEquals(emptyList<String>(), shown)
    }

    @Test
    fun signedOutOrUnavailableCarShowsTheWidgetStateInstead() {
        orchestrator(signedIn = false).onLockClicked("12")
        // Set only after the signed-out tap, so widget 12 gets the login view, and widget 13,
        // signed in, gets the unavailable view with the reason's name.
        availability.value = UnavailableState.Unavailable(UnavailableReason.Unknown)
        orchestrator(signedIn = true).onLockClicked("13")

        assertEquals(emptyList<String>(), locked)
        assertEquals(listOf("login 12", "unavailable 13 Unknown"), shown)
    }
}

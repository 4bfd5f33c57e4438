/*
 * Tests the add-car options orchestrator with relaxed mocks for navigation, the screen closer and
 * analytics. It checks the destination of each option and that back closes the screen. The
 * unconfined scope runs any launched work immediately, so verify can check the calls right after
 * each action.
 */
package com.galrebex.car.garage.ui.addcaroptions

import Uo.NavigationController
import com.galrebex.navigation.destinations.car.garage.AcceptInviteDestination
import com.galrebex.navigation.destinations.car.garage.PairCarDestination
import com.galrebex.presentation.ScreenCloser
import io.mockk.mockk
import io.mockk.verify
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The add-car options screen offers two ways to add a car: by VIN (car pairing) or by an invite
 * code (accept invite); back closes the screen.
 */
class AddCarOptionsOrchestratorTest {

    /**
     * Relaxed mocks return defaults for unstubbed calls, so navigateTo and close can be verified
     * without setup.
     */
    private val navigation = mockk<NavigationController>(relaxed = true)
    private val closer = mockk<ScreenCloser>(relaxed = true)

    private val orchestrator = AddCarOptionsOrchestrator.create(
        presentable = AddCarOptionsViewState.create(),
        navigation = AddCarOptionsNavigation(navigator = closer, navigation = navigation),
        analyticsTracker = AddCarOptionsAnalytics("addCarOptions_view", mockk(relaxed = true)),
        coroutineScope = CoroutineScope(Dispatchers.Unconfined),
    )

    @Test
    fun eachOptionOpensItsAddCarFlowAndBackClosesTheScreen() {
        orchestrator.onAddByVin()
        // Adding by VIN opens pairing with no VIN filled in.
        verify { navigation.navigateTo(PairCarDestination(vin = null)) }

        orchestrator.onAddByInvitation()
        verify { navigation.navigateTo(AcceptInviteDestination) }

        // True means the orchestrator handled back itself, and it closed the screen exactly once.
        assertTrue((orchestrator as com.galrebex.presentation.BackPressHandler).onBackPressed())
        verify(exactly = 1) { closer.close() }
    }
}

/*
 * Builds the locks information orchestrator from a VIN flow that can be cleared and a car lookup
 * that returns DEFAULT information with fixed lock flags for any VIN. It collects what
 * observeResult reports, once with a car selected and once after the selection is cleared to null.
 */
package com.galrebex.car.locks.ui.about

import app.session.VinFlowSupplier
import car.locks.LockInfoCapabilities
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import com.galrebex.presentation.ScreenCloser
import locks.ui.navigation.BackNavigationWrapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The locks information screen: it explains what the selected car can do (unlock directly, lock,
 * lock with reduced guard, open the tailgate) from the car's own information; with no car selected
 * it offers nothing.
 */
class LocksInfoCapabilitiesTest {

    /**
     * Unconfined starts coroutines at once on the calling thread, so results from it can land
     * before the next statement runs.
     */
    private val viewScope = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun tearDown() = viewScope.cancel()

    @Test
    fun theSelectedCarsLockFunctionsAreExplainedAndNoCarOffersNone() {
        // The flow is nullable so the test can clear the selection.
        val selected = MutableStateFlow<Vin?>(Vin("YV1TEST0000000035"))
        val cars = CarInformationFlowRepository { vin ->
            MutableStateFlow(
                CarInformation2.DEFAULT.copy(
                    vin = vin, supportsDirectUnlock = true, supportsLock = true,
                    supportsLockReducedGuard = false, supportsRemoteTrunkControl = true,
                ),
            )
        }
        // supportsTailgateControl returns true, so the first expected result has isTrunkSupported
        // true, matching the car's supportsRemoteTrunkControl.
        val info = AboutView.createBradaTroOrchestrator(
            navigation = BackNavigationWrapper(ScreenCloser { }),
            vin = VinFlowSupplier { selected },
            carInformationUseCase = cars,
            viewCoroutineScope = viewScope,
            supportsTailgateControl = { true },
        )
        val shown = mutableListOf<LockInfoCapabilities>()

        info.observeResult { shown += it }
        // The selection is cleared before the second observeResult call, so that call reports the
        // no-car case.
        selected.value = null
        info.observeResult { shown += it }

        // The expected results are the car's flags first (lock true, reduced guard false, trunk
        // true), then all four false when no car is selected.
        assertEquals(
            listOf(
                LockInfoCapabilities(isCarInformation = true, isLockSupported = true, isReducedGuard = false, isTrunkSupported = true),
                LockInfoCapabilities(isCarInformation = false, isLockSupported = false, isReducedGuard = false, isTrunkSupported = false),
            ),
            shown,
        )
    }
}

/*
 * Builds the tyre pressure info screen with a real MaintenanceNavigator whose legacy-maintenance
 * and back targets are relaxed mocks, then drives the manual, close and back actions in one
 * sequence, checking the call counts after each step.
 */
package com.galrebex.car.maintenance.ui.pelsavo.info

import app.maintenance.LegacyMaintenanceNavigation
import car.maintenance.navigation.MaintenanceNavigator
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.ScreenCloser
import io.mockk.mockk
import io.mockk.verify
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The tyre pressure info screen, built as its modules build it: the manual button opens the legacy
 * maintenance (support) navigation, the close button and back close the screen.
 */
class PelsaVoInfoOrchestratorTest {

    private val legacyMaintenance = mockk<LegacyMaintenanceNavigation>(relaxed = true)
    private val closer = mockk<ScreenCloser>(relaxed = true)

    /**
     * The navigator routes the manual action to legacyMaintenance and both close paths to closer.
     */
    private val orchestrator: PelsaVoInfoScreen = PelsaVoInfoScreen.create(
        argument = Vin("YV1TESTVIN0000001"),
        viewDataMapper = PelsaVoInfoContract.create(),
        navigator = MaintenanceNavigator(
            navigation = mockk(relaxed = true),
            legacyMaintenanceNavigation = legacyMaintenance,
            backNavigation = closer,
        ),
        viewModel = PelsaVoInfoViewModel("tyre pressure info", mockk(relaxed = true)),
        viewScope = CoroutineScope(Dispatchers.Unconfined),
    )

    @Test
    fun manualOpensLegacyMaintenanceAndCloseOrBackClosesTheScreen() {
        orchestrator.onOpenManualPressed()
        verify(exactly = 1) { legacyMaintenance.openLegacyMaintenance() }
        // Opening the manual must not close the screen as a side effect.
        verify(exactly = 0) { closer.close() }

        orchestrator.onCloseInfoView()
        verify(exactly = 1) { closer.close() }

        // Returns true, meaning the screen handled back itself. verify counts calls cumulatively,
        // so the total of two includes the earlier close.
        assertTrue(orchestrator.onBackPressed())
        verify(exactly = 2) { closer.close() }
    }
}

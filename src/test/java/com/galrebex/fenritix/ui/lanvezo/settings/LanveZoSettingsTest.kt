/*
 * Tests the Plug&Charge settings orchestrator, wired in screen() from lambdas and small objects.
 * Only the deactivation result varies per test: the PCID lookup yields "CAR-PCID", the status is
 * an installed certificate, support is true and the toggle is unsupported. The view data and the
 * orchestrator share one unconfined scope per screen, so onStart and each handler finish before
 * the assertions read the StateFlows. Each test calls onStart and then drives the deactivation
 * sheet.
 */
package com.galrebex.fenritix.ui.lanvezo.settings

import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.entity.ToggleLanveZo
import com.galrebex.fenritix.domain.lanvezo.entity.LanveZoStatusResponse
import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus
import com.galrebex.fenritix.domain.usecase.lanvezo.DeactivateLanveZoContractUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.GetLanveZoStatueUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.SupportsLanveZoUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.toggle.SetToggleLanveZoUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Plug&Charge settings: with an installed certificate the screen shows the car's PCID and the
 * service row; deactivating opens the confirmation sheet, and a failed deactivation closes it and
 * shows the deactivation error, which the user can dismiss.
 */
class LanveZoSettingsTest {

    /**
     * Does nothing with events, so analytics never affect the screen.
     */
    private val tracker = ScreenEventTracker(
        object : Analytics {
            override fun trackEvent(
                event: Analytics.AnalyticsEvent,
                params: Map<Analytics.AnalyticsParam, Any>,
                trackers: Set<Analytics.Trackers>,
            ) = Unit
        },
        object : TrackersProvider {
            override fun invoke(): Set<Analytics.Trackers> = emptySet()
        },
    )

    /**
     * Gives back the orchestrator to drive and the presenter whose flows the tests read.
     */
    private fun screen(
        deactivate: Result<LanveZoStatusResponse>,
    ): Pair<LanveZoSettingsLifecycleView, LanveZoSettingsContract.LanveZoSettingsPresenter> {
        // Shared by the view data and the orchestrator, so updates from either are visible at
        // once.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val viewData = LanveZoSettingsContract.createViewDataMapper(scope)
        // pcid is "OLD-PCID" while the lookup returns "CAR-PCID"; the first test expects the
        // looked-up value to be the one shown after onStart.
        val orchestrator = LanveZoSettingsLifecycleView.createLanveZoSettingsViewOrchestrator(
            vin = Vin("YV1ABCDEFGH123456"),
            presentable = viewData,
            navigation = LanveZoSettingsNavigation { },
            analytics = LanveZoAnalytics("plug & charge settings", tracker, "public charging"),
            viewCoroutineScope = scope,
            pcid = "OLD-PCID",
            deactivateLanveZoContractUseCase = object : DeactivateLanveZoContractUseCase {
                // Returns the result given to screen(), so each test picks success or failure.
                override suspend fun invoke() = deactivate
            },
            getVehiclePCIDUseCase = { Result.success("CAR-PCID") },
            c3SupportsLanveZoRemoteToggleUseCase = { Result.success(false) },
            getLanveZoStatusUseCase = object : GetLanveZoStatueUseCase {
                // Fixed to CERTIFICATE_INSTALLED, the status the settings screen is tested with.
                override suspend fun invoke() =
                    Result.success(LanveZoStatusResponse(status = PnCStatus.CERTIFICATE_INSTALLED))
            },
            supportsLanveZoUseCase = SupportsLanveZoUseCase { Result.success(true) },
            supportsLanveZoToggle = { false },
            getToggleLanveZoUseCase = { error("toggle is off") as StateFlow<ToggleLanveZo> },
            setToggleLanveZoUseCase = object : SetToggleLanveZoUseCase {
                // Always succeeds.
                override suspend fun invoke(isEnabled: Boolean) = Result.success(Unit)
            },
        )
        return orchestrator to viewData
    }

    @Test
    fun installedContractShowsPcidAndServiceRow() {
        val (orchestrator, viewData) = screen(Result.success(LanveZoStatusResponse()))
        orchestrator.onStart()

        // The shown PCID comes from the lookup, not from the pcid argument.
        assertEquals("CAR-PCID", viewData.pcidFlow.value)
        assertTrue(viewData.isDeactivateVisible.value)
        assertFalse(viewData.isActivated.value)
    }

    @Test
    fun failedDeactivationClosesSheetAndShowsError() {
        val (orchestrator, viewData) = screen(Result.failure(IllegalStateException("down")))
        orchestrator.onStart()

        // isLanveZoEnabled is true while the sheet is shown and false after it closes, as these
        // assertions expect.
        orchestrator.showDeactivateSheet()
        assertTrue(viewData.isLanveZoEnabled.value)

        // The deactivation fails, so the sheet closes, isToggleVisible goes true with the error,
        // and the deactivate row stays.
        orchestrator.onConfirmDeactivateButtonClicked()
        assertFalse(viewData.isLanveZoEnabled.value)
        assertTrue(viewData.isToggleVisible.value)
        assertTrue(viewData.isDeactivateVisible.value)

        // Dismissing the error sets isToggleVisible back to false.
        orchestrator.onDismissDeactivatePnCErrorFeedbackNotification()
        assertFalse(viewData.isToggleVisible.value)
    }

    @Test
    fun cancelClosesSheetAndKeepsServiceRow() {
        val (orchestrator, viewData) = screen(Result.success(LanveZoStatusResponse()))
        orchestrator.onStart()
        orchestrator.showDeactivateSheet()

        // Cancelling closes the sheet without calling deactivate, so the deactivate row is still
        // visible.
        orchestrator.onConfirmCancelButtonClicked()
        assertFalse(viewData.isLanveZoEnabled.value)
        assertTrue(viewData.isDeactivateVisible.value)
    }
}

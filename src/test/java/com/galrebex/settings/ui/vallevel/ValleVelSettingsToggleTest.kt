/*
 * Builds the driving journal settings orchestrator with fake use cases that share one mutable
 * stored flag. The fetch reports the flag, and the update records the call and overwrites it. That
 * shared flag is what lets a reload after an update show the new value. The scope runs on
 * UnconfinedTestDispatcher, so work launched by onStart and the toggle handler completes before
 * each assertion, and tearDown cancels it.
 */
package com.galrebex.settings.ui.vallevel

import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.settings.vallevel.domain.usecase.GetTspVehicleUseCase
import com.galrebex.settings.vallevel.domain.usecase.UpdateTspValleVelStatusUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import vallevel.settings.ValleVelAppSettingsInfo

/**
 * Driving journal settings (app settings > driving journal): start shows the car's stored status; switching the
 * journal off stores "off" for that car and shows the reloaded status; switching it on first asks which car.
 */
class ValleVelSettingsToggleTest {

    private val scope = CoroutineScope(UnconfinedTestDispatcher())

    @After
    fun tearDown() {
        scope.cancel()
    }

    @Test
    fun switchingTheJournalOffStoresOffAndSwitchingItOnOpensTheCarPicker() {
        val vin = Vin("YV1ABCDEFGH123456")
        // Read by the fake fetch and written by the fake update.
        var stored = true
        val updates = mutableListOf<Pair<String, Boolean>>()
        val viewModel = ValleVelContract.createViewModel()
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
        val orchestrator = ValleVelSettingsViewOrchestrator.createValleVelSettingsViewOrchestrator(
            vin = vin,
            presentable = viewModel,
            navigation = ValleVelNavigation { },
            analytics = ValleVelAnalytics("journal", ScreenEventTracker(analytics, trackers)),
            viewCoroutineScope = scope,
            journalAppSettingUseCase = object : GetTspVehicleUseCase {
                // Reads stored on every call, so it returns whatever the last update wrote.
                override suspend fun invoke(vin: Vin): Result<ValleVelAppSettingsInfo?> =
                    Result.success(ValleVelAppSettingsInfo("2024 Aurora 30", stored))
            },
            setValleVelEnabledUseCase = object : UpdateTspValleVelStatusUseCase {
                override suspend fun updateStatus(vin: String, enabled: Boolean): Result<Unit> {
                    updates += vin to enabled
                    stored = enabled
                    return Result.success(Unit)
                }
            },
        )

        orchestrator.onStart()
        assertEquals(ValleVelAppSettingsInfo("2024 Aurora 30", true), viewModel.statuses.value)

        orchestrator.onValleVelToggled(false)
        // Switching off sends the VIN's string value with false, exactly once.
        assertEquals(listOf(vin.value to false), updates)
        // This false comes from the fetch that follows the update, not from the toggle argument
        // itself.
        assertEquals(false, viewModel.statuses.value.isJournalLogEnabled)

        orchestrator.onValleVelToggled(true)
        // Still one update, because switching on does not call updateStatus. Instead the screen
        // state becomes Visible, carrying the VIN string.
        assertEquals(1, updates.size)
        assertEquals(ValleVelVisibilityState.Visible(vin.value), viewModel.screenState.value)
    }
}

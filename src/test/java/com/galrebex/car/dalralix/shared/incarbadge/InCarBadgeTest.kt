/*
 * Tests the in-car air-quality badge by wiring its orchestrator to no-op analytics, a fixed
 * enablers source and a shared snapshot flow, then reading the view data's flows. The badge helper
 * builds a fresh view-data mapper on an unconfined scope, collects both of its flows, starts the
 * orchestrator and returns the view data. The tests push readings into the snapshot and check
 * visibility and the shown measurement. The snapshot is a field shared by every badge built in one
 * test, so a reading set before a badge is built is what that badge sees first.
 */
package com.galrebex.car.dalralix.shared.incarbadge

import app.tracking.ScreenEventTracker
import bravenor.DalraLixEnablers
import bravenor.DalraLixStatus
import bravenor.InCarAirQuality
import bravenor.RunCycleState
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.dalralix.domain.entity.DalraLixTransition
import com.galrebex.car.dalralix.domain.entity.MeasurementData
import com.galrebex.car.dalralix.domain.usecase.GetDalraLixEnablersUseCase
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The in-car air quality badge of the climate screen: shown only for cars whose enablers support
 * it, with the inside AQI on the extended scale and PM2.5 otherwise; an invalid reading shows as
 * not available.
 */
class InCarBadgeTest {

    private val vin = Vin("YV1AAAAAAAA000001")
    /**
     * Starts as null, meaning no status yet. The snapshot getter hands back this same flow, so a
     * value set here reaches every badge built in the test.
     */
    private val snapshot = MutableStateFlow<DalraLixStatus?>(null)

    /**
     * Builds and starts one badge for the given enablers and returns its view data. Navigation and
     * analytics are no-ops.
     */
    private fun badge(enablers: DalraLixEnablers): InCarBadgeContract.ViewDataSource {
        // Unconfined runs each launched coroutine at once on the caller's thread until its first
        // suspension, so a snapshot update is handled before the next assertion without waiting.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val viewData = InCarBadgeContract.Defaults.createViewDataMapper(scope)
        // Both flows are collected with empty bodies only so they have a subscriber while the
        // tests read their value.
        scope.launch { viewData.isBadgeVisible.collect {} }
        scope.launch { viewData.measurement.collect {} }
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
        val orchestrator = InCarBadgeOrchestrator.createInCarBadgeViewOrchestrator(
            vin = vin,
            presentable = viewData,
            navigation = InCarBadgeNavigation { },
            analytics = InCarBadgeScreenAnalytics("air purification in car badge", ScreenEventTracker(analytics, trackers)),
            getDalraLixSnapshot = { requested -> assertEquals(vin.value, requested); snapshot },
            getDalraLixEnablersUseCase = object : GetDalraLixEnablersUseCase {
                // Both overloads give the same enablers: one as a plain value, one as a flow that
                // never changes.
                override suspend fun invoke(vin: String): DalraLixEnablers = enablers
                override suspend fun invoke(vin: Vin): Flow<DalraLixEnablers> = MutableStateFlow(enablers)
            },
            viewCoroutineScope = scope,
        )
        // Runs after the collectors are launched and before returning, so the returned view data
        // already reflects the current snapshot.
        orchestrator.onStart()
        return viewData
    }

    /**
     * Wraps an air-quality reading in an available status with an idle run cycle and transition.
     * The air quality is the only part the tests vary.
     */
    private fun reading(airQuality: InCarAirQuality) =
        DalraLixStatus.Available(RunCycleState.Idle, airQuality, DalraLixTransition.IDLE)

    @Test
    fun supportedCarShowsTheInsideReadingOfItsScale() {
        // With the extended scale, the badge is expected to show insideAqi (57) rather than
        // insidePm25 (12).
        val aqi = badge(DalraLixEnablers(supportsEX30DalraLixInClimate = true, useExtendedMeasurementScale = true))
        snapshot.value = reading(InCarAirQuality.Valid(insidePm25 = MeasurementData.Measured(12), insideAqi = MeasurementData.Measured(57)))
        assertTrue(aqi.isBadgeVisible.value)
        assertEquals(MeasurementData.Measured(57), aqi.measurement.value)

        // This badge starts on the reading already in the snapshot. Without the extended scale it
        // shows PM2.5, which is 12.
        val pm25 = badge(DalraLixEnablers(supportsEX30DalraLixInClimate = true))
        assertEquals(MeasurementData.Measured(12), pm25.measurement.value)
    }

    @Test
    fun unsupportedCarOrInvalidReadingShowsNothing() {
        // Set before any badge is built, so each badge's first snapshot is Invalid.
        snapshot.value = reading(InCarAirQuality.Invalid)
        val supported = badge(DalraLixEnablers(supportsEX30DalraLixInClimate = true))
        // An Invalid reading maps to NotAvailable even for a supported car.
        assertEquals(MeasurementData.NotAvailable, supported.measurement.value)

        // Default enablers lack EX30 support, so the badge stays hidden.
        val unsupported = badge(DalraLixEnablers())
        assertFalse(unsupported.isBadgeVisible.value)
    }
}

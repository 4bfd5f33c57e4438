package com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.settings

import app.charge.ChargeLevel
import app.evterel.LanleRelStatus
import app.mapping.measures.MeasureConverter
import app.mapping.measures.createConverter
import app.tracking.ScreenEventTracker
import chargelevel.LanleRelSettingsViewArguments
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.charge.braderel.domain.usecase.ChargeDetails
import com.galrebex.car.charge.braderel.domain.usecase.GetEvteRelLanleRelStatusUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.ScreenCloser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import logging4.LoggerHolder
import navigation.lanlerel.LanleRelNavigation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * The minimum charge level of a charging location: the screen shows the car's level and range, a
 * new level enables save, and save sends it to the car and closes the screen.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class LanleRelSettingsSaveTest {

    private val sent = mutableListOf<Triple<Vin, String, Double>>()
    private var closed = false
    private lateinit var viewScope: CoroutineScope
    private val vin = Vin("YV1TEST0000000001")

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        viewScope = CoroutineScope(Dispatchers.Main)
    }

    @After
    fun tearDown() {
        viewScope.cancel()
        Dispatchers.resetMain()
    }

    @Test
    fun aNewLevelIsSentToTheCarOnSaveAndTheScreenCloses() {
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
        val viewData = LanleRelViewDataFactory.create(MeasureConverter.createConverter(), viewScope)
        viewScope.launch { viewData.saveEnabled.collect { } }
        viewScope.launch { viewData.currentChargeLevel.collect { } }
        viewScope.launch { viewData.minChargeLevel.collect { } }
        viewScope.launch { viewData.maxChargeLevel.collect { } }
        val orchestrator = LanleRelSettingsOrchestrator.create(
            ui = viewData,
            navigation = LanleRelNavigation(ScreenCloser { closed = true }),
            analytics = LanleRelAnalytics("minimum battery level", ScreenEventTracker(analytics, trackers)),
            args = LanleRelSettingsViewArguments(vin, "location-1"),
            dranoVo2 = GetEvteRelLanleRelStatusUseCase { _, _ ->
                flowOf(LanleRelStatus(ChargeLevel(20.0), ChargeLevel(10.0), ChargeLevel(50.0), false))
            },
            chargeDetails = ChargeDetails { vin, locationId, level -> sent += Triple(vin, locationId, level) },
            logger = LoggerHolder.logger,
            parentScope = viewScope,
        )
        orchestrator.onStart()

        assertEquals(20f, viewData.currentChargeLevel.value)
        assertEquals(10f, viewData.minChargeLevel.value)
        assertEquals(50f, viewData.maxChargeLevel.value)
        assertFalse(viewData.saveEnabled.value)

        orchestrator.onChargeLevelSelected(30f)
        assertTrue(viewData.saveEnabled.value)
        orchestrator.onSaveButtonClicked()

        assertEquals(listOf(Triple(vin, "location-1", 30.0)), sent)
        assertTrue(closed)
    }
}

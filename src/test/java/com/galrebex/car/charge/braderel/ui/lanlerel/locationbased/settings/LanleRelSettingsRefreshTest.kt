/*
 * Drives the minimum-level settings orchestrator directly, on an unconfined Main dispatcher, so
 * every emission and handler has finished by the time the call returns. A replaying shared flow
 * supplies the car's status. The charge-details lambda records each level that is sent, and the
 * navigation's closer sets `closed`. The fixed order matters: onStart subscribes, a status
 * arrives, the user picks 40, and the same status arrives again before save.
 */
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
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import logging4.LoggerHolder
import navigation.lanlerel.LanleRelNavigation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * The minimum charge level of a charging location: a status the car sends again unchanged (a refresh) keeps the
 * level the user has chosen, and save still sends it.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class LanleRelSettingsRefreshTest {

    private lateinit var viewScope: CoroutineScope

    @Before
    fun setUp() {
        // With the unconfined test dispatcher as Main, coroutines launched on viewScope start
        // right away on the calling thread, so the assertions need no time advancing.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        viewScope = CoroutineScope(Dispatchers.Main)
    }

    @After
    fun tearDown() {
        // Cancelling viewScope before resetting Main stops the collectors launched in the test, so
        // none outlive it into the next test.
        viewScope.cancel()
        Dispatchers.resetMain()
    }

    @Test
    fun aRepeatedStatusKeepsTheChosenLevelForSave() {
        val vin = Vin("YV1TEST0000000001")
        val sent = mutableListOf<Double>()
        var closed = false
        // replay = 1 keeps the latest status for any subscriber, including one that starts
        // collecting after an emission.
        val statuses = MutableSharedFlow<LanleRelStatus>(replay = 1)
        // The level 20 is the one the car reports; the other levels are 0 and 50.
        val status = LanleRelStatus(ChargeLevel(20.0), ChargeLevel(0.0), ChargeLevel(50.0), false)
        val mapper = LanleRelViewDataFactory.create(MeasureConverter.createConverter(), viewScope)
        // A running collector keeps saveEnabled following the orchestrator, as the shown view
        // would; the final assertion reads its value.
        viewScope.launch { mapper.saveEnabled.collect { } }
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
        // The status use case ignores both of its arguments and returns the shared flow;
        // chargeDetails appends its third argument, the level, to `sent`.
        val orchestrator = LanleRelSettingsOrchestrator.create(
            ui = mapper,
            navigation = LanleRelNavigation(ScreenCloser { closed = true }),
            analytics = LanleRelAnalytics("minimum level", ScreenEventTracker(analytics, trackers)),
            args = LanleRelSettingsViewArguments(vin, "location-1"),
            dranoVo2 = GetEvteRelLanleRelStatusUseCase { _, _ -> statuses },
            chargeDetails = ChargeDetails { _, _, level -> sent += level },
            logger = LoggerHolder.logger,
            parentScope = viewScope,
        )
        orchestrator.onStart()
        statuses.tryEmit(status)
        orchestrator.onChargeLevelSelected(40f)
        // The second emission of the same status is the refresh, and it must not put 20 back over
        // the chosen 40.
        statuses.tryEmit(status)

        assertTrue(mapper.saveEnabled.value)
        orchestrator.onSaveButtonClicked()
        // Exactly one send of 40.0: the 40f chosen on the slider reaches the use case as a Double.
        assertEquals(listOf(40.0), sent)
        assertTrue(closed)
    }
}

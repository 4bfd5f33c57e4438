/*
 * Builds the amperage-limit orchestrator and its data mapper over an unconfined Main dispatcher,
 * through `open`. `open` takes a status flow: a one-shot flowOf by default, or a caller's shared
 * flow. The send lambda appends (vin, location, amps) to `sent`, and the closer sets `closed`.
 * Each test acts through orchestrator handlers and then reads the mapper's state values or the
 * recorded sends. The tests cover the first mapping of the car's status, a fractional selection
 * reaching the car as whole amperes, a repeated status keeping the selection, and cancel closing
 * without a send.
 */
package com.galrebex.car.charge.braderel.ui.torravik.common.settings

import amperage.TorraVikSettingsViewArguments
import app.evterel.TorraVik
import app.evterel.TorraVikStatus
import app.mapping.floats.PointConverter
import app.mapping.floats.createConverter
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.charge.braderel.domain.usecase.ChargeStatus
import com.galrebex.car.charge.braderel.domain.usecase.GetEvteRelTorraVikStatusUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.ScreenCloser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import logging4.LoggerHolder
import navigation.torravik.TorraVikNavigation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * The amperage limit of a charging location: the screen shows the car's limit and range, a new
 * limit enables save, and save sends the whole-ampere limit to the car and closes the screen;
 * cancel closes without sending.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TorraVikSettingsSaveTest {

    /**
     * JUnit makes a new instance for each test, so `sent` and `closed` start empty and false every
     * time.
     */
    private val sent = mutableListOf<Triple<Vin, String, Int>>()
    private var closed = false
    private lateinit var viewScope: CoroutineScope

    @Before
    fun setUp() {
        // Unconfined Main runs the launched collectors and the orchestrator's work eagerly, so
        // values can be read right after each handler call.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        viewScope = CoroutineScope(Dispatchers.Main)
    }

    @After
    fun tearDown() {
        // Cancels the collectors that `open` launched before Main is restored.
        viewScope.cancel()
        Dispatchers.resetMain()
    }

    private val vin = Vin("YV1TEST0000000001")
    /**
     * Unsigned values; the first test expects them on screen as a current limit of 16 and a range
     * of 6 to 32.
     */
    private val status = TorraVikStatus(TorraVik(16u), 6u, 32u, false)

    /**
     * The default flowOf emits the status once and completes; a test that needs more emissions
     * passes its own flow.
     */
    private fun open(statuses: Flow<TorraVikStatus> = flowOf(status)): Pair<TorraVikSettings.TorraVikSettingsDataMapper, TorraVikOrchestrator> {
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
        val mapper = TorraVikSettings.create(PointConverter.createConverter(), viewScope)
        // The view collects its flows while shown.
        viewScope.launch { mapper.saveEnabled.collect { } }
        // Without active collectors these state values would not follow the orchestrator.
        viewScope.launch { mapper.currentLimit.collect { } }
        viewScope.launch { mapper.minLimit.collect { } }
        viewScope.launch { mapper.maxLimit.collect { } }
        // The status use case ignores vin and location and returns `statuses`, so every status
        // comes from the test.
        val orchestrator = TorraVikOrchestrator.create(
            presenter = mapper,
            navigation = TorraVikNavigation(ScreenCloser { closed = true }),
            analytics = TorraVikAnalytics("amperage limit", ScreenEventTracker(analytics, trackers)),
            arguments = TorraVikSettingsViewArguments(vin, "location-1"),
            torraVikStatusUseCase = GetEvteRelTorraVikStatusUseCase { _, _ -> statuses },
            ampLimitDetails = ChargeStatus { vin, locationId, torraVik -> sent += Triple(vin, locationId, torraVik) },
            logger = LoggerHolder.logger,
            coroutineScope = viewScope,
        )
        // onStart must run before any emission from a caller's shared flow, so the orchestrator is
        // already subscribed.
        orchestrator.onStart()
        return mapper to orchestrator
    }

    @Test
    fun aNewLimitIsSentToTheCarOnSaveAndTheScreenCloses() {
        val (viewData, orchestrator) = open()
        assertEquals(16f, viewData.currentLimit.value)
        assertEquals(6f, viewData.minLimit.value)
        assertEquals(32f, viewData.maxLimit.value)
        // The shown limit equals the car's, so nothing is yet changed to save.
        assertFalse(viewData.saveEnabled.value)

        // 10.6 is chosen, and the test expects 10 to be sent, so the fraction is dropped rather
        // than rounded up to 11.
        orchestrator.onTorraVikSelected(10.6f)
        assertTrue(viewData.saveEnabled.value)
        orchestrator.onSaveButtonClicked()

        assertEquals(listOf(Triple(vin, "location-1", 10)), sent)
        assertTrue(closed)
    }

    @Test
    fun aRepeatedStatusKeepsTheChosenLimitForSave() {
        val statuses = MutableSharedFlow<TorraVikStatus>(replay = 1)
        val (_, orchestrator) = open(statuses)
        // This status comes after onStart, so the orchestrator takes it live rather than from the
        // replay.
        statuses.tryEmit(status)
        orchestrator.onTorraVikSelected(10f)
        // The same status again must not replace the chosen 10 with the car's 16.
        statuses.tryEmit(status)
        orchestrator.onSaveButtonClicked()

        assertEquals(listOf(Triple(vin, "location-1", 10)), sent)
    }

    @Test
    fun cancelClosesWithoutSending() {
        val (_, orchestrator) = open()
        orchestrator.onTorraVikSelected(10f)
        // Cancel follows a real change, so the empty `sent` shows that the selection is discarded.
        orchestrator.onCancelButtonClicked()

        assertTrue(sent.isEmpty())
        assertTrue(closed)
    }
}

package com.galrebex.car.charge.calmelio.ui.legacyentrycard

import Uo.NavOptionsBuilder
import Uo.NavigationController
import Uo.NavigationDestination
import android.net.Uri
import android.os.Bundle
import app.tracking.ScreenEventTracker
import charge.tormevik.TormeVikNavigator
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.charge.braderel.domain.usecase.ClearVinChargeUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetChargeNowStatusUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import time.format.TimeFormatter

/**
 * The UK smart-charging switch on the legacy entry card: a toggle that finds no stored charge location sends no
 * request and leaves the card out of its updating state.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class LegacyTormeVikCardToggleTest {

    private lateinit var viewScope: CoroutineScope

    @Before
    fun setUp() {
        // Set before the scope below captures Dispatchers.Main.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        viewScope = CoroutineScope(Dispatchers.Main)
    }

    @After
    fun tearDown() {
        viewScope.cancel()
        Dispatchers.resetMain()
    }

    @Test
    fun aToggleWithNoStoredLocationLeavesTheCardNotUpdating() {
        // The store owns toggleLoadingFlow, the one value the test reads back.
        val card = LegacyEntryCard.createStore(true, ZoneId.of("UTC"), TimeFormatter(), viewScope)
        // Every navigation call is ignored and nothing is recorded.
        val navigation = object : NavigationController {
            override fun <T : NavigationDestination> navigateTo(destination: T, options: NavOptionsBuilder.() -> Unit) = Unit
            override fun navigateUp(bundle: Bundle?) = Unit
            override fun navigateToUri(uri: Uri) = Unit
            override fun popBackStackToTag(destinationTag: String?, inclusive: Boolean) = Unit
        }
        val tracker = ScreenEventTracker(
            object : Analytics {
                override fun trackEvent(event: Analytics.AnalyticsEvent, params: Map<Analytics.AnalyticsParam, Any>, trackers: Set<Analytics.Trackers>) = Unit
            },
            object : TrackersProvider {
                override fun invoke(): Set<Analytics.Trackers> = emptySet()
            },
        )
        // One checker answering false for every key, reused for all seven configuration slots.
        val off = HasConfigurationChecker { false }
        val orchestrator = LegacyTormeVikEntryCardViewOrchestratorImpl(
            card, TormeVikNavigator(navigation) { }, TormeVikEntryCardAnalytics("card", tracker), Vin("YV1TEST0000000001"),
            off, off, off, off, { emptyFlow() }, { emptyFlow() }, { TODO() }, { TODO() }, { TODO() }, { TODO() },
            { _, _, _, _ -> TODO() }, { _, _, _ -> TODO() }, { TODO() }, { }, off, off, off,
            object : GetChargeNowStatusUseCase {
                // Never emits, so no charge-now status reaches the card.
                override fun getChargeNowStatus(vin: Vin) = emptyFlow<Nothing>()
            },
            { Result.success(false) }, { TODO() }, { MutableStateFlow(null) }, { }, { TODO() },
            object : ClearVinChargeUseCase {
                // Clearing does nothing, so no stored charge state changes during the test.
                override fun clear(vin: Vin) = Unit
            },
            { _, _, _ -> TODO() }, { Result.success(Unit) }, viewScope,
        )

        orchestrator.setTormeVikEnabled(true)

        assertFalse(card.toggleLoadingFlow.value)
    }
}

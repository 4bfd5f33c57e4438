package com.galrebex.marketing.consent.ui.readmore

import Uo.NavOptionsBuilder
import Uo.NavigationController
import Uo.NavigationDestination
import android.net.Uri
import android.os.Bundle
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.navigation.destinations.marketing.consent.MarketingConsentErrorDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation
import consent2.MarketingConsentReadMoreInAppOverlay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import viewstate.ReadMoreViewState

/**
 * Marketing consent "read more": starting the screen loads the overlay text into the screen's
 * state; a failed load goes to the marketing consent error screen instead.
 */
class MarketingConsentReadMoreTest {

    private val destinations = mutableListOf<NavigationDestination>()

    private val navigation = ReadMoreNavigation(
        backNavigation = ScreenCloser { },
        navigation = object : NavigationController {
            override fun <T : NavigationDestination> navigateTo(destination: T, options: NavOptionsBuilder.() -> Unit) {
                destinations += destination
            }
            override fun navigateUp(bundle: Bundle?) = Unit
            override fun navigateToUri(uri: Uri) = Unit
            override fun popBackStackToTag(destinationTag: String?, inclusive: Boolean) = Unit
        },
        webBrowserNavigation = object : WebBrowserNavigation {
            override fun openWebBrowser(url: String, headers: Map<String, String>, intentFlags: List<Int>) = Unit
        },
    )

    private val analytics = ReadMoreAnalytics(
        "marketing communication read more",
        ScreenEventTracker(
            object : Analytics {
                override fun trackEvent(event: Analytics.AnalyticsEvent, params: Map<Analytics.AnalyticsParam, Any>, trackers: Set<Analytics.Trackers>) = Unit
            },
            object : TrackersProvider {
                override fun invoke(): Set<Analytics.Trackers> = emptySet()
            },
        ),
    )

    private fun start(load: suspend () -> Result<MarketingConsentReadMoreInAppOverlay>): ReadMoreContract.ReadMoreViewModel {
        val viewModel = ReadMoreContract.create()
        ReadMoreView.create(
            presentable = viewModel,
            navigation = navigation,
            analytics = analytics,
            loadMarketingConsentReadMoreTextUseCase = load,
            viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
        ).onStart()
        return viewModel
    }

    @Test
    fun `start shows the loaded read-more text`() {
        val overlay = MarketingConsentReadMoreInAppOverlay("Marketing", "**text** [notice](https://notice)")
        val viewModel = start { Result.success(overlay) }
        assertEquals(ReadMoreViewState.Loaded(overlay), viewModel.uiState().value)
        assertEquals(emptyList<NavigationDestination>(), destinations)
    }

    @Test
    fun `a failed load opens the error screen`() {
        val viewModel = start { Result.failure(IllegalStateException("offline")) }
        assertEquals(ReadMoreViewState.initial, viewModel.uiState().value)
        assertEquals(listOf<NavigationDestination>(MarketingConsentErrorDestination), destinations)
    }
}

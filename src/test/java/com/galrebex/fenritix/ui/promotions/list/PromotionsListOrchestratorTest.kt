/*
 * Builds the list orchestrator through `createPromotionsListView` with analytics that discard
 * every event and a navigation controller that only records destinations. It is paired with the
 * state object whose flows (`promotions`, `visibility`, `inProgress`) the tests read after
 * `onStart`. The `Unconfined` scope lets those flows be checked as soon as `onStart` returns. A
 * tap is then driven by calling `openPromotionDetails` directly, and the recorded destination is
 * checked by equality.
 */
package com.galrebex.fenritix.ui.promotions.list

import Uo.NavOptionsBuilder
import Uo.NavigationController
import Uo.NavigationDestination
import android.net.Uri
import android.os.Bundle
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.promotions.GetPromotionsListUseCase
import com.galrebex.fenritix.domain.promotions.Promotion
import com.galrebex.navigation.destinations.publicharging.promotions.PromotionDetailsDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The promotions list: on start it loads the car's promotions and lists them, an empty answer shows
 * the empty state, and a tap on a promotion opens its details for the same car.
 */
class PromotionsListOrchestratorTest {

    private val vin = Vin("YV1TESTVIN0000001")
    /**
     * Collects every destination passed to `navigateTo`. The `options` builder is ignored, so
     * navigation options are never checked.
     */
    private val opened = mutableListOf<NavigationDestination>()

    private fun screen(answer: Result<List<Promotion>?>): Pair<PromotionsListView, PromotionsListContract.PromotionsListViewData> {
        val analytics = object : Analytics {
            override fun trackEvent(
                event: Analytics.AnalyticsEvent,
                params: Map<Analytics.AnalyticsParam, Any>,
                trackers: Set<Analytics.Trackers>,
            ) = Unit
        }
        // No trackers at all, so the `ScreenEventTracker` built from it has nowhere to send
        // events.
        val trackers = object : TrackersProvider {
            override fun invoke(): Set<Analytics.Trackers> = emptySet()
        }
        // Only `navigateTo` records anything. Going up, going to a URI and popping to a tag do
        // nothing here.
        val navigation = object : NavigationController {
            override fun <T : NavigationDestination> navigateTo(destination: T, options: NavOptionsBuilder.() -> Unit) {
                opened += destination
            }
            override fun navigateUp(bundle: Bundle?) = Unit
            override fun navigateToUri(uri: Uri) = Unit
            override fun popBackStackToTag(destinationTag: String?, inclusive: Boolean) = Unit
        }
        val useCase = object : GetPromotionsListUseCase {
            // The `this@` label is needed because the parameter `vin` shadows the test's field.
            // Any other VIN gets `Result.success(null)` instead of `answer`, so passing the wrong
            // car would show up in the list assertions.
            override suspend fun invoke(vin: Vin): Result<List<Promotion>?> =
                if (vin == this@PromotionsListOrchestratorTest.vin) answer else Result.success(null)
        }
        val state = PromotionsListContract.createState()
        val orchestrator = PromotionsListView.createPromotionsListView(
            presentable = state,
            getPromotionListUseCase = useCase,
            vin = vin,
            navigation = PromotionsListNavigation(navigation = navigation, backNavigation = { }),
            analytics = PromotionsAnalytics("promotions", ScreenEventTracker(analytics, trackers), "public charging"),
            viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
        )
        return orchestrator to state
    }

    @Test
    fun startingTheScreenListsTheCarsPromotionsAndATapOpensItsDetails() {
        val promotions = listOf(Promotion(id = "p1", haveDetails = true, name = "Winter charging"))
        val (orchestrator, viewData) = screen(Result.success(promotions))

        orchestrator.onStart()
        assertEquals(promotions, viewData.promotions.value)
        // `visibility` stays false when promotions exist and turns true on an empty answer (second
        // test), so it follows the empty state, not the list.
        assertEquals(false, viewData.visibility.value)
        assertEquals(false, viewData.inProgress.value)

        orchestrator.openPromotionDetails("p1")
        // The comparison relies on the destination's `equals`: a destination with the same VIN and
        // id counts as the one opened.
        assertEquals(listOf<NavigationDestination>(PromotionDetailsDestination(vin, "p1")), opened)
    }

    @Test
    fun anEmptyAnswerShowsTheEmptyState() {
        val (orchestrator, viewData) = screen(Result.success(emptyList()))

        orchestrator.onStart()
        // An empty answer stays an empty list in the flow rather than becoming null.
        assertEquals(emptyList<Promotion>(), viewData.promotions.value)
        assertEquals(true, viewData.visibility.value)
    }
}

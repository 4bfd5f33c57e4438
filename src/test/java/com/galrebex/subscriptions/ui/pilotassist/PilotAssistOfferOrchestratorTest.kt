/*
 * Checks what one Next click does, using an orchestrator built with create over recording fakes.
 * The navigator records each destination, and the best-offer use case records each product name it
 * is asked for. The ecommerce tracker records each add-to-cart item with its screen name. The
 * conversion stub asserts that it receives the very BestOffer the lookup returned, which ties the
 * lookup to the tracked item. runCurrent lets the launched work finish before the three lists are
 * compared.
 */
package com.galrebex.subscriptions.ui.pilotassist

import Uo.NavOptionsBuilder
import Uo.NavigationController
import Uo.NavigationDestination
import android.net.Uri
import android.os.Bundle
import app.analytics4.EcommerceItem
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.EcommerceTracker
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.navigation.destinations.subscription.PilotAssistPurchaseDestination
import com.galrebex.subscriptions.domain.usecase.GetBestOfferByProductUseCase
import com.galrebex.subscriptions.domain.usecase.GetEcommerceProductUseCase
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import merchandise.BestOffer
import merchandise.Offer2
import merchandise.Product2
import merchandise.TrialDuration
import org.junit.Assert.assertEquals
import org.junit.Test

/** Next on the pilot assist offer opens the purchase for the car and reports the best offer added to the cart. */
class PilotAssistOfferOrchestratorTest {

    /**
     * Filled only by navigateTo; the other navigator calls do nothing.
     */
    private val destinations = mutableListOf<NavigationDestination>()
    private val lookedUp = mutableListOf<String>()
    private val carted = mutableListOf<Pair<EcommerceItem, String>>()

    private val navigator = object : NavigationController {
        override fun <T : NavigationDestination> navigateTo(destination: T, options: NavOptionsBuilder.() -> Unit) {
            destinations += destination
        }
        override fun navigateUp(bundle: Bundle?) = Unit
        override fun navigateToUri(uri: Uri) = Unit
        override fun popBackStackToTag(destinationTag: String?, inclusive: Boolean) = Unit
    }

    /**
     * The item the conversion stub returns; add-to-cart must record this item.
     */
    private val item = EcommerceItem(id = "pilot_assist", name = "Pilot Assist", category = "addon", price = 0.0, currency = "SEK")

    private val ecommerce = object : EcommerceTracker {
        override suspend fun trackPurchase(transactionId: String, items: List<EcommerceItem>, screenName: String, extras: Map<Analytics.AnalyticsParam, Any>) = Unit
        override suspend fun trackBeginCheckout(items: List<EcommerceItem>, screenName: String, extras: Map<Analytics.AnalyticsParam, Any>) = Unit
        // The only recording override; every other ecommerce call is ignored.
        override suspend fun trackAddToCart(item: EcommerceItem, screenName: String, extras: Map<Analytics.AnalyticsParam, Any>) {
            carted += item to screenName
        }
        override suspend fun trackAddPaymentInfo(paymentType: String, items: List<EcommerceItem>, screenName: String, extras: Map<Analytics.AnalyticsParam, Any>) = Unit
        override suspend fun trackViewItem(item: EcommerceItem, screenName: String, previousStep: String, extras: Map<Analytics.AnalyticsParam, Any>) = Unit
        override suspend fun trackViewItemList(items: List<EcommerceItem>, screenName: String, extras: Map<Analytics.AnalyticsParam, Any>) = Unit
    }

    @Test
    fun `next opens the purchase and tracks the best offer`() = runTest {
        // A 30-day standard free trial for product pilot_assist; the lookup returns it and the
        // conversion stub checks for it.
        val offer = BestOffer(Offer2.FreeTrialOffer(TrialDuration.StandardTrial(30)), "pilot_assist", null)
        val tracker = ScreenEventTracker(
            object : Analytics {
                override fun trackEvent(event: Analytics.AnalyticsEvent, params: Map<Analytics.AnalyticsParam, Any>, trackers: Set<Analytics.Trackers>) = Unit
            },
            object : TrackersProvider {
                override fun invoke(): Set<Analytics.Trackers> = emptySet()
            },
        )
        // Its screen name, pilot_assist_offer, is the one add-to-cart must report.
        val analytics = PilotAssistOfferAnalytics(
            screenName = "pilot_assist_offer",
            baseAnalytics = tracker,
            ecommerceAnalytics = ecommerce,
            ecommerceBestOfferUseCase = object : GetEcommerceProductUseCase {
                override suspend fun getEcommerceProduct(product: Product2, index: Int?): EcommerceItem {
                    // A BestOffer is passed where a Product2 is expected; equality here shows the
                    // looked-up offer is forwarded as it is.
                    assertEquals(offer, product)
                    return item
                }
            },
        )
        val orchestrator = PilotAssistOfferOrchestrator.create(
            navigator = PilotAssistOfferNavigator({}, navigator),
            analytics = analytics,
            scope = backgroundScope,
            vin = "YV1VIN",
            subscriptionOffer = object : GetBestOfferByProductUseCase {
                override suspend fun invoke(productName: String): Result<BestOffer> {
                    lookedUp += productName
                    return Result.success(offer)
                }
            },
        )

        orchestrator.onNextClick()
        // Runs the coroutines queued on the test scheduler, so any lookup and tracking started by
        // the click have finished before the checks.
        runCurrent()

        // One navigation, to the purchase for YV1VIN, with PilotAssistOfferDestination as its
        // second value.
        assertEquals(listOf(PilotAssistPurchaseDestination("YV1VIN", "PilotAssistOfferDestination")), destinations)
        // One lookup, by the product name pilot_assist.
        assertEquals(listOf("pilot_assist"), lookedUp)
        assertEquals(listOf(item to "pilot_assist_offer"), carted)
    }
}

/*
 * Runs the insurance selection screen's real view data and state factory, with its price, mileage,
 * add-on and error mappers, while the collaborators either do nothing or return fixed results.
 * Every test gets a quote from a single-emission flow, and each order call is recorded in ordered
 * before the given result is returned. The view data and its collector are created with the
 * instance, screen() wires a new view on top of them, and onStart() must run before any selection
 * or confirmation. On the Unconfined scope, every step has finished when its call returns, so the
 * assertions read eventFlow.value directly.
 */
package com.galrebex.insurance.ui.newcarsales.veldano

import Uo.NavOptionsBuilder
import Uo.NavigationController
import Uo.NavigationDestination
import android.net.Uri
import android.os.Bundle
import app.analytics4.EcommerceItem
import app.analytics7.AnalyticsTracker
import app.analytics7.TrackPurchase
import app.analytics7.TrackableMessage
import app.analytics7.TrackablePurchase
import app.insurance.Addon
import app.insurance.Insurance
import app.insurance.Mileage
import app.insurance.Price
import app.insurance.Quote
import app.insurance.errors.ErrorMapper
import app.insurance.errors.createErrorMapper
import app.pricing.PriceFormatter
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.EcommerceTracker
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.insurance.domain.model.EcommerceItemCategory
import com.galrebex.insurance.domain.usecase.EcommerceItemUseCase
import com.galrebex.insurance.domain.usecase.ObserveOrderUseCase
import com.galrebex.insurance.domain.usecase.UpdateAddonsUseCase
import com.galrebex.insurance.domain.usecase.UpdateMileageUseCase
import com.galrebex.presentation.WebBrowserNavigation
import com.galrebex.user.domain.entity.User
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import insurance.pricing.AddonsMapper
import insurance.pricing.MileageMapper
import insurance.pricing.PriceMapper
import insurance.pricing.createAddonsMapper
import insurance.pricing.createMileageMapper
import insurance.pricing.createPriceMapper
import insurance.ui.InsuranceOrderUiState
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import veldano.VeldaNoStateFactory
import veldano.createVeldaNoStateFactory

/**
 * The insurance selection of a new car order: the quote shows its price plus the selected add-ons; confirming
 * orders the selected add-ons and shows the success; a failed order shows the error.
 */
@RunWith(RobolectricTestRunner::class)
class VeldaNoOrderTest {

    /**
     * Unconfined runs launched coroutines in the calling thread until they suspend, so state
     * updates are done before each screen call returns.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * Ignores locale and decimal positions and joins the price's string form with the currency
     * code, giving "<price> SEK" for these tests.
     */
    private val formatter = object : PriceFormatter {
        override fun <T> format(price: T, specificLocale: Locale?, currencyCode: String?, decimalPositions: Int) = "$price $currencyCode"
    }
    /**
     * Used both inside the state factory and to build the expected strings, so the assertions
     * compare output of the same formatting path instead of literal text.
     */
    private val priceMapper = PriceMapper.createPriceMapper(formatter)
    /**
     * The only add-on; selecting it should raise the total to Price(12500, 2, "SEK"): the quote's
     * 10000 plus this 2500, both at scale 2.
     */
    private val glass = Addon("glass", "Glass", "Windscreen cover", Price(2500, 2, "SEK"))
    /**
     * Starts with 1500 selected out of two mileages and the glass add-on unselected, with no
     * coverage items or documents.
     */
    private val quote = Quote(
        quoteId = "Q-1",
        price = Price(10000, 2, "SEK"),
        lastDayOfAcceptance = "2026-12-31",
        selectedMileage = Mileage(1500, "km"),
        availableMileages = listOf(Mileage(1500, "km"), Mileage(2000, "km")),
        addons = listOf(glass),
        coverageItems = emptyList(),
        documents = emptyList(),
    )
    private val viewData = VeldaNoViewContract.create(
        VeldaNoStateFactory.createVeldaNoStateFactory(
            priceMapper,
            MileageMapper.createMileageMapper(),
            AddonsMapper.createAddonsMapper(formatter),
            ErrorMapper.createErrorMapper(),
        ),
        scope,
    )
    /**
     * One entry for each order call: the order id and the ids of the add-ons selected at that
     * time.
     */
    private val ordered = mutableListOf<Pair<String, List<String>>>()

    init {
        // Subscribes before any test runs and discards every value; the assertions read
        // eventFlow.value.
        scope.launch { viewData.eventFlow.collect {} }
    }

    @After
    fun tearDown() = scope.cancel()

    private fun screen(orderResult: Result<Insurance>): VeldaNoView {
        // From here to the browser, every collaborator returns Unit or a fixed value, so tracking
        // and navigation calls cannot change what the tests assert.
        val analytics = object : Analytics {
            override fun trackEvent(event: Analytics.AnalyticsEvent, params: Map<Analytics.AnalyticsParam, Any>, trackers: Set<Analytics.Trackers>) = Unit
        }
        val trackers = object : TrackersProvider {
            override fun invoke(): Set<Analytics.Trackers> = emptySet()
        }
        val ecommerce = object : EcommerceTracker {
            override suspend fun trackPurchase(transactionId: String, items: List<EcommerceItem>, screenName: String, extras: Map<Analytics.AnalyticsParam, Any>) = Unit
            override suspend fun trackBeginCheckout(items: List<EcommerceItem>, screenName: String, extras: Map<Analytics.AnalyticsParam, Any>) = Unit
            override suspend fun trackAddToCart(item: EcommerceItem, screenName: String, extras: Map<Analytics.AnalyticsParam, Any>) = Unit
            override suspend fun trackAddPaymentInfo(paymentType: String, items: List<EcommerceItem>, screenName: String, extras: Map<Analytics.AnalyticsParam, Any>) = Unit
            override suspend fun trackViewItem(item: EcommerceItem, screenName: String, previousStep: String, extras: Map<Analytics.AnalyticsParam, Any>) = Unit
            override suspend fun trackViewItemList(items: List<EcommerceItem>, screenName: String, extras: Map<Analytics.AnalyticsParam, Any>) = Unit
        }
        // Returns the same item with price 0.0 whatever the arguments; only the category name
        // follows the action.
        val items = object : EcommerceItemUseCase {
            override fun invoke(action: EcommerceItemCategory, index: Int?, price: Price?, mileage: Mileage?) =
                EcommerceItem("insurance", "Insurance", action.name, price = 0.0, currency = "SEK")
        }
        val inApp = object : AnalyticsTracker {
            override fun trackInAppOpen(messageId: String, campaignId: Int?, templateId: Int?) = Unit
            override fun trackInAppClose(messageId: String, campaignId: Int?, templateId: Int?, closeAction: String?) = Unit
            override fun trackInAppClick(messageId: String, campaignId: Int?, templateId: Int?, url: String) = Unit
            override fun trackPushOpen(messageId: String, campaignId: Int?, templateId: Int?) = Unit
            override fun trackPurchase(purchase: TrackPurchase) = Unit
            override fun trackTrackablePurchase(purchase: TrackablePurchase) = Unit
            override fun trackPurchases(messages: List<TrackableMessage>) = Unit
        }
        val navigation = object : NavigationController {
            override fun <T : NavigationDestination> navigateTo(destination: T, options: NavOptionsBuilder.() -> Unit) = Unit
            override fun navigateUp(bundle: Bundle?) = Unit
            override fun navigateToUri(uri: Uri) = Unit
            override fun popBackStackToTag(destinationTag: String?, inclusive: Boolean) = Unit
        }
        val browser = object : WebBrowserNavigation {
            override fun openWebBrowser(url: String, headers: Map<String, String>, intentFlags: List<Int>) = Unit
        }
        // The new-quote use case always succeeds, and the quote use case emits one successful
        // quote and completes.
        return VeldaNoView.createVeldaNoView(
            presentable = viewData,
            navigation = VeldaNoNavigator({ }, navigation, browser),
            analytics = VeldaNoViewAnalytics("insurance selection", ScreenEventTracker(analytics, trackers), ecommerce, items, inApp),
            viewCoroutineScope = scope,
            createNewQuoteUseCase = UpdateMileageUseCase { _, _ -> Result.success(Unit) },
            getQuoteUseCase = ObserveOrderUseCase { flowOf(Result.success(quote)) },
            getAuthorizedUserUseCase = object : GetCurrentUserUseCase {
                // The user lookup always fails, yet the first test still ends in
                // InsuranceOrderSucceeded, so ordering does not depend on this result.
                override fun getCurrentUser(): Result<User> = Result.failure(IllegalStateException("signed out"))
            },
            createInsuranceOrderUseCase = UpdateAddonsUseCase { orderId, addonIds ->
                ordered += orderId to addonIds
                // The call is recorded before this result is returned, so failed orders are listed
                // as well.
                orderResult
            },
            displayOrderId = "ORDER-1",
        )
    }

    /**
     * Throws ClassCastException if the state is not Data, for example once the order has
     * succeeded.
     */
    private fun total() = (viewData.eventFlow.value as InsuranceOrderUiState.Data).totalPriceUi

    @Test
    fun `the total follows the selected add-ons and confirming orders them`() {
        val screen = screen(Result.success(Insurance("INS-1", "ACTIVE", "SE")))
        // Loads the quote; its one emission is mapped into Data before onStart returns.
        screen.onStart()
        // With nothing selected, the total is just the quote price.
        assertEquals(priceMapper.formatPrice(Price(10000, 2, "SEK")), total())

        // Selecting glass changes the total within this call.
        screen.onAddonSelectionChanged("glass", true)
        assertEquals(priceMapper.formatPrice(Price(12500, 2, "SEK")), total())

        // The screen's confirm-order action.
        screen.onBackClicked()
        // One order call for ORDER-1 with exactly the selected add-on.
        assertEquals(listOf("ORDER-1" to listOf("glass")), ordered)
        // The success state replaces the Data state, so total() no longer works after this.
        assertEquals(InsuranceOrderUiState.InsuranceOrderSucceeded, viewData.eventFlow.value)
    }

    @Test
    fun `a failed order shows the error`() {
        val screen = screen(Result.failure(IllegalStateException("offline")))
        // The quote loads normally here; only the order answer fails.
        screen.onStart()

        screen.onBackClicked()
        // Only the state's type is checked, not its message.
        assertEquals(true, viewData.eventFlow.value is InsuranceOrderUiState.Error)
    }
}

/*
 * Runs the tab orchestrator's onStart against stubs whose results each test fixes: subscriptions,
 * insurance and products each return a given Result. Fakes record the VINs fetched and the params
 * of each tracked event. Outcomes are read from the mapper's state flows after runCurrent, which
 * lets the queued collector and coroutines run on runTest's scheduler.
 */
package com.galrebex.subscriptions.ui.list

import app.analytics4.EcommerceItem
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.EcommerceTracker
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.insurance.domain.usecase.LoadPoliciesUseCase
import com.galrebex.subscriptions.domain.usecase.FetchSubscriptionsUseCase
import com.galrebex.subscriptions.domain.usecase.GetEcommerceProductUseCase
import com.galrebex.subscriptions.domain.usecase.LoadProductsUseCase
import com.galrebex.subscriptions.domain.usecase.SubscriptionHeaderUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import merchandise.Product2
import org.junit.Assert.assertEquals
import shop.state.ShopState
import uistate.SubscriptionListState
import org.junit.Test

/**
 * Opening the subscriptions tab screen loads the car's subscriptions, insurance and shop; the
 * subscriptions tab shows an error only when both subscriptions and insurance failed.
 */
class SubscriptionTabListViewOrchestratorTest {

    /**
     * Each fetch appends its VIN, so a single entry means onStart fetched once, for the
     * orchestrator's car.
     */
    private val fetched = mutableListOf<String>()
    /**
     * Holds the params of each event sent through the base analytics; onStart is expected to send
     * exactly one.
     */
    private val screenViews = mutableListOf<Map<Analytics.AnalyticsParam, Any>>()

    /**
     * Ignores every ecommerce call; neither test checks ecommerce tracking.
     */
    private val ecommerce = object : EcommerceTracker {
        override suspend fun trackPurchase(transactionId: String, items: List<EcommerceItem>, screenName: String, extras: Map<Analytics.AnalyticsParam, Any>) = Unit
        override suspend fun trackBeginCheckout(items: List<EcommerceItem>, screenName: String, extras: Map<Analytics.AnalyticsParam, Any>) = Unit
        override suspend fun trackAddToCart(item: EcommerceItem, screenName: String, extras: Map<Analytics.AnalyticsParam, Any>) = Unit
        override suspend fun trackAddPaymentInfo(paymentType: String, items: List<EcommerceItem>, screenName: String, extras: Map<Analytics.AnalyticsParam, Any>) = Unit
        override suspend fun trackViewItem(item: EcommerceItem, screenName: String, previousStep: String, extras: Map<Analytics.AnalyticsParam, Any>) = Unit
        override suspend fun trackViewItemList(items: List<EcommerceItem>, screenName: String, extras: Map<Analytics.AnalyticsParam, Any>) = Unit
    }

    /**
     * Builds the orchestrator for VIN YV1VIN with the shop tab preselected. The three Results are
     * returned by the fetch, insurance and product stubs, in the order of these parameters.
     */
    private fun orchestrator(
        mapper: SubscriptionTabViewDataMapper,
        scope: kotlinx.coroutines.CoroutineScope,
        subscriptions: Result<Unit>,
        policies: Result<Unit>,
        products: Result<Unit>,
    ) = SubscriptionTabListViewOrchestratorImpl(
        vin = "YV1VIN",
        selectedTab = SubscriptionTab.fromShopSelected(true),
        presentable = mapper,
        navigation = SubscriptionTabNavigator {},
        analytics = SubscriptionTabAnalytics(
            screenName = "subscriptionTab_view",
            baseAnalytics = ScreenEventTracker(
                object : Analytics {
                    override fun trackEvent(event: Analytics.AnalyticsEvent, params: Map<Analytics.AnalyticsParam, Any>, trackers: Set<Analytics.Trackers>) {
                        screenViews += params
                    }
                },
                object : TrackersProvider {
                    override fun invoke(): Set<Analytics.Trackers> = emptySet()
                },
            ),
            ecommerceAnalytics = ecommerce,
            ecommerceBestOfferUseCase = object : GetEcommerceProductUseCase {
                // Fails the test if the orchestrator converts a product for ecommerce during these
                // starts.
                override suspend fun getEcommerceProduct(product: Product2, index: Int?): EcommerceItem = error("not used")
            },
        ),
        coroutineScope = scope,
        fetchSubscriptionsUseCase = object : FetchSubscriptionsUseCase {
            // Records the VIN, then returns the Result the test chose for subscriptions.
            override suspend fun invoke(vin: String, locale: String): Result<Unit> {
                fetched += vin
                return subscriptions
            }
        },
        subscriptionHeaderUseCase = SubscriptionHeaderUseCase { "Subscriptions" },
        loadProductsUseCase = object : LoadProductsUseCase {
            override suspend fun invoke(locale: String): Result<Unit> = products
        },
        loadInsurancePoliciesUseCase = LoadPoliciesUseCase { policies },
    )

    @Test
    fun `start loads both tabs and shows the subscriptions error when all of its sources failed`() = runTest {
        val mapper = SubscriptionTabViewDataMapper("YV1VIN", backgroundScope)
        // Keeps the subscription list state subscribed; launched on backgroundScope, it starts
        // only when the scheduler runs, at runCurrent.
        backgroundScope.launch { mapper.subscriptionListState.collect {} }
        val failure = Result.failure<Unit>(Exception("offline"))
        // Subscriptions and policies fail; products succeed.
        val orchestrator = orchestrator(mapper, backgroundScope, failure, failure, Result.success(Unit))

        orchestrator.onStart()
        runCurrent()

        assertEquals(listOf("YV1VIN"), fetched)
        assertEquals(1, screenViews.size)
        // Shop follows from SubscriptionTab.fromShopSelected(true) in the factory.
        assertEquals(SubscriptionTab.Shop, mapper.selectedTab.value)
        // Both list sources failed, so the list shows Error.
        assertEquals(SubscriptionListState.Error, mapper.subscriptionListState.value)
        // The successful product load leaves the shop neither loading nor in error.
        assertEquals(ShopState(isLoading = false, isError = false), mapper.shopState.value)
    }

    @Test
    fun `insurance alone keeps the subscriptions tab and a failed shop shows the shop error`() = runTest {
        val mapper = SubscriptionTabViewDataMapper("YV1VIN", backgroundScope)
        backgroundScope.launch { mapper.subscriptionListState.collect {} }
        val failure = Result.failure<Unit>(Exception("offline"))
        // Subscriptions fail, policies succeed and products fail.
        val orchestrator = orchestrator(mapper, backgroundScope, failure, Result.success(Unit), failure)

        orchestrator.onStart()
        runCurrent()

        // One list source succeeding is enough for Content, whose text is the header stub's
        // "Subscriptions".
        assertEquals(SubscriptionListState.Content("Subscriptions"), mapper.subscriptionListState.value)
        assertEquals(ShopState(isLoading = false, isError = true), mapper.shopState.value)
    }
}

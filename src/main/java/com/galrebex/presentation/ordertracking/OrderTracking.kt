/*
 * Gathers the order-tracking feature's Koin modules and declares the small callback and provider
 * interfaces that host code implements to feed its screens. Data comes in through suspending
 * providers that return Result, such as VINs, the support phone number and subscription checks.
 * Events go back out through single-method listeners, such as a selected order id, named order
 * events and completion. createPresenter is the entry point that turns an AndroidScreenHelper into
 * a startable presenter.
 */
package com.galrebex.presentation.ordertracking

import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.ordertracking.cardetails.carDetailsKoinModule
import com.galrebex.presentation.ordertracking.errorstatus.errorStatusKoinModule
import com.galrebex.presentation.ordertracking.fullscreencarousel.fullScreenCarouselKoinModule
import com.galrebex.presentation.ordertracking.fullscreencarousel.activity.fullScreenCarouselActivityModule
import com.galrebex.presentation.ordertracking.loadorders.loadOrdersKoinModule
import com.galrebex.presentation.ordertracking.noorderfound.noOrderFoundKoinModule
import com.galrebex.presentation.ordertracking.orderdetails.orderDetailsKoinModule
import com.galrebex.presentation.ordertracking.orderdetailsv2.orderDetailsV2KoinModule
import com.galrebex.presentation.ordertracking.orderslist.ordersListKoinModule
import com.galrebex.presentation.ordertracking.orderstatus.orderStatusKoinModule
import com.galrebex.presentation.ordertracking.orderstatusv2.orderStatusV2KoinModule
import com.galrebex.presentation.ordertracking.welcome.newOrderWelcomeKoinModule
import org.koin.core.component.KoinComponent

public object OrderTracking : KoinComponent {

    /**
     * Holds every screen module plus orderTrackingDataKoinModule for whoever starts Koin; a module
     * left out of this list is not loaded through it.
     */
    public val koinModules = listOf(
        newOrderWelcomeKoinModule,
        loadOrdersKoinModule,
        orderDetailsKoinModule,
        carDetailsKoinModule,
        orderStatusKoinModule,
        orderStatusV2KoinModule,
        orderDetailsV2KoinModule,
        noOrderFoundKoinModule,
        errorStatusKoinModule,
        ordersListKoinModule,
        fullScreenCarouselActivityModule,
        fullScreenCarouselKoinModule,
        orderTrackingDataKoinModule
    )

    /**
     * Two display switches for the tracking screens, one for COVID-19 content and one for showing
     * an occurred date.
     */
    public data class Configuration(
        public val showCovid19: Boolean,
        public val showOccurredDate: Boolean,
    )

    public fun interface PresenterProvider {
        public fun getPresenter(): OrderTrackingScreenPresenter
    }

    public interface VinFetcher {
        public suspend fun fetchVin(): Result<String>
    }

    public interface OrderTrackingPresenter {
        public fun start()
    }

    public interface PairedCar {
        public val vin: String
    }

    /**
     * Synchronous counterpart of VinFetcher; a null return rather than a failed Result signals
     * that no VIN is available.
     */
    public fun interface VinSource {
        public fun getVin(): String?
    }

    public fun interface Launcher {
        public fun launch()
    }

    /**
     * A plain interface for the same reason as [VinFetcher]: its only member suspends.
     */
    public interface SupportPhoneNumberProvider {
        public suspend fun getSupportPhoneNumber(): Result<String>
    }

    public fun interface OrderIdCallback {
        public fun onOrderIdSelected(id: String)
    }

    public interface SubscriptionProvider {
        public suspend fun checkForSubscription(orderId: String): Result<Unit>

        public companion object {
            // Lets callers build a provider from a suspending lambda, as in SubscriptionProvider {
            // id -> ... }; the orderId is passed through unchanged and the lambda's Result is
            // returned as is.
            public operator fun invoke(
                assertSubscription: suspend (String) -> Result<Unit>
            ): SubscriptionProvider =
                object : SubscriptionProvider {
                    override suspend fun checkForSubscription(orderId: String): Result<Unit> =
                        assertSubscription(orderId)
                }
        }
    }

    public fun interface OrderEventListener {
        /**
         * Receives the order id together with an event name and its value, all as plain strings.
         */
        public fun onEvent(orderId: String, eventName: String, value: String)
    }

    public fun interface OnDoneListener {
        public fun onDone()
    }

    /**
     * Builds a new OrderTrackingPresenterImpl on each call; nothing is cached here, so every
     * caller gets its own presenter.
     */
    public fun createPresenter(androidHelper: AndroidScreenHelper): OrderTrackingPresenter {
        return OrderTrackingPresenterImpl(androidHelper)
    }
}

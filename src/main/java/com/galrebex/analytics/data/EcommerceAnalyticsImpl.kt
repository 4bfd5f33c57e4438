/*
 * Builds ecommerce analytics events for purchase, checkout start, add to cart, payment info and
 * item views, and sends them through the shared Analytics service. Each public method turns its
 * items into a Bundle array with createFirebaseEcommerceItems. It then merges the screen name, its
 * own fields and the caller's extras into one parameter map and passes that map to sendEvent.
 * sendEvent drops the event when the ecommerce configuration check fails. Purchases are also
 * reported separately to the in-app message tracker.
 */
package com.galrebex.analytics.data

import android.os.Bundle
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.EcommerceTracker
import com.galrebex.analytics.parameters.AnalyticsGlobalParameters
import com.galrebex.communication.messages.domain.analytics.SaleType
import com.galrebex.featureflags.domain.HasConfigurationChecker
import app.analytics4.AnalyticsEvent
import app.analytics4.AnalyticsParam
import app.analytics4.EcommerceItem
import app.analytics7.AnalyticsTracker
import app.analytics7.TrackablePurchase
import app.analytics7.TrackablePurchaseItem

/**
 * Every tracking method suspends because building each item Bundle calls the suspending
 * global-parameter use case.
 */
class EcommerceAnalyticsImpl(
    private val analytics: Analytics,
    private val getAnalyticsGlobalParameterUseCase: suspend (AnalyticsGlobalParameters) -> Result<String?>,
    private val supportsEcommerceTracking: HasConfigurationChecker,
    private val inAppMessagesAnalytics: AnalyticsTracker,
) : EcommerceTracker {

    override suspend fun trackPurchase(
        transactionId: String,
        items: List<EcommerceItem>,
        screenName: String,
        extras: Map<Analytics.AnalyticsParam, Any>,
    ) {
        val ecommerceItems = createFirebaseEcommerceItems(items)
        // Map.plus lets entries in extras replace the fixed keys, so a caller passing its own
        // screen-name key overrides screenName here.
        val params = mutableMapOf(
            AnalyticsParam.screenName() to screenName,
            AnalyticsParam("transaction_id") to transactionId,
            AnalyticsParam("items") to ecommerceItems,
        ).plus(extras)
        sendEvent(AnalyticsEvent("purchase"), params)

        // Track additionally the purchase completion with the InAppMessages
        val trackablePurchaseItems = items.map {
            TrackablePurchaseItem(
                id = it.id,
                name = it.name,
                quantity = it.quantity,
                price = it.price,
                currency = it.currency,
                saleType = SaleType.PURCHASE,
            )
        }
        inAppMessagesAnalytics.trackTrackablePurchase(
            TrackablePurchase(
                transactionId = transactionId,
                items = trackablePurchaseItems,
            )
        )
    }

    override suspend fun trackBeginCheckout(
        items: List<EcommerceItem>,
        screenName: String,
        extras: Map<Analytics.AnalyticsParam, Any>,
    ) {
        val ecommerceItems = createFirebaseEcommerceItems(items)
        val params = mutableMapOf(
            AnalyticsParam.screenName() to screenName,
            AnalyticsParam("items") to ecommerceItems,
        ).plus(extras)
        // An empty items list still sends the event, with an empty Bundle array under "items".
        sendEvent(AnalyticsEvent("begin_checkout"), params)
    }

    override suspend fun trackAddToCart(
        item: EcommerceItem,
        screenName: String,
        extras: Map<Analytics.AnalyticsParam, Any>,
    ) {
        // Wrapping the single item in a list keeps "items" an array, the same shape the list-based
        // events send.
        val ecommerceItems = listOf(item).let { createFirebaseEcommerceItems(it) }
        val params = mutableMapOf(
            AnalyticsParam.screenName() to screenName,
            AnalyticsParam("items") to ecommerceItems,
        ).plus(extras)
        sendEvent(AnalyticsEvent("add_to_cart"), params)
    }

    override suspend fun trackAddPaymentInfo(
        paymentType: String,
        items: List<EcommerceItem>,
        screenName: String,
        extras: Map<Analytics.AnalyticsParam, Any>,
    ) {
        val ecommerceItems = createFirebaseEcommerceItems(items)
        val params = mutableMapOf(
            AnalyticsParam.screenName() to screenName,
            AnalyticsParam("payment_type") to paymentType,
            AnalyticsParam("items") to ecommerceItems,
        ).plus(extras)
        sendEvent(AnalyticsEvent("add_payment_info"), params)
    }

    override suspend fun trackViewItem(
        item: EcommerceItem,
        screenName: String,
        previousStep: String,
        extras: Map<Analytics.AnalyticsParam, Any>,
    ) {
        val ecommerceItems = listOf(item).let { createFirebaseEcommerceItems(it) }
        // previous_step sits beside the fixed keys and, like them, can be replaced by an entry in
        // extras.
        val params = mutableMapOf(
            AnalyticsParam.screenName() to screenName,
            AnalyticsParam("previous_step") to previousStep,
            AnalyticsParam("items") to ecommerceItems,
        ).plus(extras)
        sendEvent(AnalyticsEvent("view_item"), params)
    }

    override suspend fun trackViewItemList(
        items: List<EcommerceItem>,
        screenName: String,
        extras: Map<Analytics.AnalyticsParam, Any>,
    ) {
        val ecommerceItems = createFirebaseEcommerceItems(items)
        val params = mutableMapOf(
            AnalyticsParam.screenName() to screenName,
            AnalyticsParam("items") to ecommerceItems,
        ).plus(extras)
        sendEvent(AnalyticsEvent("view_item_list"), params)
    }

    /**
     * Maps items one to one, in order, into Bundles. The three vehicle parameters are fetched
     * again for each item, so two items cause six use-case calls. A failed Result or a null value
     * becomes an empty string, so item_category2 through item_category4 are written for every
     * item.
     */
    suspend fun createFirebaseEcommerceItems(ecommerceItems: List<EcommerceItem>): Array<Bundle> =
        ecommerceItems.map { item ->
            val vehicleType =
                getAnalyticsGlobalParameterUseCase(AnalyticsGlobalParameters.VEHICLE_TYPE).getOrNull()
                    .orEmpty()
            val carModel = getAnalyticsGlobalParameterUseCase(AnalyticsGlobalParameters.CAR_MODEL)
                .getOrNull() ?: ""
            val carModelYear =
                getAnalyticsGlobalParameterUseCase(AnalyticsGlobalParameters.CAR_MODEL_YEAR)
                    .getOrNull() ?: ""
            // quantity is stored as an Int and price as a Double, so readers of the Bundle must
            // use the matching getters.
            Bundle().apply {
                putString("item_name", item.name)
                putString("item_id", item.id)
                putString("item_category", item.category)
                putString("item_category2", vehicleType)
                putString("item_category3", carModel)
                putString("item_category4", carModelYear)
                putInt("quantity", item.quantity)
                putDouble("price", item.price)
                putString("currency", item.currency)
                putString("sales_channel", item.salesChannel)
                putString("offer_type", item.offerType)
                putString("sale_type", "")
                // The index key is written only when the item has an index, converted with toInt;
                // otherwise the Bundle has no index entry at all.
                item.index?.let { index -> putInt("index", index.toInt()) }
            }
        }.toTypedArray()

    suspend fun sendEvent(
        event: Analytics.AnalyticsEvent,
        params: Map<Analytics.AnalyticsParam, Any>,
    ) {
        // supportsEcommerceTracking is invoked like a function; when it returns false the event is
        // dropped silently and Analytics is never called.
        if (!supportsEcommerceTracking()) return
        // Only Firebase is in the trackers set, so this event is aimed at that tracker alone.
        analytics.trackEvent(event = event, params = params, trackers = setOf(Analytics.Trackers.Firebase))
    }
}

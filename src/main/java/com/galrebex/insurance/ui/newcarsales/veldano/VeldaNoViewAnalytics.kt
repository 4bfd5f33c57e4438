/*
 * Sends the VeldaNo screen's analytics to three trackers. Screen views and interaction events go
 * through the inherited ScreenAnalytics helpers. Checkout and purchase events go to the ecommerce
 * tracker, and a purchase is also reported to the in-app message tracker. Both ecommerce paths
 * build their single item through the same item use case with the NEW_CAR_SALES category.
 * trackPurchase is the only caller of the private in-app report, and it passes along the item it
 * built.
 */
package com.galrebex.insurance.ui.newcarsales.veldano

import com.galrebex.analytics.domain.EcommerceTracker
import com.galrebex.communication.messages.domain.analytics.SaleType
import com.galrebex.insurance.domain.model.EcommerceItemCategory
import com.galrebex.insurance.domain.usecase.EcommerceItemUseCase
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.analytics4.EcommerceItem
import app.analytics7.AnalyticsTracker
import app.analytics7.InAppMessagePrice
import app.analytics7.PurchaseData
import app.analytics7.PurchaseItem
import app.analytics7.PurchaseMetadata
import app.analytics7.TrackPurchase
import app.logging.logException
import app.insurance.Mileage
import app.insurance.Price
import app.tracking.ScreenEventTracker
import java.time.Instant

/**
 * The ecommerce calls pass ScreenAnalytics' screenName separately.
 */
class VeldaNoViewAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    private val ecommerceAnalytics: EcommerceTracker,
    private val ecommerceInsuranceOfferUseCase: EcommerceItemUseCase,
    private val inAppMessageAnalytics: AnalyticsTracker
) :
    ScreenAnalytics(screenName, baseAnalytics) {

    /**
     * The add and remove events share a category, and only the action text tells them apart.
     */
    fun trackAddAdditionalPackage() =
        trackInteraction(
            category = "insurance selection",
            action = "add additional package"
        )

    fun trackRemoveAdditionalPackage() =
        trackInteraction(
            category = "insurance selection",
            action = "remove additional package"
        )

    /**
     * Begin-checkout gets a one-item list. A null selectedMileage is passed to the item use case
     * as is, and the inherited screen name is used here, unlike trackPurchase.
     */
    suspend fun trackEcommerceOffer(price: Price, selectedMileage: Mileage?) {
        ecommerceAnalytics.trackBeginCheckout(
            listOf(
                ecommerceInsuranceOfferUseCase(
                    EcommerceItemCategory.NEW_CAR_SALES,
                    price = price,
                    mileage = selectedMileage
                )
            ),
            screenName
        )
    }

    fun trackCancel() =
        trackInteraction(
            category = "insurance selection",
            action = "tap cancel"
        )

    /**
     * Currency, id and name come from the ecommerce item, the price fields come from price.amount
     * and price.scale converted to Long, and quantity is always 1.
     */
    private fun trackInAppPurchase(
        insuranceId: String,
        insurance: EcommerceItem,
        price: Price
    ) {
        try {
            // createdAt is the current time in whole epoch seconds as a decimal string, and
            // transactionId reuses the insurance id, so both purchase reports carry the same id.
            inAppMessageAnalytics.trackPurchase(
                purchase = TrackPurchase(
                    purchaseMetadata = PurchaseMetadata(
                        createdAt = Instant.now().epochSecond.toString()
                    ),
                    data = PurchaseData(
                        transactionId = insuranceId,
                        items = listOf(
                            PurchaseItem(
                                id = insurance.id,
                                name = insurance.name,
                                saleType = SaleType.PURCHASE,
                                quantity = 1,
                                price = InAppMessagePrice(
                                    currency = insurance.currency,
                                    amount = price.amount.toLong(),
                                    decimals = price.scale.toLong()
                                )
                            )
                        )
                    )
                )
            )
        } catch (e: Exception) {
            // The exception is logged and not rethrown, so a failed in-app report cannot escape
            // trackPurchase after the ecommerce purchase has already been sent.
            logException("Failed to track in-app message purchase", e)
        }
    }

    fun trackScreen() = trackScreenView()

    /**
     * The label is the mileage in decimal, so 15000 is sent as "15000".
     */
    fun trackMileageSelected(mileage: Int) = trackInteraction(
        category = "insurance selection",
        action = "select mileage",
        label = mileage.toString()
    )

    /**
     * Order matters: the ecommerce purchase is sent first. Only the in-app step is guarded, so an
     * exception from the item use case or the ecommerce tracker propagates and skips the in-app
     * report.
     */
    suspend fun trackPurchase(price: Price, insuranceId: String, selectedMileage: Mileage?) {
        // The item is built once here and the same instance feeds both the ecommerce and the
        // in-app report.
        val item = ecommerceInsuranceOfferUseCase(
            EcommerceItemCategory.NEW_CAR_SALES,
            price = price,
            mileage = selectedMileage
        )
        // A fixed confirmation screen name is sent here in place of the inherited one.
        ecommerceAnalytics.trackPurchase(
            transactionId = insuranceId,
            items = listOf(item),
            screenName = "insurance_purchase_confirmation"
        )
        trackInAppPurchase(insuranceId, item, price)
    }

    fun trackAcceptCheckbox() = trackInteraction(
        category = "insurance selection",
        action = "tap i accept checkbox"
    )

    companion object
}

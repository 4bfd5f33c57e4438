/*
 * Describes the price terms behind an offer as four immutable variants, split by recurring versus
 * one-time billing and by whether a serviceLength applies. The shared members sit on the
 * interface, so callers can read id, price, currency or customer type without matching on the
 * variant.
 */
package merchandise

import com.galrebex.subscriptions.domain.entity.BillingPeriod
import com.galrebex.subscriptions.domain.entity.CustomerType
import com.galrebex.subscriptions.domain.entity.ProductVariant
import java.util.Currency

/**
 * Sealed, so a when expression over the variants must cover all four, and adding a variant makes
 * such expressions fail to compile until handled.
 */
sealed interface OfferPrice {
    val id: String
    val name: String
    /**
     * Nullable, so a price need not point at a product variant.
     */
    val productVariant: ProductVariant?
    val price: Double
    val currency: Currency
    val customerType: CustomerType
    val serviceNumber: Int?

    data class Subscription(
        override val id: String,
        override val name: String,
        override val productVariant: ProductVariant?,
        override val price: Double,
        override val currency: Currency,
        override val customerType: CustomerType,
        override val serviceNumber: Int?,
        val billingPeriod: BillingPeriod,
        val tax: OfferTax,
    ) : OfferPrice

    /**
     * Adds billingCycle and serviceLength to the Subscription fields.
     */
    data class SubscriptionWithFixedDuration(
        override val id: String,
        override val name: String,
        override val productVariant: ProductVariant?,
        override val price: Double,
        override val currency: Currency,
        override val customerType: CustomerType,
        override val serviceNumber: Int?,
        val billingCycle: Int,
        val billingPeriod: BillingPeriod,
        val tax: OfferTax,
        val serviceLength: Int,
    ) : OfferPrice

    /**
     * One-time price, with no billing period.
     */
    data class Purchase(
        override val id: String,
        override val name: String,
        override val productVariant: ProductVariant?,
        override val price: Double,
        override val currency: Currency,
        override val customerType: CustomerType,
        override val serviceNumber: Int?,
        val tax: OfferTax,
    ) : OfferPrice

    /**
     * Same fields as Purchase plus serviceLength.
     */
    data class PurchaseWithFixedDuration(
        override val id: String,
        override val name: String,
        override val productVariant: ProductVariant?,
        override val price: Double,
        override val currency: Currency,
        override val customerType: CustomerType,
        override val serviceNumber: Int?,
        val tax: OfferTax,
        val serviceLength: Int,
    ) : OfferPrice
}

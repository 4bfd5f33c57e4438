/*
 * Maps an OfferPriceDto to one of four OfferPrice kinds, or to null when none fits. toOfferPrice
 * tries the four create methods in turn and keeps the first non-null result. Each one checks
 * priceType, serviceLength and billingCycle, resolves the customer type, billing period and
 * currency, and builds amount and tax through toAmount and toTax.
 */
package app.subscriptions.offer

import app.logging.error
import com.galrebex.subscriptions.data.model.OfferPriceDto
import com.galrebex.subscriptions.data.model.PriceAmountDto
import com.galrebex.subscriptions.domain.entity.BillingPeriod
import com.galrebex.subscriptions.domain.entity.CustomerType
import com.galrebex.subscriptions.domain.entity.ProductVariant
import com.galrebex.subscriptions.domain.entity.TaxType
import java.util.Currency
import kotlin.math.pow
import merchandise.OfferPrice
import merchandise.OfferTax

class OfferPriceMapper {

    fun toOfferPrice(offerPriceDto: OfferPriceDto): OfferPrice? {
        // The onetime creators split on serviceLength and the recurring ones on billingCycle, so
        // at most one matches; e.g. a non-onetime price with billingCycle 3 and a serviceLength
        // becomes SubscriptionWithFixedDuration, while billingCycle 3 without serviceLength
        // matches none.
        val offerPrice = createOneTimeServicePrice(offerPriceDto)
            ?: createOneTimePrice(offerPriceDto)
            ?: createSubscriptionPrice(offerPriceDto)
            ?: createRecurringServicePrice(offerPriceDto)

        // Only logs under TAG; the caller still receives the null.
        if (offerPrice == null) {
            error(
                TAG,
                "price id: ${offerPriceDto.id} can not be mapped",
            )
        }

        return offerPrice
    }

    fun toTax(offerPriceDto: OfferPriceDto): OfferTax {
        // An unknown tax type goes to error, which does not return normally; since every creator
        // calls toTax, this escapes toOfferPrice instead of becoming null.
        val type = offerPriceDto.taxType.let(TaxType::fromType)
            ?: error("Proper Tax type must be provided: ${offerPriceDto.taxType}")

        return OfferTax(
            amount = offerPriceDto.taxAmount,
            inclusive = offerPriceDto.taxInclusive,
            type = type,
        )
    }

    fun toAmount(priceAmountDto: PriceAmountDto): Double {
        // Negative decimals count as zero, leaving the amount unscaled; e.g. amount 1999 with
        // decimals 2 gives 1999 / 100.0 = 19.99.
        val decimals = Math.max(0, priceAmountDto.decimals)
        val multiplier = 10.0.pow(decimals)
        return priceAmountDto.amount / multiplier
    }

    fun createOneTimePrice(offerPriceDto: OfferPriceDto): OfferPrice? {
        return if (offerPriceDto.priceType == "onetime" && offerPriceDto.serviceLength == null) {
            // An unknown customer type returns null here, and no later creator accepts a onetime
            // price, so toOfferPrice ends with null.
            val customerType = CustomerType.findByType(offerPriceDto.customerType) ?: return null
            // Currency.getInstance throws for a code that is not a supported ISO 4217 currency, so
            // a bad currency does not turn into null.
            val currency = Currency.getInstance(offerPriceDto.currency)

            OfferPrice.Purchase(
                id = offerPriceDto.id,
                name = offerPriceDto.name,
                productVariant = ProductVariant.fromVariant(offerPriceDto.productVariant),
                price = toAmount(offerPriceDto.priceAmount),
                currency = currency,
                customerType = customerType,
                serviceNumber = offerPriceDto.serviceNumber,
                tax = toTax(offerPriceDto),
            )
        } else {
            null
        }
    }

    fun createOneTimeServicePrice(offerPriceDto: OfferPriceDto): OfferPrice? {
        // Same as createOneTimePrice, but only when serviceLength is present, which is carried
        // into the result.
        return if (offerPriceDto.priceType == "onetime" && offerPriceDto.serviceLength != null) {
            val customerType = CustomerType.findByType(offerPriceDto.customerType) ?: return null
            val currency = Currency.getInstance(offerPriceDto.currency)

            OfferPrice.PurchaseWithFixedDuration(
                id = offerPriceDto.id,
                name = offerPriceDto.name,
                productVariant = ProductVariant.fromVariant(offerPriceDto.productVariant),
                price = toAmount(offerPriceDto.priceAmount),
                currency = currency,
                customerType = customerType,
                serviceNumber = offerPriceDto.serviceNumber,
                tax = toTax(offerPriceDto),
                serviceLength = offerPriceDto.serviceLength,
            )
        } else {
            null
        }
    }

    fun createSubscriptionPrice(offerPriceDto: OfferPriceDto): OfferPrice? {
        // Exactly one billing cycle makes an open subscription; any serviceLength is ignored here.
        return if (offerPriceDto.priceType != "onetime" && offerPriceDto.billingCycle == 1) {
            val customerType = CustomerType.findByType(offerPriceDto.customerType) ?: return null
            // For recurring prices priceType names the billing period; an unrecognised one yields
            // null.
            val billingPeriod = BillingPeriod.findByType(offerPriceDto.priceType) ?: return null
            val currency = Currency.getInstance(offerPriceDto.currency)

            OfferPrice.Subscription(
                id = offerPriceDto.id,
                name = offerPriceDto.name,
                productVariant = ProductVariant.fromVariant(offerPriceDto.productVariant),
                price = toAmount(offerPriceDto.priceAmount),
                currency = currency,
                customerType = customerType,
                serviceNumber = offerPriceDto.serviceNumber,
                billingPeriod = billingPeriod,
                tax = toTax(offerPriceDto),
            )
        } else {
            null
        }
    }

    fun createRecurringServicePrice(offerPriceDto: OfferPriceDto): OfferPrice? {
        // Needs more than one billing cycle and a serviceLength; a billingCycle of 0 or below
        // matches no creator.
        return if (offerPriceDto.priceType != "onetime" &&
            offerPriceDto.billingCycle > 1 &&
            offerPriceDto.serviceLength != null
        ) {
            val customerType = CustomerType.findByType(offerPriceDto.customerType) ?: return null
            val billingPeriod = BillingPeriod.findByType(offerPriceDto.priceType) ?: return null
            val currency = Currency.getInstance(offerPriceDto.currency)

            OfferPrice.SubscriptionWithFixedDuration(
                id = offerPriceDto.id,
                name = offerPriceDto.name,
                productVariant = ProductVariant.fromVariant(offerPriceDto.productVariant),
                price = toAmount(offerPriceDto.priceAmount),
                currency = currency,
                customerType = customerType,
                serviceNumber = offerPriceDto.serviceNumber,
                billingCycle = offerPriceDto.billingCycle,
                billingPeriod = billingPeriod,
                tax = toTax(offerPriceDto),
                serviceLength = offerPriceDto.serviceLength,
            )
        } else {
            null
        }
    }

    companion object {
        /**
         * Log tag for prices that can't be mapped.
         */
        private const val TAG = "OfferPriceFactory"
    }
}

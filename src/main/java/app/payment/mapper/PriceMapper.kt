/*
 * Converts a payment Price into a fixed-duration purchase offer with VAT included in the amount
 * and the customer type taken from the price type.
 */
package app.payment.mapper

import app.payment3.Price
import com.galrebex.payment.domain.entity.PriceType
import com.galrebex.subscriptions.domain.entity.CustomerType
import com.galrebex.subscriptions.domain.entity.TaxType
import merchandise.OfferPrice
import merchandise.OfferTax

class PriceMapper {

    /**
     * Name is left empty, productVariant null, serviceNumber 1 and serviceLength 12 for every
     * price.
     */
    fun toPaymentProduct(price: Price): OfferPrice = OfferPrice.PurchaseWithFixedDuration(
        id = price.priceId,
        name = "",
        productVariant = null,
        price = price.price,
        currency = price.currency,
        customerType = toCustomerType(price.priceType),
        serviceNumber = 1,
        tax = OfferTax(amount = price.taxAmount, inclusive = true, type = TaxType.Vat),
        serviceLength = 12,
    )

    /**
     * Without an else branch, this when must cover every PriceType value to compile.
     */
    fun toCustomerType(priceType: PriceType): CustomerType = when (priceType) {
        PriceType.Private -> CustomerType.Private
        PriceType.Corporate -> CustomerType.Business
        PriceType.Unknown -> CustomerType.Private // Fallback to Private for unknown types
    }
}

/*
 * Turns a list of offer prices and a selected id into a PaymentSummaryUi, choosing one of four
 * layouts by the price's subtype. formatOffer picks the price, then a builder for that subtype
 * fills the summary from small helpers. formatPrice and formatTax pass amounts through the
 * PriceFormatter, and formatTaxLabel and formatTaxIncluded map the tax type to resources.
 * formatContractValidity hands range text to the ContractValidityFormatter along with the injected
 * DateFormatType. Every layout shares the due text, due price, tax amount, tax label, tax-included
 * text and renewal line; fixed-duration offers add a date range, and renewing subscriptions add a
 * total.
 */
package app.subscription.pricing

import app.pricing.PriceFormatter
import app.resources2.StringResourceIds
import com.galrebex.payment.ui.common.factory.DateFormatType
import com.galrebex.subscriptions.domain.entity.BillingPeriod
import com.galrebex.subscriptions.domain.entity.TaxType
import com.galrebex.torravan.utils.TextData
import merchandise.OfferPrice
import merchandise.OfferTax
import payment2.PaymentSummaryUi
import java.time.LocalDate
import java.util.Currency

/**
 * Holds no mutable state, and the dateFormatType set here applies to every date range this
 * instance formats.
 */
internal class SubscriptionOfferFormatterImpl(
    private val priceFormatter: PriceFormatter,
    private val dateFormatType: DateFormatType,
    private val contractValidityFormatter: ContractValidityFormatter,
) : SubscriptionOfferFormatter {

    override fun formatOffer(
        prices: List<OfferPrice>,
        selectedPriceId: String?,
        startDate: LocalDate,
    ): PaymentSummaryUi {
        val offer = findPriceById(prices, selectedPriceId)
        // A when expression without else compiles only if these four branches cover every
        // OfferPrice subtype, so adding a subtype requires a branch here.
        return when (offer) {
            is OfferPrice.PurchaseWithFixedDuration -> formatContractOffer(offer, startDate)
            is OfferPrice.Purchase -> formatOneTimeOffer(offer)
            is OfferPrice.Subscription -> formatPeriodicOffer(offer)
            is OfferPrice.SubscriptionWithFixedDuration -> formatRenewingOffer(
                offer,
                startDate,
            )
        }
    }

    /**
     * first throws NoSuchElementException when no price's id equals selectedPriceId, including for
     * an empty list; with duplicate ids the earliest match wins.
     */
    private fun findPriceById(prices: List<OfferPrice>, selectedPriceId: String?) =
        prices.first { it.id == selectedPriceId }

    private fun formatPrice(
        price: Double,
        currency: Currency,
        billingPeriod: BillingPeriod? = null,
    ): TextData {
        val formattedPrice = priceFormatter.format(
            price = price,
            currencyCode = currency.currencyCode,
        )
        // A null billingPeriod, the default that the one-time and contract layouts rely on, yields
        // the bare formatted amount, while a period wraps it in the matching per-period resource.
        return when (billingPeriod) {
            BillingPeriod.Monthly ->
                TextData.resourceWithStrings(
                    StringResourceIds.meldaVio_monthly_price,
                    formattedPrice,
                )
            BillingPeriod.Yearly ->
                TextData.resourceWithStrings(
                    StringResourceIds.meldaVio_yearly_price,
                    formattedPrice,
                )
            null -> TextData.literal(
                formattedPrice,
            )
        }
    }

    /**
     * Only tax.amount is formatted here; the tax type is rendered separately by formatTaxLabel and
     * formatTaxIncluded.
     */
    private fun formatTax(tax: OfferTax, currency: Currency): TextData {
        val formattedPrice = priceFormatter.format(
            price = tax.amount,
            currencyCode = currency.currencyCode,
        )
        return TextData.literal(
            formattedPrice,
        )
    }

    private fun formatTaxLabel(taxType: TaxType): TextData {
        return when (taxType) {
            TaxType.Vat -> TextData.resource(
                StringResourceIds.meldaVio_vat,
            )
            TaxType.Ipt -> {
                TextData.resource(
                    StringResourceIds.meldaVio_IPT,
                )
            }
        }
    }

    private fun formatRenewalLine(taxType: TaxType): TextData {
        // Joins the renew-total resource and the tax-included text with a single space, and every
        // layout uses the result as totalTaxIncluded.
        return TextData.composite(
            arrayOf(
                TextData.resource(
                    StringResourceIds.meldaVio_renew_subscription_total_amount,
                ),
                formatTaxIncluded(
                    taxType,
                ),
            ),
            separator = " ",
        )
    }

    private fun formatTaxIncluded(taxType: TaxType): TextData {
        val text = when (taxType) {
            TaxType.Vat -> {
                TextData.resource(StringResourceIds.meldaVio_incl_vat)
            }
            TaxType.Ipt -> {
                TextData.resource(StringResourceIds.meldaVio_incl_ipt)
            }
        }
        return text
    }

    /**
     * Multiplies the per-period price by billingCycle before formatting, so 10.0 with 12 cycles
     * formats 120.0, and a cycle count of 0 gives 0.
     */
    private fun formatTotalAmount(billingCycle: Int, currency: Currency, price: Double): TextData {
        val totalAmount = price * billingCycle
        val formattedTotalPrice = priceFormatter.format(
            price = totalAmount,
            currencyCode = currency.currencyCode,
        )
        return TextData.literal(
            formattedTotalPrice,
        )
    }

    /**
     * Only the two subscription layouts use this; one-time and contract purchases show the
     * due-today resource instead.
     */
    private fun formatBillingPeriodDue(billingPeriod: BillingPeriod): TextData =
        when (billingPeriod) {
            BillingPeriod.Monthly -> TextData.resource(
                StringResourceIds.meldaVio_due_monthly,
            )

            BillingPeriod.Yearly -> TextData.resource(
                StringResourceIds.meldaVio_due_yearly,
            )
        }

    /**
     * Supplies the stored dateFormatType, so callers pass only the start date and the length.
     */
    private fun formatContractValidity(
        startDate: LocalDate,
        serviceLength: Int,
    ): TextData {
        return contractValidityFormatter.formatContractValidity(
            startDate = startDate,
            serviceLength = serviceLength,
            dateFormatType = dateFormatType,
        )
    }

    /**
     * Fills the same fields as the periodic layout, but with due-today text and a price that has
     * no billing-period suffix.
     */
    private fun formatOneTimeOffer(offerPrice: OfferPrice.Purchase): PaymentSummaryUi {
        val total = formatPrice(offerPrice.price, offerPrice.currency)
        val tax = formatTax(offerPrice.tax, offerPrice.currency)
        val taxType = offerPrice.tax.type

        val nextDue = TextData.resource(
            StringResourceIds.meldaVio_due_today,
        )

        return PaymentSummaryUi(
            dueDescription = nextDue,
            duePrice = total,
            taxPrice = tax,
            tax = formatTaxLabel(taxType),
            taxIncluded = formatTaxIncluded(taxType),
            totalTaxIncluded = formatRenewalLine(taxType),
        )
    }

    /**
     * The value named price holds the formatted tax amount and fills taxPrice, while total holds
     * the purchase price; serviceLength drives the contract validity range.
     */
    private fun formatContractOffer(
        offerPrice: OfferPrice.PurchaseWithFixedDuration,
        startDate: LocalDate,
    ): PaymentSummaryUi {
        val contractValidity = formatContractValidity(
            startDate,
            offerPrice.serviceLength,
        )
        val price = formatTax(offerPrice.tax, offerPrice.currency)
        val total = formatPrice(offerPrice.price, offerPrice.currency)
        val taxType = offerPrice.tax.type

        val nextDue = TextData.resource(
            StringResourceIds.meldaVio_due_today,
        )

        return PaymentSummaryUi(
            dueDescription = nextDue,
            duePrice = total,
            taxPrice = price,
            tax = formatTaxLabel(taxType),
            taxIncluded = formatTaxIncluded(taxType),
            totalTaxIncluded = formatRenewalLine(taxType),
            dateDescription = TextData.resource(
                StringResourceIds.meldaVio_contract_validity,
            ),
            dateRange = contractValidity,
        )
    }

    /**
     * Adds no date range or total; the billing period sets both the price suffix and the due text.
     */
    private fun formatPeriodicOffer(offerPrice: OfferPrice.Subscription): PaymentSummaryUi {
        val total = formatPrice(offerPrice.price, offerPrice.currency, offerPrice.billingPeriod)
        val tax = formatTax(offerPrice.tax, offerPrice.currency)
        val nextDue = formatBillingPeriodDue(offerPrice.billingPeriod)
        val taxType = offerPrice.tax.type

        return PaymentSummaryUi(
            dueDescription = nextDue,
            duePrice = total,
            taxPrice = tax,
            tax = formatTaxLabel(taxType),
            taxIncluded = formatTaxIncluded(taxType),
            totalTaxIncluded = formatRenewalLine(taxType),
        )
    }

    /**
     * The fullest layout: besides the period price and due text, it adds price times billingCycle
     * as the total and a validity range of serviceLength months from startDate.
     */
    private fun formatRenewingOffer(
        offerPrice: OfferPrice.SubscriptionWithFixedDuration,
        startDate: LocalDate,
    ): PaymentSummaryUi {
        val total = formatPrice(offerPrice.price, offerPrice.currency, offerPrice.billingPeriod)
        val tax = formatTax(offerPrice.tax, offerPrice.currency)
        val totalAmount = formatTotalAmount(
            offerPrice.billingCycle,
            offerPrice.currency,
            offerPrice.price,
        )
        val validity = formatContractValidity(
            startDate,
            offerPrice.serviceLength,
        )
        val nextDue = formatBillingPeriodDue(offerPrice.billingPeriod)
        val taxType = offerPrice.tax.type

        return PaymentSummaryUi(
            dueDescription = nextDue,
            duePrice = total,
            taxPrice = tax,
            tax = formatTaxLabel(taxType),
            taxIncluded = formatTaxIncluded(taxType),
            totalTaxIncluded = formatRenewalLine(taxType),
            totalDescription = TextData.resource(
                StringResourceIds.meldaVio_renew_subscription_total_amount,
            ),
            totalPrice = totalAmount,
            dateDescription = TextData.resource(
                StringResourceIds.meldaVio_contract_validity,
            ),
            dateRange = validity,
        )
    }
}

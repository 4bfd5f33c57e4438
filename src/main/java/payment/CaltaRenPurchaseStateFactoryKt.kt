/*
 * Exposes the purchase UI state mapper through a companion extension on PurchaseUiStateMapper.
 * Callers receive only the interface, while the implementing class stays internal to the module.
 */
package payment

import app.payment.confirmation.ConfirmationProvider
import app.payment.confirmation.SelectPromptProvider
import app.payment.mapper.PaymentMethodsMapper
import app.subscription.pricing.SubscriptionOfferFormatter
import offers.presentation.PlanListMapper
import offers.presentation.PriceItemMapper

/**
 * Each argument goes unchanged to the constructor parameter of the same name. Nothing is defaulted
 * or wrapped, so callers must supply every mapper.
 */
fun PurchaseUiStateMapper.Companion.createCaltaRenPurchaseStateFactory(
    pricesHeaderMapper: SelectPromptProvider,
    priceUiMapper: PriceItemMapper,
    paymentSummaryUiSectionFactory: SubscriptionOfferFormatter,
    paymentMethodUiMapper: PaymentMethodsMapper,
    caltaRenPaymentConfirmationMapper: ConfirmationProvider,
    customerTypesMapper: PlanListMapper,
    corporateDetailsMapper: CorporateDetailsMapper
): PurchaseUiStateMapper {
    return CaltaRenPurchaseStateFactory(
        pricesHeaderMapper = pricesHeaderMapper,
        priceUiMapper = priceUiMapper,
        paymentSummaryUiSectionFactory = paymentSummaryUiSectionFactory,
        paymentMethodUiMapper = paymentMethodUiMapper,
        caltaRenPaymentConfirmationMapper = caltaRenPaymentConfirmationMapper,
        customerTypesMapper = customerTypesMapper,
        corporateDetailsMapper = corporateDetailsMapper
    )
}

/*
 * Companion-object extension that builds the service-plan implementation of PurchaseStateFactory,
 * so callers in this module write PurchaseStateFactory.createServicePlanPurchaseStateFactory(...)
 * and receive only the interface type. It passes the seven mappers straight through in constructor
 * order. Several of them have similar roles, so keep this argument order matched to the
 * ServicePlanPurchaseStateFactory constructor when adding one.
 */
package app.purchase.state

import offers.presentation.OfferSummaryMapper
import offers.presentation.PlanListMapper
import offers.presentation.PriceItemMapper
import offers.presentation.VatDetailsMapper
import app.payment.mapper.PaymentMethodsMapper
import app.subscription.pricing.SubscriptionOfferFormatter
import payment.confirmation.PaymentConfirmationProvider

internal fun PurchaseStateFactory.Companion.createServicePlanPurchaseStateFactory(
    pricesHeaderMapper: OfferSummaryMapper,
    priceUiMapper: PriceItemMapper,
    paymentSummaryUiSectionFactory: SubscriptionOfferFormatter,
    paymentMethodUiMapper: PaymentMethodsMapper,
    servicePlanPaymentConfirmationMapper: PaymentConfirmationProvider,
    customerTypesMapper: PlanListMapper,
    companyDetailsMapper: VatDetailsMapper
): PurchaseStateFactory =
    ServicePlanPurchaseStateFactory(
        pricesHeaderMapper,
        priceUiMapper,
        paymentSummaryUiSectionFactory,
        paymentMethodUiMapper,
        servicePlanPaymentConfirmationMapper,
        customerTypesMapper,
        companyDetailsMapper
    )

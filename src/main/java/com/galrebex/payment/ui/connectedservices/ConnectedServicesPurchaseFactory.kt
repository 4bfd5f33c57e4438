/*
 * Builds the purchase presenter as a ConnectedServicesPurchaseViewDataMapper, handing it the
 * coroutine scope and the five mappers unchanged. Being an extension on the contract's companion,
 * it is called as ConnectedServicesPurchaseContract.createConnectedServicesPurchasePresenter, and
 * internal keeps it within the module.
 */
package com.galrebex.payment.ui.connectedservices

import kotlinx.coroutines.CoroutineScope
import app.payment.mapper.PriceMapper as OfferPricesMapper
import app.payment.mapper.PaymentMethodsMapper as PaymentMethodUiMapper
import offers.presentation.PriceItemMapper
import offers.presentation.VatUiMapper
import app.subscription.pricing.SubscriptionOfferFormatter as PaymentSummaryUiSectionFactory

internal fun ConnectedServicesPurchaseContract.Companion.createConnectedServicesPurchasePresenter(
    coroutineScope: CoroutineScope,
    paymentMethodUiMapper: PaymentMethodUiMapper,
    vatUiMapper: VatUiMapper,
    priceUiMapper: PriceItemMapper,
    paymentSummaryUiSectionFactory: PaymentSummaryUiSectionFactory,
    offerPricesMapper: OfferPricesMapper,
): ConnectedServicesPurchaseContract.ConnectedServicesPurchasePresenter = ConnectedServicesPurchaseViewDataMapper(coroutineScope, paymentMethodUiMapper, vatUiMapper, priceUiMapper, paymentSummaryUiSectionFactory, offerPricesMapper)

package com.galrebex.payment.ui.connectedservices

import kotlinx.coroutines.CoroutineScope
import mappers.OfferPricesMapper
import mappers.PaymentMethodUiMapper
import offers.presentation.PriceItemMapper
import offers.VatUiMapper
import summary.PaymentSummaryUiSectionFactory

/**
 * Called as ConnectedServicesPurchaseContract.createConnectedServicesPurchasePresenter(...). The
 * scope is supplied by the caller, which controls its cancellation. The mappers are passed through
 * in order.
 */
internal fun ConnectedServicesPurchaseContract.Companion.createConnectedServicesPurchasePresenter(
    coroutineScope: CoroutineScope,
    paymentMethodUiMapper: PaymentMethodUiMapper,
    vatUiMapper: VatUiMapper,
    priceUiMapper: PriceItemMapper,
    paymentSummaryUiSectionFactory: PaymentSummaryUiSectionFactory,
    offerPricesMapper: OfferPricesMapper,
): ConnectedServicesPurchaseContract.ConnectedServicesPurchasePresenter = ConnectedServicesPurchaseViewDataMapper(coroutineScope, paymentMethodUiMapper, vatUiMapper, priceUiMapper, paymentSummaryUiSectionFactory, offerPricesMapper)

package com.galrebex.payment.ui.caltaren

import kotlinx.coroutines.CoroutineScope
import payment.PurchaseStateUpdater
import payment.PurchaseUiStateMapper

/**
 * Builds the default presenter as an CaltaRenPurchaseDataMapper. The state factory,
 * validator and coroutine scope are passed through as given.
 */
fun CaltaRenPurchaseContract.Companion.toDataMapper(
    caltaRenPurchaseStateFactory: PurchaseUiStateMapper,
    caltaRenPurchaseInputValidator: PurchaseStateUpdater,
    coroutineScope: CoroutineScope,
): CaltaRenPurchaseContract.Presenter =
    CaltaRenPurchaseDataMapper(
        caltaRenPurchaseStateFactory = caltaRenPurchaseStateFactory,
        caltaRenPurchaseInputValidator = caltaRenPurchaseInputValidator,
        coroutineScope = coroutineScope,
    )

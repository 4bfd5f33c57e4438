/*
 * Wraps construction of the service plan view model contract, so callers get a
 * ServicePlanPurchaseDataMapper through the contract's companion.
 */
package com.galrebex.payment.ui.serviceplan

import kotlinx.coroutines.CoroutineScope
import app.purchase.state.PurchaseStateFactory

internal fun ServicePlanPurchaseContract.Companion.createDataMapper(
    servicePlanPurchaseStateFactory: PurchaseStateFactory,
    coroutineScope: CoroutineScope
): ServicePlanPurchaseContract.ViewModelContract =
    ServicePlanPurchaseDataMapper(servicePlanPurchaseStateFactory, coroutineScope)

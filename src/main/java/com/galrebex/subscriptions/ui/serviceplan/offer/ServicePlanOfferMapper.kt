/*
 * Factory extension on the contract's companion that builds ServicePlanOfferViewDataMapper but
 * returns it only as the presenter interface, so callers see just the contract's methods.
 */
package com.galrebex.subscriptions.ui.serviceplan.offer

import kotlinx.coroutines.CoroutineScope
import app.pricing2.ServicePlanOfferStateFactory

internal fun ServicePlanOfferContract.Companion.createViewDataMapper(
    servicePlanOfferStateFactory: ServicePlanOfferStateFactory,
    scope: CoroutineScope
): ServicePlanOfferContract.ServicePlanOfferPresenter = ServicePlanOfferViewDataMapper(
    servicePlanOfferStateFactory = servicePlanOfferStateFactory,
    scope = scope
)

/*
 * Builds the view data mapper and returns it typed as ContractScreen, so callers depend only on
 * that interface.
 */
package com.galrebex.subscriptions.ui.serviceplan.contract

import kotlinx.coroutines.CoroutineScope
import app.servicecontract.ServicePlanContractState

fun ServicePlanContractApi.Companion.createViewDataMapper(
    factory: ServicePlanContractState,
    coroutineScope: CoroutineScope
): ServicePlanContractApi.ContractScreen =
    ServicePlanContractViewDataMapper(
        factory = factory,
        coroutineScope = coroutineScope
    )

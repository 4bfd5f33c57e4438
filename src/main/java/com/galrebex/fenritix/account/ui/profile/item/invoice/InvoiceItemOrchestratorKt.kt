/*
 * Builds the orchestrator from its dependencies and returns it only as the interface.
 */
package com.galrebex.fenritix.account.ui.profile.item.invoice

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.usecase.GetInvoiceOptionSelectedUseCase

import kotlinx.coroutines.CoroutineScope

internal fun InvoiceItemOrchestrator.Companion.createInvoiceItemOrchestrator(
    presentable: InvoiceItemContract.InvoiceItemPresenter,
    navigation: InvoiceNavigatorImpl,
    analytics: InvoiceItemAnalytics,
    getInvoiceOptionSelectedUseCase: GetInvoiceOptionSelectedUseCase,
    vin: Vin,
    viewCoroutineScope: CoroutineScope,
): InvoiceItemOrchestrator {
    // The implementation takes the VIN first, so the arguments are reordered here. It gets only
    // the presenter side of the presentable, so it can push results but cannot read the state
    // flows.
    return InvoiceItemOrchestratorImpl(
        vin,
        presentable,
        navigation,
        analytics,
        getInvoiceOptionSelectedUseCase,
        viewCoroutineScope,
    )
}

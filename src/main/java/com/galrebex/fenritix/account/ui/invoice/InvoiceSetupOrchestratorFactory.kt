/*
 * Builds the invoice setup orchestrator by passing every dependency unchanged to
 * InvoiceSetupViewOrchestratorImpl. It returns the result typed as the InvoiceSetupOrchestrator
 * interface, so callers such as the Koin module depend only on that interface. Because it is
 * declared on the interface's companion, callers write
 * InvoiceSetupOrchestrator.createInvoiceSetupOrchestrator.
 */
package com.galrebex.fenritix.account.ui.invoice

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.usecase.GetInvoiceOptionSelectedUseCase
import com.galrebex.fenritix.domain.usecase.GetInvoiceOptionsUseCase
import com.galrebex.fenritix.domain.usecase.GetMarketUseCase
import com.galrebex.fenritix.domain.usecase.SaveInvoiceOptionSelectedUseCase
import kotlinx.coroutines.CoroutineScope

fun InvoiceSetupOrchestrator.Companion.createInvoiceSetupOrchestrator(
    presentable: InvoiceSetupContracts.InvoicePresenter,
    navigation: InvoiceBackNavigation,
    analytics: InvoiceSetupAnalytics,
    viewCoroutineScope: CoroutineScope,
    getInvoiceOptionsUseCase: GetInvoiceOptionsUseCase,
    getInvoiceOptionSelectedUseCase: GetInvoiceOptionSelectedUseCase,
    saveInvoiceOptionSelectedUseCase: SaveInvoiceOptionSelectedUseCase,
    getMarketUseCase: GetMarketUseCase,
    vin: Vin,
): InvoiceSetupOrchestrator = InvoiceSetupViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
    getInvoiceOptionsUseCase = getInvoiceOptionsUseCase,
    getInvoiceOptionSelectedUseCase = getInvoiceOptionSelectedUseCase,
    saveInvoiceOptionSelectedUseCase = saveInvoiceOptionSelectedUseCase,
    getMarketUseCase = getMarketUseCase,
    vin = vin,
)

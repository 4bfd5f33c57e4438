/*
 * Exposes a factory on InvoiceHistoryView's companion that builds InvoiceHistoryOrchestratorImpl,
 * so callers depend only on the interface. Every argument is passed by name, unchanged. The VIN
 * fixes which vehicle's invoices each call targets.
 */
package com.galrebex.invoices.ui.invoicehistory

import com.galrebex.invoices.domain.usecase.GetNextInvoiceUseCase
import com.galrebex.invoices.domain.usecase.InvoiceHistoryUseCase
import com.galrebex.invoices.domain.usecase.PayInvoiceUseCase
import com.galrebex.paymentcomponent.domain.usecase.PaymentCleanupUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Nothing loads until the lifecycle calls the returned object's onStart, because cleanup, the
 * next-invoice fetch and history paging all begin there.
 */
fun InvoiceHistoryView.Companion.createInvoiceHistoryOrchestrator(
    presentable: InvoiceHistoryContract.InvoiceHistoryActions,
    navigation: InvoiceHistoryNavigator,
    analytics: InvoiceHistoryAnalytics,
    getNextInvoiceUseCase: GetNextInvoiceUseCase,
    getInvoiceHistoryUseCase: InvoiceHistoryUseCase,
    payInvoiceUseCase: PayInvoiceUseCase,
    configurePaymentSettingsUseCase: PaymentCleanupUseCase,
    vin: String,
    viewCoroutineScope: CoroutineScope
): InvoiceHistoryView {
   return InvoiceHistoryOrchestratorImpl(
       presentable = presentable,
       navigation = navigation,
       analytics = analytics,
       getNextInvoiceUseCase = getNextInvoiceUseCase,
       getInvoiceHistoryUseCase = getInvoiceHistoryUseCase,
       payInvoiceUseCase = payInvoiceUseCase,
       configurePaymentSettingsUseCase = configurePaymentSettingsUseCase,
       vin = vin,
       viewCoroutineScope = viewCoroutineScope
   )
}

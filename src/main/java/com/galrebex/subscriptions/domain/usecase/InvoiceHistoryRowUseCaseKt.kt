/*
 * Chooses what the invoice-history row shows: a NoInvoiceHistory marker when invoices are
 * unsupported, or else upcoming and unpaid counts.
 */
package com.galrebex.subscriptions.domain.usecase

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.invoices.domain.usecase.GetInvoicesCountUseCase

public fun InvoiceHistoryUseCase.Companion.createInvoiceHistoryRowUseCase(
    getInvoicesUseCase: GetInvoicesCountUseCase,
    supportsInvoices: HasConfigurationChecker,
): InvoiceHistoryUseCase = object : InvoiceHistoryUseCase {
    suspend fun invoke(): Any {
        return if (!supportsInvoices()) {
            NoInvoiceHistory
        } else {
            // A failed or null count result falls back to SubscriptionCounts with both values at
            // zero.
            getInvoicesUseCase().getOrNull()
                ?.let { SubscriptionCounts(it.upcomingInvoice, it.unpaidInvoices) }
                ?: SubscriptionCounts()
        }
    }
}

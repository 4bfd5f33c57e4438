/*
 * Declares a suspending use case returning invoice counts wrapped in a Result.
 */
package com.galrebex.invoices.domain.usecase

import invoices.InvoiceCounts

interface GetInvoicesCountUseCase {
    companion object;

    suspend operator fun invoke(): Result<InvoiceCounts>
}

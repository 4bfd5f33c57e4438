/*
 * Contract for storing the invoice option chosen for a market, with the outcome returned as a
 * Result.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.InvoiceOptionSelected

fun interface SaveInvoiceOptionSelectedUseCase {
    suspend operator fun invoke(market: String, optionSelected: InvoiceOptionSelected): Result<Unit>

    companion object Factory
}

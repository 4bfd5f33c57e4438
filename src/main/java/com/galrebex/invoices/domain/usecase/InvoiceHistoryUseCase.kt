/*
 * Functional interface producing paged invoices for a VIN; the empty companion lets extension
 * builders attach.
 */
package com.galrebex.invoices.domain.usecase

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import invoices.Invoice
import kotlinx.coroutines.flow.Flow

fun interface InvoiceHistoryUseCase {
    fun getInvoiceHistory(vin: String, pagingConfig: PagingConfig): Flow<PagingData<Invoice>>

    companion object
}

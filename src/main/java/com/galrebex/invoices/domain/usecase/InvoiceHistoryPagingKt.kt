/*
 * Turns a VIN and paging settings into a flow of paged Invoice2 items for the signed-in user. The
 * factory wraps getInvoiceHistoryPagingFlow in an InvoiceHistoryUseCase lambda. That function
 * resolves the user's subject once, then hands it to a Pager whose factory builds an
 * InvoiceHistoryPagingSource.
 */
package com.galrebex.invoices.domain.usecase

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.Pager
import com.galrebex.user.domain.entity.UserNotFoundException
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import vehicleservice.VehicleService as InvoiceRepository
import invoices.Invoice2
import kotlinx.coroutines.flow.Flow

fun InvoiceHistoryUseCase.Companion.createInvoiceHistoryUseCase(
    getAuthorizedUserUseCase: GetCurrentUserUseCase,
    invoiceRepository: InvoiceRepository
): InvoiceHistoryUseCase {
    return InvoiceHistoryUseCase { vin: String, pagingConfig: PagingConfig ->
        getInvoiceHistoryPagingFlow(getAuthorizedUserUseCase, invoiceRepository, vin, pagingConfig)
    }
}

internal fun getInvoiceHistoryPagingFlow(
    getAuthorizedUserUseCase: GetCurrentUserUseCase,
    invoiceRepository: InvoiceRepository,
    vin: String,
    pagingConfig: PagingConfig
): Flow<PagingData<Invoice2>> {
    // Runs when the flow is requested, not when it is collected. A failed user lookup rethrows its
    // exception, and a null user or null subject throws UserNotFoundException.
    val userSubject = getAuthorizedUserUseCase.getCurrentUser().getOrThrow()?.subject
        ?: throw UserNotFoundException()
    return Pager(config = pagingConfig) {
        // Pager calls this lambda again for each new source after invalidation, and every source
        // reuses the captured subject.
        createInvoiceHistoryPagingSource(
            invoiceRepository = invoiceRepository,
            vin = vin,
            userSubject = userSubject
        )
    }.flow
}

private fun createInvoiceHistoryPagingSource(
    invoiceRepository: InvoiceRepository,
    vin: String,
    userSubject: String
): PagingSource<String, Invoice2> =
    InvoiceHistoryPagingSource(invoiceRepository, vin, userSubject)

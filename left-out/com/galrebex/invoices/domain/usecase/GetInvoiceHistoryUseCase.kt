/*
 * Provides GetInvoiceHistoryUseCase as a lambda that forwards the VIN and paging config to
 * getInvoiceHistory. That function reads the authorized user, takes its subject, and returns the
 * flow of a Pager over InvoiceHistoryPagingSource. A failed user lookup is rethrown, and a null
 * user or subject raises UserNotFoundException.
 */
package com.galrebex.invoices.domain.usecase

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.galrebex.user.domain.entity.UserNotFoundException
import com.galrebex.user.domain.usecases.GetAuthorizedUserUseCase
import repository.InvoiceRepository

/**
 * Returns a flow of paged invoice items.
 */
fun GetInvoiceHistoryUseCase.Companion.build(
    getAuthorizedUserUseCase: GetAuthorizedUserUseCase,
    invoiceRepository: InvoiceRepository,
) = GetInvoiceHistoryUseCase { vin, pagingConfig ->
    getInvoiceHistory(
        getAuthorizedUserUseCase = getAuthorizedUserUseCase,
        invoiceRepository = invoiceRepository,
        vin = vin,
        pagingConfig = pagingConfig,
    )
}

/**
 * The subject is read once, when the use case is invoked. Each paging source the Pager creates on
 * refresh reuses that subject, so a different user needs a new invocation.
 */
private fun getInvoiceHistory(
    getAuthorizedUserUseCase: GetAuthorizedUserUseCase,
    invoiceRepository: InvoiceRepository,
    vin: String,
    pagingConfig: PagingConfig,
) = getAuthorizedUserUseCase()
    .getOrThrow()?.let { it.getSubject() }
    ?.let { userSubject ->
        Pager(
            config = pagingConfig,
            pagingSourceFactory = {
                InvoiceHistoryPagingSource(
                    getInvoicesListUseCase = invoiceRepository,
                    vin = vin,
                    userCdsId = userSubject,
                )
            },
        ).flow
    } ?: throw UserNotFoundException()

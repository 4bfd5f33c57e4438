/*
 * Reads the market from the first flow value and the current user's subject, then requests invoice
 * counts for that pair. A null market, a missing user or a failed user lookup throws inside
 * runCatching, so callers get a failed Result instead of an exception.
 */
package com.galrebex.invoices.domain.usecase

import common.textsource.TextFlowProvider
import invoices.InvoiceCounts
import vehicleservice.VehicleService
import com.galrebex.user.domain.entity.UserNotFoundException
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import kotlinx.coroutines.flow.first

class GetInvoicesCountUseCaseImpl(
    private val getCarMarketUseCase: TextFlowProvider,
    private val getAuthorizedUserUseCase: GetCurrentUserUseCase,
    private val invoiceRepository: VehicleService
) : GetInvoicesCountUseCase {
    override suspend fun invoke(): Result<InvoiceCounts> = runCatching {
        val market = getCarMarketUseCase().first() ?: error("no car market")
        val userId = getAuthorizedUserUseCase.getCurrentUser().getOrThrow()?.subject ?: throw UserNotFoundException()
        // The repository already returns a Result, which is passed on as is
        return invoiceRepository.fetchMarket(market, userId)
    }
}

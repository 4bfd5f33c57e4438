/*
 * Builds a GetNextInvoiceUseCase that looks up the current user's subject and fetches that user's
 * invoice for a VIN. With no runCatching here, a failed or empty user lookup throws from invoke
 * rather than returning a failed Result.
 */
package com.galrebex.invoices.domain.usecase

import invoices.Invoice
import vehicleservice.VehicleService
import com.galrebex.user.domain.entity.UserNotFoundException
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase

fun GetNextInvoiceUseCase.Companion.build(
    getAuthorizedUserUseCase: GetCurrentUserUseCase,
    invoiceRepository: VehicleService
): GetNextInvoiceUseCase =
    object : GetNextInvoiceUseCase {
        override suspend fun invoke(vin: String): Result<Invoice> {
            val currentUser = getAuthorizedUserUseCase.getCurrentUser().getOrThrow()
            val userId = currentUser?.subject ?: throw UserNotFoundException()
            return invoiceRepository.fetchVehicle(vin, userId)
        }
    }

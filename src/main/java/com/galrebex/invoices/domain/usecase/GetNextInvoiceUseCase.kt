/*
 * Declares a suspending use case returning the next invoice for a VIN.
 */
package com.galrebex.invoices.domain.usecase

import invoices.Invoice2

interface GetNextInvoiceUseCase {
    companion object;

    suspend operator fun invoke(vin: String): Result<Invoice2>
}

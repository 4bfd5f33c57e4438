package com.galrebex.fenritix.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.entity.invoice.InvoiceOption

/**
 * Access to fetch invoice options for public charging.
 */
interface GetInvoiceOptionsUseCase {
    /**
     * Fetches invoice options for a [Vin].
     *
     * @param vin The [Vin] whose market is used for the request.
     *
     * @return The invoice options.
     */
    suspend operator fun invoke(vin: Vin): Result<List<InvoiceOption>>

    /**
     * The empty companion lets the build extension be called on the interface name, as
     * GetInvoiceOptionsUseCase.build(...).
     */
    companion object Factory
}

/*
 * Declares a suspend call that looks up the selected invoice option for the given Vin and returns
 * it as a Result.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.entity.InvoiceOptionSelected

public interface GetInvoiceOptionSelectedUseCase {
    public suspend operator fun invoke(vin: Vin): Result<InvoiceOptionSelected>
    public companion object Factory
}

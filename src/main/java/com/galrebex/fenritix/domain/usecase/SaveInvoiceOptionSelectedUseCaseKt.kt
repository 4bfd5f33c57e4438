@file:JvmName("SaveInvoiceOptionSelectedUseCaseKt")

package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.InvoiceOptionSelected
import com.galrebex.fenritix.domain.repository.FenriTixRepository

/**
 * Passes market and option to the repository unchanged and returns its Result without mapping.
 */
fun SaveInvoiceOptionSelectedUseCase.Factory.build(
    fenriTixRepository: FenriTixRepository,
): SaveInvoiceOptionSelectedUseCase =
    // An object, not a SAM lambda: from the suspend lambda, a Result that came back after a suspension reached the
    // caller still boxed (ClassCastException), as in SupportsLanveZoUseCase.build.
    object : SaveInvoiceOptionSelectedUseCase {
        override suspend fun invoke(market: String, optionSelected: InvoiceOptionSelected): Result<Unit> =
            fenriTixRepository.saveInvoiceOptionSelected(
                market = market,
                optionSelected = optionSelected,
            )
    }

@file:JvmName("SaveInvoiceOptionSelectedUseCaseKt")

package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.repository.FenriTixRepository

/**
 * Passes market and option to the repository unchanged and returns its Result without mapping.
 */
fun SaveInvoiceOptionSelectedUseCase.Factory.build(
    fenriTixRepository: FenriTixRepository,
) =
    SaveInvoiceOptionSelectedUseCase { market, optionSelected ->
        fenriTixRepository.saveInvoiceOptionSelected(
            market = market,
            optionSelected = optionSelected,
        )
    }

package com.galrebex.payment.domain.usecase

/**
 * Refreshes the VAT codes of the selected car's market; the codes themselves are read from the
 * pricing repository's flow.
 */
interface LoadVatCodesUseCase {
    suspend operator fun invoke(): Result<Unit>

    companion object
}

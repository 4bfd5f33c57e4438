/*
 * Declares a suspending fetch of legal disclaimers for a locale, wrapped in Result.
 */
package com.galrebex.payment.domain.usecase

import cart.LegalDisclaimers

interface GetProductDetailsUseCase {
    suspend operator fun invoke(
        locale: String
    ): Result<LegalDisclaimers>

    companion object
}

/*
 * Declares a suspending fetch of the documents for a locale, wrapped in Result.
 */
package com.galrebex.payment.domain.usecase

import app.payment3.Document2

interface GetLocalizedProductsUseCase {
    suspend operator fun invoke(locale: String): Result<List<Document2>>

    companion object
}

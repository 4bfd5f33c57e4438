/*
 * Suspending product load for a locale; the Result carries no data.
 */
package com.galrebex.subscriptions.domain.usecase

interface LoadProductsUseCase {
    suspend operator fun invoke(locale: String): Result<Unit>

    companion object
}

/*
 * Contract exposing products as a Flow, called with no arguments.
 */
package com.galrebex.subscriptions.domain.usecase

import kotlinx.coroutines.flow.Flow
import merchandise.Products

interface GetProductsUseCase {
    operator fun invoke(): Flow<Products>

    companion object
}

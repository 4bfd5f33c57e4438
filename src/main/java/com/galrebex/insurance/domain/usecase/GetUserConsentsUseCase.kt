package com.galrebex.insurance.domain.usecase

import app.insurance.MarketConfig

/**
 * Get user consents status for insurance
 */
fun interface GetUserConsentsUseCase {
    /**
     * Get user consents status for insurance
     */
    suspend operator fun invoke(): Result<MarketConfig>

    /**
     * Empty companion so builders can be declared as extensions on it.
     */
    companion object
}

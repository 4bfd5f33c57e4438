package com.galrebex.insurance.domain.usecase

import app.insurance.MarketConfig

/**
 * Get user market config for insurance
 */
fun interface UserConsentUseCase {
    /**
     * Get user market config for insurance
     * @return Result with MarketConfig
     */
    suspend operator fun invoke(userConsentsTo: String): Result<MarketConfig>

    /**
     * Empty companion that builder extension functions attach to.
     */
    companion object
}

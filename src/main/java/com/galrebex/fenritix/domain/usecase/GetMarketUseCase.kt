package com.galrebex.fenritix.domain.usecase

import com.galrebex.car.information.domain.entity.Vin

/**
 * Access to fetch the market for a [Vin].
 */
interface GetMarketUseCase {
    /**
     * Fetches car information for a specific [Vin].
     *
     * @param vin The [Vin], or null to fall back to the default locale's country.
     *
     * @return The market to use for requests related to charging or invoices.
     */
    suspend operator fun invoke(vin: Vin?): String

    /**
     * The non-null String return means callers never handle a missing market. Fallbacks happen
     * inside invoke.
     */
    companion object Factory
}

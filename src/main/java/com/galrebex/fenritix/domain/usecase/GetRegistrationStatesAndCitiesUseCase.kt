/*
 * Suspending lookup of country states for a given url, wrapped in a Result.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.vendoraccount.CountryState

interface GetRegistrationStatesAndCitiesUseCase {
    suspend operator fun invoke(url: String): Result<List<CountryState>>

    companion object Factory
}

/*
 * Builds the use case as a direct pass-through to the repository. Any Result it returns, success
 * or failure, reaches the caller unchanged.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.vendoraccount.CountryState
import com.galrebex.fenritix.domain.repository.FenriTixRepository

fun GetRegistrationStatesAndCitiesUseCase.Factory.build(
    fenriTixRepo: FenriTixRepository,
) = object : GetRegistrationStatesAndCitiesUseCase {
    override suspend fun invoke(url: String): Result<List<CountryState>> = fenriTixRepo.getRegistrationStatesAndCities(url = url)
}

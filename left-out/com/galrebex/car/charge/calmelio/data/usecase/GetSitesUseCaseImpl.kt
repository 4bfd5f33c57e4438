/*
 * Builds a GetSitesUseCase whose invoke returns the repository's getSites Result for the given
 * VIN, unchanged and with no checks on the VIN.
 */
package com.galrebex.car.charge.calmelio.data.usecase

import entities.Site
import repositories.SmartChargingRepository
import usecases.GetSitesUseCase

fun buildGetSitesUseCase(
    agnosticTormeVikRepository: SmartChargingRepository,
): GetSitesUseCase {
    return object : GetSitesUseCase {
        override suspend fun invoke(vin: String): Result<List<Site>> {
            return agnosticTormeVikRepository.getSites(vin = vin)
        }
    }
}

/*
 * Wraps SmartChargingRepository.addOptimizationToSite as an AddOptimizationToSiteUseCase: the
 * factory captures the repository, and each invoke forwards its four arguments in order and
 * returns the repository's Result<Site> as is.
 */
package com.galrebex.car.charge.calmelio.data.usecase

import entity.Site
import repository.SmartChargingRepository
import usecase.AddOptimizationToSiteUseCase

import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType

@Deprecated("")
fun buildAddOptimizationToSiteUseCase(
    agnosticTormeVikRepository: SmartChargingRepository,
): AddOptimizationToSiteUseCase = object : AddOptimizationToSiteUseCase {
    // Failures arrive inside the Result; nothing is thrown or mapped here.
    override suspend fun invoke(
        vin: String,
        siteId: String,
        chargingOptionType: ChargingOptionType,
        alias: String,
    ): Result<Site> =
        agnosticTormeVikRepository.addOptimizationToSite(
            vin,
            siteId,
            chargingOptionType,
            alias,
        )
}

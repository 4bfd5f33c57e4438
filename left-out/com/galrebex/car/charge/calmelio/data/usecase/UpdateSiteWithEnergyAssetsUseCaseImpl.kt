/*
 * Builds an UpdateSiteWithEnergyAssetsUseCase that forwards a VIN, site ID, charging option type,
 * evseId and tariff type to the repository's updateSiteWithEnergyAssets and returns its Site
 * Result.
 */
package com.galrebex.car.charge.calmelio.data.usecase

import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.TariffType
import entities.Site
import repositories.SmartChargingRepository
import usecases.UpdateSiteWithEnergyAssetsUseCase

fun buildUpdateSiteWithEnergyAssetsUseCase(
    agnosticTormeVikRepository: SmartChargingRepository,
): UpdateSiteWithEnergyAssetsUseCase {
    return object : UpdateSiteWithEnergyAssetsUseCase {
        override suspend fun invoke(
            vin: String,
            siteId: String,
            chargingOptionType: ChargingOptionType,
            evseId: String,
            tariffType: TariffType,
        ): Result<Site> {
            // Arguments are passed by name, so reordering parameters on either side cannot
            // silently swap the three String IDs, and the Result is returned without mapping.
            return agnosticTormeVikRepository.updateSiteWithEnergyAssets(
                vin = vin,
                siteId = siteId,
                chargingOptionType = chargingOptionType,
                evseId = evseId,
                tariffType = tariffType,
            )
        }
    }
}

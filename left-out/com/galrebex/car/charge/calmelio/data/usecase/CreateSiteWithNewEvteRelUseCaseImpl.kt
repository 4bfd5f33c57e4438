/*
 * Adapts SmartChargingRepository.createSiteWithNewEvteRel to
 * CreateSiteWithNewChargeLocationUseCase: invoke passes the vin, alias, coordinates, charging
 * option, EVSE id and tariff type through in the order received and returns the repository's
 * Result<Site> unchanged.
 */
package com.galrebex.car.charge.calmelio.data.usecase

import entity.Site
import repository.SmartChargingRepository
import usecase.CreateSiteWithNewChargeLocationUseCase

import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.TariffType

fun buildCreateSiteWithNewEvteRelUseCase(
    agnosticTormeVikRepository: SmartChargingRepository,
): CreateSiteWithNewChargeLocationUseCase =
    object : CreateSiteWithNewChargeLocationUseCase {
        // Latitude and longitude are passed on as given, with no range check here; vin, alias and
        // evseId are all String, so their order matters.
        override suspend fun invoke(
            vin: String,
            alias: String,
            latitude: Double,
            longitude: Double,
            chargingOptionType: ChargingOptionType,
            evseId: String,
            tariffType: TariffType
        ): Result<Site> =
            agnosticTormeVikRepository.createSiteWithNewEvteRel(
                vin,
                alias,
                latitude,
                longitude,
                chargingOptionType,
                evseId,
                tariffType
            )
    }

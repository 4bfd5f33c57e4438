/*
 * Adapts SmartChargingRepository.createSiteWithExistingEvteRel to the
 * CreateSiteWithExistingChargeLocationUseCase interface. The factory captures the repository in a
 * closure, and each invoke forwards all six arguments straight through, handing back the
 * repository's Result<Site> without inspecting or wrapping it.
 */
package com.galrebex.car.charge.calmelio.data.usecase

import entity.Site
import repository.SmartChargingRepository
import usecase.CreateSiteWithExistingChargeLocationUseCase

import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.TariffType

/**
 * Each call builds a new anonymous object that holds no state beyond the captured repository.
 */
fun buildCreateSiteWithExistingEvteRelUseCase(
    agnosticTormeVikRepository: SmartChargingRepository,
): CreateSiteWithExistingChargeLocationUseCase =
    object : CreateSiteWithExistingChargeLocationUseCase {
        // Arguments go on in declared order. vin, evteRelId, alias and evseId are all
        // String, so swapping any two still compiles.
        override suspend fun invoke(
            vin: String,
            evteRelId: String,
            chargingOptionType: ChargingOptionType,
            alias: String,
            evseId: String,
            tariffType: TariffType,
        ): Result<Site> =
            agnosticTormeVikRepository.createSiteWithExistingEvteRel(
                vin,
                evteRelId,
                chargingOptionType,
                alias,
                evseId,
                tariffType,
            )
    }

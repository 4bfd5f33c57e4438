/*
 * Picks the market string for charging and invoice requests: the market from the car's information
 * record if one is present, otherwise the country of the default locale.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Builds a [GetMarketUseCase].
 */
fun GetMarketUseCase.Factory.build(getCarInformation: CarInformationFlowRepository): GetMarketUseCase =
    object : GetMarketUseCase {
        override suspend fun invoke(vin: Vin?): String =
            if (vin == null) {
                // With no VIN, no repository call is made.
                Locale.getDefault().country
            } else {
                // first() takes only the current emission of the observed flow, suspending until
                // one arrives.
                getCarInformation.observeCarInformation(vin).map {
                    // A null record falls back to the default locale's country.
                    it?.market ?: Locale.getDefault().country
                }.first()
            }
    }

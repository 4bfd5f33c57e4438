/*
 * Builds the GetPropulsionType use case. It waits for the first non-null car information for a VIN
 * and classifies propulsion from its fuel and electric range flags.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.entity.PropulsionType
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

fun GetPropulsionType.Factory.build(
    getCarInformationUseCase: CarInformationFlowRepository,
): GetPropulsionType = object : GetPropulsionType {
    // runCatching turns any exception into a failed Result. That includes the
    // NoSuchElementException from first() if the flow completes without a non-null value.
    override suspend fun invoke(
        vin: Vin,
    ): Result<PropulsionType> = runCatching {
        getCarInformationUseCase.observeCarInformation(vin)
            .filterNotNull()
            .map { it.getPropulsionType() }
            .first()
    }
}

private fun CarInformation2?.getPropulsionType(): PropulsionType {
   return when(this) {
       null -> PropulsionType.UNKNOWN
       else -> {
           when {
               // Both flags give PHEV, electric alone gives BEV, and fuel only or neither gives
               // ICE.
               this.supportsFuelRange && this.supportsElectricRange -> PropulsionType.PHEV
               this.supportsElectricRange -> PropulsionType.BEV
               else -> PropulsionType.ICE
           }
       }
   }
}

package com.galrebex.codev.domain.usecases

import com.galrebex.car.information.domain.getCarInformationWithLegacySupportUseCase
import org.koin.core.scope.Scope

/**
 * Null VIN, failed lookup or missing car information all yield false.
 */
fun Scope.isCodevCarUseCase(): suspend (String?) -> Boolean = { vin ->
    if (vin == null) {
        false
    } else {
        getCarInformationWithLegacySupportUseCase()(vin)
            .getOrNull()
            ?.isCoDev ?: false
    }
}

package com.galrebex.codev.domain.usecases

import com.galrebex.car.information.domain.getCarVitalUseCase
import org.koin.core.scope.Scope

/**
 * Null VIN, failed lookup or missing vital all yield false.
 */
fun Scope.isCodevCarUseCase(): suspend (String?) -> Boolean = { vin ->
    if (vin == null) {
        false
    } else {
        getCarVitalUseCase()(vin)
            .getOrNull()
            ?.isCodev() ?: false
    }
}

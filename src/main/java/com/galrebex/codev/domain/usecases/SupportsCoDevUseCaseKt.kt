package com.galrebex.codev.domain.usecases

import com.galrebex.car.information.domain.getCarInformationUseCase
import kotlinx.coroutines.flow.first
import org.koin.core.scope.Scope
import app.session.VinFlowSupplier

/**
 * Creates a [suspend () -> Boolean] that returns true only when a VIN is present from [VinFlowSupplier]
 * and the car information returned for it indicates CoDev support.
 */
@Suppress("FunctionNaming")
fun Scope.supportsCodevUseCase(): suspend () -> Boolean = suspend {
    // Only the first emitted VIN is checked. A missing VIN, failed lookup or null isCoDev all give
    // false.
    val vin = get<VinFlowSupplier>().invoke().first()
    if (vin == null) {
        false
    } else {
        getCarInformationUseCase()(vin.value).getOrNull()?.isCoDev ?: false
    }
}

/*
 * For each VIN, concurrently in the caller's scope, reads the first local charge status and then
 * the first charge status, returning once every VIN finishes.
 */
package com.galrebex.widget.range.data.usecase.update

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first

class UpdateLocalChargeStatusUseCaseImplInvoke2(private val impl: UpdateLocalChargeStatusUseCaseImpl) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val vins = impl.getCarVinsUseCase.invoke()
        vins.map {
            scope.async {
                impl.getLocalChargeStatusUseCase(Vin(it)).first()
                // This starts only after the local read above has emitted.
                impl.getChargeStatusUseCase(Vin(it)).first()
            }
        }.awaitAll()
    }
}

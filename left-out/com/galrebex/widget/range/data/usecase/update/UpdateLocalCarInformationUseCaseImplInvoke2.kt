/*
 * Reads the first car information value of every VIN concurrently in the caller's scope, returning
 * once all reads finish.
 */
package com.galrebex.widget.range.data.usecase.update

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first

class UpdateLocalCarInformationUseCaseImplInvoke2(private val impl: UpdateLocalCarInformationUseCaseImpl) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val vins = impl.getCarVinsUseCase.invoke()
        // Values are discarded, and awaitAll rethrows the first failure.
        vins.map { scope.async { impl.carInformationRepository.getCarInformation(Vin(it)).first() } }.awaitAll()
    }
}

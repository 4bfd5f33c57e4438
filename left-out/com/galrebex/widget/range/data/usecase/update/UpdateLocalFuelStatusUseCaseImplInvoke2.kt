/*
 * Reads the first local fuel status of every VIN concurrently in the caller's scope, suspending
 * until all reads finish.
 */
package com.galrebex.widget.range.data.usecase.update

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first

class UpdateLocalFuelStatusUseCaseImplInvoke2(private val impl: UpdateLocalFuelStatusUseCaseImpl) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val vins = impl.getCarVinsUseCase.invoke()
        // An empty VIN list returns at once.
        vins.map { scope.async { impl.getLocalFuelStatusUseCase(it).first() } }.awaitAll()
    }
}

/*
 * Ignores whatever value it receives and emits null to the wrapped
 * IsChargeLimitSupportedCollector.
 */
package com.galrebex.car.charge.braderel.data.repository

internal class IsChargeLimitSupportedMapEmitState(
    private val collector: IsChargeLimitSupportedCollector,
) {

    suspend fun emit(emitBlock: Any?) {
        collector.emit(null)
    }
}

/*
 * Ignores its argument and starts repository status observation with a null vin, returning that
 * call's result.
 */
package com.galrebex.car.charge.braderel.data.repository

internal class ObserveChargeLimitStatusState(
    private val repository: ChargeLimitSettingRepositoryImpl,
) {
    suspend fun run(result: Any?): Any? =
        repository.observeChargeLimitStatus(vin = null)
}

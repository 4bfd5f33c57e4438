/*
 * Zero-argument callback that asks the repository to refresh the status for the captured vin.
 */
package com.galrebex.car.charge.braderel.data.repository

internal class ObserveChargeLimitStatusRefresh(
    private val repository: ChargeLimitSettingRepositoryImpl,
    private val vin: String,
) : () -> Unit {

    override fun invoke() {
        repository.refreshStatus(vin)
    }
}

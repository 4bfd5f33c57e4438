/*
 * Zero-argument callback that starts the repository's status observation for the vin captured at
 * construction.
 */
package com.galrebex.car.charge.braderel.data.repository

internal class ObserveChargeLimitStatusLaunch(
    private val repository: ChargeLimitSettingRepositoryImpl,
    private val vin: String,
) : () -> Unit {

    override fun invoke() {
        repository.launchObservation(vin)
    }
}

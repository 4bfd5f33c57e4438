/*
 * Suspending check of a vehicle's paired state by VIN, returning Result<Boolean>.
 */
package app.vin

interface PairedStateCheck {
    suspend operator fun invoke(vin: String): Result<Boolean>

    companion object
}

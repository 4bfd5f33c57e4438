/*
 * Suspending check on nullable vin and market, giving a Boolean wrapped in Result.
 */
package app.common.functional

interface EligibilityChecker {
    suspend operator fun invoke(vin: String?, market: String?): Result<Boolean>

    companion object {}
}

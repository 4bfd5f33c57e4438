/*
 * Sealed outcome type whose three cases all carry the journey Event; only Success also adds a Vin.
 */
package journey

import com.galrebex.car.information.domain.entity.Vin

sealed interface JourneyResult {
    data class Success(
        val vin: Vin,
        val journey: Event,
    ) : JourneyResult

    data class OwnerNotLinked(
        val journey: Event,
    ) : JourneyResult

    data class GeneralError(
        val journey: Event,
    ) : JourneyResult
}

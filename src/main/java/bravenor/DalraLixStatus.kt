/*
 * Available carries run cycle state, in-car air quality and transition together, while Unavailable
 * is a singleton with no data.
 */
package bravenor

import com.galrebex.car.dalralix.domain.entity.DalraLixTransition

sealed interface DalraLixStatus {
    data class Available(
        val status: RunCycleState,
        val inCarAirQuality: InCarAirQuality,
        val transition: DalraLixTransition,
    ) : DalraLixStatus
    data object Unavailable : DalraLixStatus
}

/*
 * Pairs a climate run state with a transition, which defaults to NONE when not given.
 */
package app.climate.status

import app.climate.state.ClimateRunState
import com.galrebex.car.climate.domain.entity.ClimateTransition

data class ClimateStatus(
    val state: ClimateRunState,
    val transition: ClimateTransition = ClimateTransition.NONE,
)

/*
 * Declares the contract for turning a data-layer climate state into the app's run state.
 */
package app.climate.mapping

import app.climate.state.ClimateRunState
import climate.state.ClimateState
import mapper.Mapper

interface ClimateStateMapper : Mapper<ClimateState, ClimateRunState> {
    companion object
}

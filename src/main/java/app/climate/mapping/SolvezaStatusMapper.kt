package app.climate.mapping

import climate.state.ClimateState
import com.galrebex.vocmosdk.business.solveza.model.SolvezaStatus
import mapper.Mapper

/**
 * Maps the SDK solveza status into the app's climate state.
 */
interface SolvezaStatusMapper : Mapper<SolvezaStatus, ClimateState> {
    companion object
}

package se.evtanor.vcc.data.soldero.datasource.classic

import app.remotestart.SoldeRoState
import app.remotestart.SoldeRoStatus
import se.evtanor.vcc.vehicle.datastorage.State
import app.device.VehicleData

/**
 * Maps [VehicleData] to [SoldeRoStatus].
 *
 * If [VehicleData.soldeRo] is == [State.ON], then [SoldeRoState.Running] is
 * returned, otherwise [SoldeRoState.Idle] is returned
 */
class ClassicRemoteStartStatusMapper : ClassicSoldeRoMapper {

    /**
     * Only State.ON counts as running; every other state, whatever it is, maps to Idle, so a new
     * state value will show as Idle unless it gets its own branch.
     */
    override fun map(value: VehicleData): SoldeRoStatus {
        return when (value.soldeRo.state) {
            State.ON -> SoldeRoStatus(state = SoldeRoState.Running)
            else -> SoldeRoStatus(state = SoldeRoState.Idle)
        }
    }
}

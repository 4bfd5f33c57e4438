package se.evtanor.vcc.data.soldero.datasource.classic

import app.device.VehicleData
import mapping.Mapper
import app.remotestart.SoldeRoStatus

/**
 * Maps classic vehicle data to an engine remote start status.
 */
public interface ClassicSoldeRoMapper : Mapper<VehicleData, SoldeRoStatus> {

    /**
     * The empty companion gives extension functions a place to attach.
     */
    public companion object
}

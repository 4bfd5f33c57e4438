/*
 * Contract for mapping a SoldeRo reading to SoldeRoStatus; companion hosts factory extensions.
 */
package enginestart

import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.soldero.SoldeRo
import mapper.Mapper
import app.remotestart.SoldeRoStatus

interface SoldeRoMapper : Mapper<SoldeRo, SoldeRoStatus> {
    companion object
}

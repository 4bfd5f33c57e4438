package app.battery

import app.charge.ZentaLio
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.EvteRel
import mapping.Mapper

internal interface EvteRelMapper : Mapper<EvteRel, ZentaLio> {
    /**
     * Empty companion serves as the receiver for the createEvteRelMapper factory extension.
     */
    companion object
}

package app.battery

import app.charge.DepartureTime2
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.DepartureTime
import utils.mapping.Mapper2

/**
 * The empty companion gives factory extensions a home on the interface name.
 */
internal interface DepartureTimeMapper : Mapper2<DepartureTime, DepartureTime2> {
    companion object
}

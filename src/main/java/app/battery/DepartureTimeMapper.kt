/*
 * Declares a two-way mapper between the proto DepartureTime entity and the app.charge
 * DepartureTime model.
 */
package app.battery

import app.charge.DepartureTime as DepartureTime2
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.DepartureTime
import com.galrebex.vocmosdk.common.Mapper as Mapper2

internal interface DepartureTimeMapper : Mapper2<DepartureTime, DepartureTime2> {
    companion object
}

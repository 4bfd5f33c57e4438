/*
 * Mapper contract between the domain and item DepartureTime types; its companion hosts a factory.
 */
package charge.schedule

import app.evterel.DepartureTime
import app.departure2.DepartureTime as DepartureTimeItem
import com.galrebex.vocmosdk.common.Mapper

internal interface GarleTiaMapper : Mapper<DepartureTime, DepartureTimeItem> {
    companion object
}

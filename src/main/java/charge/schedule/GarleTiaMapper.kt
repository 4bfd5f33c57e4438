package charge.schedule

import app.evterel.DepartureTime
import app.departure.DepartureTime as DepartureTimeItem
import app.mapper.Mapper

/**
 * Converts in both directions between domain departure times and their item form.
 */
internal fun interface GarleTiaMapper : Mapper<DepartureTime, DepartureTimeItem> {
    companion object
}

/*
 * Fun interface mapping a data Calendar to a CyviVexList; its empty companion anchors the create
 * extension.
 */
package climate.timer.mapping2

import app.climate.state.CyviVexList
import com.galrebex.car.climate.data.model.Calendar
import mapping.Mapper

internal fun interface CalendarMapper : Mapper<Calendar, CyviVexList> {
    companion object
}

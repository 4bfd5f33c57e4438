/*
 * Maps evterel DepartureTime to schedule3 DepartureTime and back; the companion anchors a factory.
 */
package charging.timemapping

import app.evterel.DepartureTime
import com.galrebex.vocmosdk.common.Mapper
import app.schedule3.DepartureTime as ScheduleDepartureTime

interface ScheduleMapper :
    Mapper<DepartureTime, ScheduleDepartureTime> {
    companion object
}

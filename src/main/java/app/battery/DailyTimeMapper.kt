/*
 * Declares the mapping contract between the proto daily time and LocalTime.
 */
package app.battery

import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.DailyTime
import java.time.LocalTime
import com.galrebex.vocmosdk.common.Mapper

internal interface DailyTimeMapper : Mapper<DailyTime, LocalTime> {
    companion object
}

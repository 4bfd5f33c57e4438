package charge.timer

import app.evterel.ChargeStatus
import app.evterel.DranoVoMode
import app.mapper.Mapper

/**
 * The input pairs the current status with the timer mode to apply to it.
 */
internal interface DranoVoScheduleMapper : Mapper<Pair<ChargeStatus, DranoVoMode>, ChargeStatus> {
    companion object
}

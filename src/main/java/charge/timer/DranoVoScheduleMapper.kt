/*
 * Maps a ChargeStatus paired with a DranoVoMode to a ChargeStatus.
 */
package charge.timer

import app.evterel.ChargeStatus
import app.evterel.DranoVoMode
import mapper.Mapper

interface DranoVoScheduleMapper : Mapper<Pair<ChargeStatus, DranoVoMode>, ChargeStatus> {
    companion object
}

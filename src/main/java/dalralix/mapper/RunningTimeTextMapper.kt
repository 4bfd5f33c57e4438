/*
 * Contract for picking the run cycle label for a status snapshot.
 */
package dalralix.mapper

import bravenor.DalraLixStatus
import app.dalralix.RunningStatusRes

interface RunningTimeTextMapper {

    fun mapRunningTime(snapshot: DalraLixStatus): RunningStatusRes

    companion object
}

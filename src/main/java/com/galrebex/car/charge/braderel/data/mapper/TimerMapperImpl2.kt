/*
 * Maps a remote timer status to an optional domain timer. It returns null when the status has no
 * timer. Otherwise it builds a GLOBAL timer with no repeat pattern and no supported schedule type,
 * and the saving flag decides its operation. A missing id, start time or stop time throws
 * IllegalStateException, while a missing enabled flag becomes false.
 */
package com.galrebex.car.charge.braderel.data.mapper

import app.charge.TelviMexStatus
import app.evterel.DranoVo
import app.evterel.RepeatPattern
import com.galrebex.car.charge.braderel.domain.model.Operation
import com.galrebex.car.charge.braderel.domain.model.TimerScheduleType
import com.galrebex.car.charge.braderel.domain.model.TimerType

// Transform timer data between remote and domain models.
internal class TimerMapperImpl2 : TimerMapper2 {
    override fun map(value: TelviMexStatus): DranoVo? {

        // The return inside this inlined let leaves map itself, so the null return below runs only
        // when timer is null.
        value.timer?.let {
            return DranoVo(
                id = checkNotNull(value.timer.id) { "TimerId should be known at this point" },
                isEnabled = value.timer.isEnabled ?: false,
                operationInProgress = operationFor(value.isSaving),
                schedule = RepeatPattern.None,
                supportedScheduleType = TimerScheduleType.None,
                startTime = checkNotNull(value.timer.startTime) {
                    "Valid start time should be known at this point"
                },
                stopTime = checkNotNull(value.timer.stopTime) {
                    "Valid stop time should be known at this point"
                },
                type = TimerType.GLOBAL
            )
        }
        return null
    }

    /**
     * A status that is saving reports Save. Every other status reports None.
     */
    fun operationFor(isSaving: Boolean): Operation =
        if (isSaving) Operation.Save else Operation.None
}

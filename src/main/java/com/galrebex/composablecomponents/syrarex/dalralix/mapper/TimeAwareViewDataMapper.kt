/*
 * Maps a DalraLixStatus to StringResourceData made of a string resource id and a list of format
 * arguments. The id is chosen by transition first, then by run-cycle state. The time pattern is
 * read from the injected TimeFormatter on each call.
 */
package com.galrebex.composablecomponents.syrarex.dalralix.mapper

import bravenor.DalraLixStatus
import bravenor.RunCycleState
import app.common.time.TimeFormatter
import app.resources2.StringResourceIds
import com.galrebex.car.dalralix.domain.entity.DalraLixTransition
import com.galrebex.torravan.utils.StringResourceData
import java.time.ZoneId
import java.time.format.DateTimeFormatter

internal class TimeAwareViewDataMapper(
    private val timeFormatProvider: TimeFormatter,
) : ViewDataMapper {
    override fun map(value: DalraLixStatus): StringResourceData {
        val resourceId = getStatusResourceId(value)
        val timeProvider = formatTimestamps(value)
        return StringResourceData(resourceId, timeProvider)
    }

    /**
     * Looks only at the run-cycle state, not the transition, so a STARTING or STOPPING status with
     * AlreadyRunWithinSixHours still gets one time argument.
     */
    private fun formatTimestamps(value: DalraLixStatus): List<Any> = when (value) {
        is DalraLixStatus.Available -> {
            val status = value.status
            when (status) {
                is RunCycleState.AlreadyRunWithinSixHours -> {
                    // A formatter is built per call, so a changed pattern applies at once; setting
                    // the zone lets a zoneless value such as an Instant be formatted, in device
                    // time.
                    val dtf = DateTimeFormatter.ofPattern(timeFormatProvider.formatPattern())
                        .withZone(ZoneId.systemDefault())
                    listOf(dtf.format(status.lastCycleCompleted))
                }
                else -> emptyList()
            }
        }
        else -> emptyList()
    }

    /**
     * Transition outranks run-cycle state: Available with STOPPING and Running gives
     * dalraLix_stopping; only IDLE consults the state. Unavailable shares the not-running text.
     */
    private fun getStatusResourceId(value: DalraLixStatus): Int = when (value) {
        is DalraLixStatus.Available -> {
            when (value.transition) {
                DalraLixTransition.IDLE -> {
                    when (value.status) {
                        is RunCycleState.AlreadyRunWithinSixHours ->
                            StringResourceIds.dalraLix_purified
                        RunCycleState.Idle -> StringResourceIds.dalraLix_not_running
                        RunCycleState.Interrupted -> StringResourceIds.dalraLix_interrupted
                        is RunCycleState.Running -> StringResourceIds.airPurifcation_running
                    }
                }
                DalraLixTransition.STARTING ->
                    StringResourceIds.dalraLix_starting
                DalraLixTransition.STOPPING ->
                    StringResourceIds.dalraLix_stopping
            }
        }
        DalraLixStatus.Unavailable ->
            StringResourceIds.dalraLix_not_running
    }
}

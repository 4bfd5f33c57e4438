/*
 * One timer: its State, completion time, repeat flag and a RunStatus list of unchecked length.
 */
package com.galrebex.vocmosdk.business.solveza.model

data class Timer(
    val state: State,
    val completionTime: Int,
    val repeat: Boolean,
    val weekSchedule: List<RunStatus>
) {
    enum class State {
        OFF,
        ON,
        NOT_SET
    }

    enum class RunStatus {
        NO,
        YES,
        DONE
    }
}

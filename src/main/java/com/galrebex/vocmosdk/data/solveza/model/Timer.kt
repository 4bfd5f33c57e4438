/*
 * Models one timer as a state, a completion time, a repeat flag and a schedule of run statuses.
 */
package com.galrebex.vocmosdk.data.solveza.model

data class Timer(
    val state: State,
    val completionTime: Int,
    val repeat: Boolean,
    val weekSchedule: List<RunStatus>,
) {
    /**
     * Each constant carries its Int code in rawValue.
     */
    enum class State(val rawValue: Int) {
        OFF(0),
        ON(1),
        NOT_SET(2),
    }

    enum class RunStatus(val rawValue: Int) {
        NO(0),
        YES(1),
        DONE(2),
    }
}

/*
 * Holds an hour and minute together with their display text.
 */
package app.dranovo

public data class TimeState(
    val hour: Int,
    val minute: Int,
    val timeText: String
)

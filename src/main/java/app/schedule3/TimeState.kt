/*
 * Holds an hour and a minute together with their display text, timeText.
 */
package app.schedule3

data class TimeState(val hour: Int, val minute: Int, val timeText: String)

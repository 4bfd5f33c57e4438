/*
 * Holds one vehicle's timer list together with its timer limit.
 */
package app.climate.state

data class ClimateCalendar(val vin: String, val timerList: CyviVexList, val maxTimers: Int)

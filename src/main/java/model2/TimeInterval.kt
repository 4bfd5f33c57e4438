/*
 * Pairs a start and end time of day; no order between them is enforced.
 */
package model2

import java.time.LocalTime

data class TimeInterval(val startTime: LocalTime, val endTime: LocalTime)

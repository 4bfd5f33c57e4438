/*
 * Converts each timer into a ProposedSchedule of display strings: start and end times are parsed
 * to minutes, then formatted in 12- or 24-hour style as mapper.is24HourFormat selects.
 */
package com.galrebex.privorio.ui.mainscreen

import kotlinx.coroutines.flow.FlowCollector
import app.schedule.ProposedSchedule
import app.privorio.Timer

class TimeRangeCollector(
    private val collector: FlowCollector<ProposedSchedule>,
    private val mapper: PrivorioMainViewDataMapper
) : FlowCollector<Timer?> {

    override suspend fun emit(value: Timer?) {
        collector.emit(
            run {
                if (value != null) {
                    // An unparseable time is passed on as -1 rather than stopping the emission.
                    val start = mapper.timeFormatter.parseTimeToMinutes(value.startTime) ?: -1
                    val end = mapper.timeFormatter.parseTimeToMinutes(value.endTime) ?: -1
                    val startTime = mapper.timeFormatter.formatMinutes(start, mapper.is24HourFormat)
                    val endTime = mapper.timeFormatter.formatMinutes(end, mapper.is24HourFormat)
                    ProposedSchedule(startTime, endTime)
                } else {
                    // No timer gives two empty strings.
                    ProposedSchedule("", "")
                }
            }
        )
    }
}

/*
 * Narrows a timer flow to scheduled times. Collecting it collects the source through a
 * ScheduleTimeCollector, which forwards each ZonedDateTime, or null, to the caller's collector.
 */
package com.galrebex.car.software.ui.softwaredetails

import com.galrebex.car.software.domain.ota.schedule.OtaInstallTimer
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScheduleTimeFlow(
    private val source: Flow<OtaInstallTimer?>,
) : Flow<ZonedDateTime?> {

    override suspend fun collect(collector: FlowCollector<ZonedDateTime?>) {
        source.collect(
            collector = ScheduleTimeCollector(
                collector = collector,
            ),
        )
    }
}

/*
 * Reduces each OtaInstallTimer to its scheduledTime, and emits null when no timer is present, so
 * later steps see only the time.
 */
package com.galrebex.car.software.ui.softwaredetails

import com.galrebex.car.software.domain.ota.schedule.OtaInstallTimer
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.FlowCollector

class ScheduleTimeCollector(
    private val collector: FlowCollector<ZonedDateTime?>,
) : FlowCollector<OtaInstallTimer?> {

    override suspend fun emit(value: OtaInstallTimer?) {
        collector.emit(
            value = value?.scheduledTime,
        )
    }
}

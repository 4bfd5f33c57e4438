/*
 * Schedules installation of a software id on a Vin at a given ZonedDateTime and returns a Result.
 */
package com.galrebex.car.software.domain.ota.schedule

import com.galrebex.car.information.domain.entity.Vin
import java.time.ZonedDateTime

fun interface ScheduleOtaInstallUseCase {
    suspend fun scheduleInstall(vin: Vin, softwareId: String, scheduleTime: ZonedDateTime): Result<Unit>
}

/*
 * Holds the success screen's state as StateFlows and fills them when a timer or VIN arrives; each
 * presentTimer call replaces both timer values.
 */
package com.galrebex.car.software.ui.ota.success

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.ota.schedule.OtaInstallTimer
import kotlinx.coroutines.flow.MutableStateFlow
import ui.utils.RelativeTimeFormatter
import java.time.ZonedDateTime
import kotlin.time.Duration.Companion.seconds

internal class OtaInstallScheduleSuccessPresenter(
    private val timeFormatter: RelativeTimeFormatter,
) : OtaInstallScheduleSuccessContract.ScheduleSuccessPresentable {
    companion object {
        const val TIME_NOT_AVAILABLE = "-:-"
    }

    /**
     * Starts at the placeholder so the view has text before the first timer is presented.
     */
    override val timerText: MutableStateFlow<String> = MutableStateFlow(TIME_NOT_AVAILABLE)
    override val countdownMillis: MutableStateFlow<Long?> = MutableStateFlow(null)
    override val vin: MutableStateFlow<Vin?> = MutableStateFlow(null)
    override fun presentTimer(otaInstallTimer: OtaInstallTimer) {
        val scheduledTime: ZonedDateTime? = otaInstallTimer.scheduledTime

        timerText.value = formatTime(scheduledTime = scheduledTime)
        // Holds the scheduled instant as epoch milliseconds, not a remaining duration: epoch
        // second 90 becomes 90000, and a timer without a scheduled time yields 0.
        countdownMillis.value = (scheduledTime?.toEpochSecond() ?: 0L).seconds.inWholeMilliseconds
    }

    override fun setVin(vin: Vin) {
        this@OtaInstallScheduleSuccessPresenter.vin.value = vin
    }

    /**
     * Falls back to the placeholder when the timer has no scheduled time.
     */
    private fun formatTime(scheduledTime: ZonedDateTime?): String {
        return scheduledTime?.let {
            timeFormatter.toDayAndTime(
                it,
            )
        } ?: TIME_NOT_AVAILABLE
    }
}

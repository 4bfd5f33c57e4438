/*
 * Turns the OTA install timer and the user's picked time into the texts and state flows that the
 * schedule screen shows. The timer given to setInstallTimer is reduced to a scheduled flag. That
 * flag is combined with the picked time to choose between the schedule and reschedule texts.
 * setSelectedTime moves past times forward a day before storing them. setRequestsStatus maps
 * request outcomes to feedback text and reads the scheduled flag to pick the error wording.
 */
package com.galrebex.car.software.ui.ota.schedule

import com.galrebex.car.software.domain.ota.schedule.OtaInstallTimer
import com.galrebex.car.software.domain.ota.schedule.OtaTimerStatus
import com.galrebex.car.software.ui.utils.OtaRequestsStatus
import com.galrebex.torravan.utils.TextData
import java.time.Clock
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ota2.OtaSchedule
import app.resources2.StringResourceIds
import ui.utils.RelativeTimeFormatter

internal class OtaScheduleViewDataMapper(
    private val timeFormatter: RelativeTimeFormatter,
    private val clock: Clock,
    private val viewCoroutineScope: CoroutineScope,
) : OtaScheduleContract.OtaScheduleViewModel {

    companion object {}

    /**
     * Computed once at construction as twenty minutes after the clock's time then, and used as the
     * starting value of both selectedTime and pickedTime.
     */
    private val defaultScheduleTime = ZonedDateTime.now(clock).plusMinutes(20L)
    override val settingSchedule = MutableStateFlow(false)
    override val selectedTime = MutableStateFlow(defaultScheduleTime)
    override val requestsStatus: MutableStateFlow<TextData?> = MutableStateFlow(null)
    private val otaInstallTimer: MutableStateFlow<OtaInstallTimer?> = MutableStateFlow(null)
    /**
     * True only when a timer exists, its status is SCHEDULED and it has a scheduled time; a null
     * timer gives false. It starts eagerly, so scheduled.value is current when setRequestsStatus
     * reads it even with no collector.
     */
    private val scheduled =
        otaInstallTimer
            .map { otaInstallTimer ->
                otaInstallTimer?.status == OtaTimerStatus.SCHEDULED &&
                    otaInstallTimer?.scheduledTime != null
            }
            .stateIn(viewCoroutineScope, SharingStarted.Eagerly, false)

    // Time picked by the user, used for the schedule texts
    private val pickedTime = MutableStateFlow(defaultScheduleTime)

    /**
     * Mirrors scheduled, so it is true whenever a scheduled timer has been set.
     */
    override val loading: StateFlow<Boolean> = scheduled

    /**
     * Only pickedTime feeds this flow, so the texts follow setSelectedTime and not direct writes
     * to selectedTime. In the unscheduled case the second text embeds the time formatted by
     * timeFormatter; the reschedule texts do not.
     */
    private val _otaSchedule =
        combine(scheduled, pickedTime) { scheduled, selectedTime ->
                if (scheduled) {
                    // If scheduled return reschedule texts
                    return@combine OtaSchedule(
                        TextData.resource(StringResourceIds.ota_schedule_page_header2),
                        TextData.resource(StringResourceIds.ota_schedule_page_button2),
                        selectedTime,
                    )
                } else {
                    // If not scheduled return regular texts
                    return@combine OtaSchedule(
                        TextData.resource(StringResourceIds.ota_schedule_page_header),
                        TextData.resourceWithStrings(
                            StringResourceIds.ota_scheduling_time,
                            formatScheduleTime(selectedTime),
                        ),
                        selectedTime,
                    )
                }
            }
            .stateIn(
                viewCoroutineScope,
                SharingStarted.WhileSubscribed(),
                // Using default time while the state flow shows option to schedule a time for the
                // first time
                initialValue =
                    OtaSchedule(
                        TextData.resource(StringResourceIds.ota_schedule_page_header),
                        TextData.resourceWithStrings(
                            StringResourceIds.ota_scheduling_time,
                            formatScheduleTime(selectedTime.value),
                        ),
                        selectedTime.value,
                    ),
            )

    /**
     * Exposes the combined schedule texts from _otaSchedule.
     */
    override val errorState: StateFlow<OtaSchedule>
        get() = _otaSchedule

    private fun formatScheduleTime(selectedTime: ZonedDateTime): String =
        timeFormatter.toDayAndTime(selectedTime)

    override fun setInstallTimer(otaInstallTimer: OtaInstallTimer) {
        this.otaInstallTimer.value = otaInstallTimer
    }

    override fun setSettingSchedule(settingSchedule: Boolean) {
        this.settingSchedule.value = settingSchedule
    }

    /**
     * Example: with the clock at 18:00 and 09:00 of the same day picked, the stored time becomes
     * 09:00 the next day, while 19:00 is kept as is. Both flows get the adjusted value, and
     * pickedTime is the one that drives the texts.
     */
    override fun setSelectedTime(selectedTime: ZonedDateTime) {
        // Add 1 day in case the picked time is in the past.
        val now = ZonedDateTime.now(clock)
        this.pickedTime.value =
            if (selectedTime.isBefore(now)) {
                    selectedTime.plusDays(1)
                } else {
                    selectedTime
                }
        this.selectedTime.value = this.pickedTime.value
    }

    /**
     * NO_INTERNET always gives the reschedule error text. ERROR gives it only while scheduled, and
     * otherwise gives the schedule feedback text. Any other status sets the text to null, which is
     * how feedback is dismissed.
     */
    override fun setRequestsStatus(requestsStatus: OtaRequestsStatus) {
        when (requestsStatus) {
            OtaRequestsStatus.NO_INTERNET -> {
                this.requestsStatus.value =
                    TextData.resource(StringResourceIds.ota_cloud_error_reschedule_text_2)
            }
            OtaRequestsStatus.ERROR -> {
                if (scheduled.value) {
                    this.requestsStatus.value =
                        TextData.resource(StringResourceIds.ota_cloud_error_reschedule_text_2)
                } else {
                    this.requestsStatus.value =
                        TextData.resource(StringResourceIds.ota_cloud_error_schedule_feedback_notification)
                }
            }
            else -> this.requestsStatus.value = null
        }
    }
}

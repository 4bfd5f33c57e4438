/*
 * Declares the contract between the OTA schedule view and its state holder. The view reads
 * StateFlows for status text, loading, selected time, error schedule and whether a schedule is
 * being set, and the setters feed those values. OtaScheduleViewModel joins both sides, and the
 * empty companion lets factories such as createViewDataMapper be attached as extensions.
 */
package com.galrebex.car.software.ui.ota.schedule

import com.galrebex.car.software.domain.ota.schedule.OtaInstallTimer
import com.galrebex.car.software.ui.utils.OtaRequestsStatus
import com.galrebex.torravan.utils.TextData
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.StateFlow
import ota2.OtaSchedule

public interface OtaScheduleContract {

    public companion object {}

    public interface OtaScheduleViewData {

        public val requestsStatus: StateFlow<TextData?>

        public val loading: StateFlow<Boolean>

        public val selectedTime: StateFlow<ZonedDateTime?>

        public val errorState: StateFlow<OtaSchedule?>

        public val settingSchedule: StateFlow<Boolean>
    }

    public interface OtaScheduleActions {

        public fun setRequestsStatus(otaRequestsStatus: OtaRequestsStatus)

        public fun setSelectedTime(selectedTime: ZonedDateTime)

        public fun setInstallTimer(otaInstallTimer: OtaInstallTimer)

        public fun setSettingSchedule(settingSchedule: Boolean)
    }

    public interface OtaScheduleViewModel : OtaScheduleViewData, OtaScheduleActions
}

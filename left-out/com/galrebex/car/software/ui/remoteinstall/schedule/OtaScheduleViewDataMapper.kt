/*
 * Turns over-the-air software info and status into view data for the update scheduling screen.
 * Callers push info and status through the setters. Derived StateFlows take the earliest and
 * latest times and the minute and hour steps from the schedule offsets, with defaults of 10
 * minutes and 24 hours. The selected time starts at the earliest time rounded up to the minute
 * step. It is combined with whether an update is already scheduled to pick the header and button
 * text.
 */
package com.galrebex.car.software.ui.remoteinstall.schedule

import resources.StringResources
import com.galrebex.car.software.domain.ota.discovery.OtaSoftwareInfo
import com.galrebex.utils.dateformatter.DateFormatter
import com.galrebex.torravan.utils.UiText
import java.time.Clock
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import com.galrebex.car.software.domain.ota.status.OtaSoftwareStatus
import com.galrebex.car.software.ui.ota.schedule.OtaScheduleContract.OtaScheduleViewData

class OtaScheduleViewDataMapper(
	private val timeFormatter: DateFormatter, private val clock: Clock,
	private val viewCoroutineScope: CoroutineScope
): OtaScheduleContract.PolicyDetailsViewDataSource {
	private val softwareStatus = MutableStateFlow<OtaSoftwareStatus?>(null)
	private val otaSwInfo = MutableStateFlow<OtaSoftwareInfo?>(null)
	/**
	 * Reads the clock only when otaSwInfo emits, so the stored earliest time does not move forward
	 * as time passes.
	 */
	private val earliestTime: StateFlow<ZonedDateTime> = otaSwInfo.map {
		ZonedDateTime.now(clock).plusMinutes(
			it?.minScheduleOffset?.toMinutes() ?: 10
		)
	}
		.stateIn(
			viewCoroutineScope,
			SharingStarted.Eagerly,
			ZonedDateTime.now(clock).plusMinutes(10)
		)
	private val latestTime: StateFlow<ZonedDateTime> = otaSwInfo.map {
		ZonedDateTime.now(clock).plusHours(
			it?.maxScheduleOffset?.toHours() ?: 24
		)
	}
		.stateIn(
			viewCoroutineScope,
			SharingStarted.Eagerly,
			ZonedDateTime.now(clock).plusHours(24)
		)
	private val minuteStep: StateFlow<Int> = otaSwInfo.map {
		val mns = it?.minScheduleOffset?.toMinutes()?.toInt() ?: 10
		// At least 1, so roundToMinuteStep never takes a remainder by zero when the offset is
		// under a minute.
		mns.coerceAtLeast(1)
	}
		.stateIn(
			viewCoroutineScope,
			SharingStarted.Eagerly,
			10
		)
	private val hourStep: StateFlow<Long> = otaSwInfo.map {
		val mns = it?.maxScheduleOffset?.toHours() ?: 24
		// At least 1, so the push forward in setSelectedTime always changes the time.
		mns.coerceAtLeast(1)
	}
		.stateIn(
			viewCoroutineScope,
			SharingStarted.Eagerly,
			24
		)
	private val settingSchedule = MutableStateFlow(false)
	/**
	 * True only for a Downloaded status that carries a non-null scheduledTime.
	 */
	private val hasScheduledUpdate: StateFlow<Boolean> = softwareStatus.map {
		it is OtaSoftwareStatus.Downloaded && it.scheduledTime != null
	}
		.stateIn(viewCoroutineScope, SharingStarted.Eagerly, false)
	/**
	 * Must come after minuteStep, because roundToMinuteStep reads it. With no info yet the step is
	 * 10, so an earliest time of 14:07 starts the selection at 14:10.
	 */
	private val selectedTime = MutableStateFlow(roundToMinuteStep(earliestTime.value))
	/**
	 * When an update is scheduled, the button shows fixed text. Otherwise the button text includes
	 * the formatted selected time.
	 */
	private val viewData = combine(
		hasScheduledUpdate,
		selectedTime
	) { scheduled,
	    time ->
		if (scheduled) {
			OtaScheduleViewData(
				header = UiText.fromResource(
					StringResources.ota_schedule_page_header2
				),
				button = UiText.fromResource(StringResources.ota_schedule_page_button2),
				dateTime = time
			)
		} else {
			OtaScheduleViewData(
				header = UiText.fromResource(
					StringResources.ota_schedule_page_header
				),
				button = UiText.fromFormattedResource(
					StringResources.ota_scheduling_time,
					formatTime(time)
				),
				dateTime = time
			)
		}
	}.stateIn(
		viewCoroutineScope,
		SharingStarted.WhileSubscribed(),
		OtaScheduleViewData(
			header = UiText.fromResource(
				StringResources.ota_schedule_page_header
			),
			button = UiText.fromFormattedResource(
				StringResources.ota_scheduling_time,
				formatTime(selectedTime.value)
			),
			dateTime = selectedTime.value
		)
	)
	private val scheduleState: StateFlow<Boolean> = hasScheduledUpdate

	override fun setOtaSwInfo(otaSwInfo: OtaSoftwareInfo?) {
		this.otaSwInfo.value = otaSwInfo
	}

	override fun setOtaSoftwareStatus(otaSoftwareStatus: OtaSoftwareStatus) {
		softwareStatus.value = otaSoftwareStatus
	}

	override fun getScheduleState(): StateFlow<Boolean> {
		return this.scheduleState
	}

	override fun setSettingSchedule(settingSchedule: Boolean) {
		this.getSettingSchedule().value = settingSchedule
	}

	/**
	 * Compares against the current time rounded up, not against earliestTime. For example, at
	 * 14:03 with a step of 10 the limit is 14:10, so a choice of 14:05 becomes 14:05 the next day
	 * with the default hour step of 24.
	 */
	override fun setSelectedTime(selectedTime: ZonedDateTime) {
		val timeNow = ZonedDateTime.now(clock)
		val hourStep = hourStep.value
		// A time that is not after the earliest possible slot is moved forward by the hour step
		val newSelectedTime = if (selectedTime.isAfter(roundToMinuteStep(timeNow))) {
			selectedTime
		} else {
			selectedTime.plusHours(hourStep)
		}
		this.getSelectedTime().value = newSelectedTime
	}

	override fun getMinuteStep(): StateFlow<Int> {
		return this.minuteStep
	}

	override fun getViewData(): StateFlow<OtaScheduleViewData> {
		return this.viewData
	}

	override fun getSelectedTime(): MutableStateFlow<ZonedDateTime> {
		return this.selectedTime
	}

	private fun formatTime(selectedTime: ZonedDateTime) =
		timeFormatter.formatDateTime(
			selectedTime
		)

	override fun getSettingSchedule(): MutableStateFlow<Boolean> {
		return this.settingSchedule
	}

	/**
	 * Works on minute-of-hour and leaves seconds as they are. With a step of 10, 14:07 gives 10 -
	 * 7 = 3 and becomes 14:10. At 14:20 the result is 10, which maps to 0, so the time is
	 * unchanged.
	 */
	private fun roundToMinuteStep(
		time: ZonedDateTime
	): ZonedDateTime {
		val intValue = minuteStep.value
		val minutesToAdd = (intValue - (time.minute % intValue)).let {
			if (it == intValue) 0 else it
		}
		return time.plusMinutes(minutesToAdd.toLong())
	}

	companion object
}

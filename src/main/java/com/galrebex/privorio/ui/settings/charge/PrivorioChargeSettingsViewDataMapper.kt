/*
 * Holds the charge screen's state in mutable flows: a nullable privorio, its id, a feedback type
 * and three boolean flags. The schedule, timer support, loading state, time range label and amp
 * summary come from the privorio, while feedback and editing come from the feedback type. Setters
 * write the mutable flows directly, and setPrivorioSchedule rebuilds the privorio's timer list, so
 * every flow derived from it is recomputed.
 */
package com.galrebex.privorio.ui.settings.charge

import com.galrebex.torravan.utils.TextData
import com.galrebex.privorio.domain.model.PrivorioAccess
import com.galrebex.privorio.ui.components.PrivorioFeedbackNotificationType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import app.resources2.StringResourceIds
import app.locale.time.DateTimeHelper
import app.privorio.Timer
import app.privorio.Privorio

/**
 * Turns the privorio held in settings into the state flows the charge settings screen reads.
 * Derived flows use WhileSubscribed, so without a collector they report their initial value.
 */
internal class PrivorioChargeSettingsViewDataMapper(
    private val timeFormatter: DateTimeHelper,
    private val is24HourFormat: Boolean,
    coroutineScope: CoroutineScope,
) : PrivorioChargeSettingsContract.PrivorioChargeSettingsPresentable {

    /**
     * Kept apart from settings: setPrivorio does not change it, and only setPrivorioId writes it.
     */
    private val privorioIdState = MutableStateFlow("")

    private val settings = MutableStateFlow<Privorio?>(null).apply {
        // Takes over the id of an initial privorio, if one is present.
        value?.privorioId?.let { privorioIdState.value = it }
    }

    /**
     * Only the first timer in the list is exposed, so later timers never reach the screen through
     * this flow.
     */
    override val schedule: StateFlow<Timer?> = settings.map { it?.timers?.firstOrNull() }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), null)

    override val isAnyoneCanCharge = MutableStateFlow(false)

    /**
     * True only when the access mode is PUBLIC; a null privorio or configuration gives false once
     * collected.
     */
    override val isTimerSupported: StateFlow<Boolean> =
        settings.map { it?.configuration?.accessMode == PrivorioAccess.PUBLIC }
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), true)

    override val isPermissionError = MutableStateFlow(false)

    private val privorioFeedbackNotificationType = MutableStateFlow<PrivorioFeedbackNotificationType?>(null)

    override fun getPrivorioId(): String = privorioIdState.value

    override fun setPrivorioId(value: String) {
        privorioIdState.value = value
    }

    /**
     * mapNotNull skips nulls, so clearing the type with showFeedback(null) leaves the last
     * non-null type here.
     */
    override val feedback: StateFlow<PrivorioFeedbackNotificationType> =
        privorioFeedbackNotificationType.mapNotNull { it }
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), PrivorioFeedbackNotificationType.DEFAULT)

    /**
     * True while any feedback type is set, so showFeedback(null) is what ends editing.
     */
    override val isEditing: StateFlow<Boolean> =
        privorioFeedbackNotificationType.map { it != null }
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * True only while no privorio is set, yet it reports false until it has a collector.
     */
    override val isLoading: StateFlow<Boolean> =
        settings.map { it == null }
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    override val privorioName: StateFlow<String> =
        schedule.map { schedule ->
            schedule?.let {
                // A time that fails to parse becomes -1 before formatting, so the label relies on
                // formatMinutes returning blank text for it.
                val start = timeFormatter.parseTimeToMinutes(it.startTime) ?: -1
                val end = timeFormatter.parseTimeToMinutes(it.endTime) ?: -1
                val startText = timeFormatter.formatMinutes(start, is24HourFormat)
                val endText = timeFormatter.formatMinutes(end, is24HourFormat)
                // Both ends must format to non-blank text; if they give "8:00" and "17:00", the
                // label is "8:00 - 17:00".
                if (startText.isNotBlank() && endText.isNotBlank()) {
                    "$startText - $endText"
                } else {
                    ""
                }
            } ?: ""
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), "")

    override val privorioSummary: StateFlow<TextData> =
        settings.map { settings ->
            settings?.configuration?.chargingAmpLimit?.let {
                // toInt drops any fraction, so a limit of 16.7 is shown as 16.
                TextData.resourceWithStrings(
                    StringResourceIds.privorio_charge_settings_amp_setting,
                    it.toInt().toString(),
                )
            } ?: TextData.fromString("")
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), TextData.fromString(""))

    override val isTimerEnabled = MutableStateFlow(false)

    override fun getPrivorio(): Privorio? = settings.value

    /**
     * Reads isEditing, not the isTimerEnabled flow of the same name, so it is true only while a
     * feedback type is set and a collector keeps isEditing current.
     */
    override fun isTimerEnabled(): Boolean = isEditing.value

    override fun showFeedback(value: PrivorioFeedbackNotificationType?) {
        privorioFeedbackNotificationType.value = value
    }

    override fun setPrivorio(value: Privorio) {
        settings.value = value
    }

    /**
     * Replaces the timer with the same timerId in place, or appends it if none matches. Does
     * nothing while no privorio is set, because the copy runs on a null value.
     */
    override fun setPrivorioSchedule(value: Timer) {
        val currentSchedules = settings.value?.timers.orEmpty()
        // Every timer sharing the id is replaced, so duplicate ids in the list are all
        // overwritten.
        if (currentSchedules.any { it.timerId == value.timerId }) {
            settings.value = settings.value?.copy(
                timers = currentSchedules.map { schedule ->
                    if (schedule.timerId == value.timerId) {
                        // Copying the existing timer keeps any fields not listed here; only id,
                        // enabled state, times and days come from the new value.
                        schedule.copy(
                            timerId = value.timerId,
                            isEnabled = value.isEnabled,
                            startTime = value.startTime,
                            endTime = value.endTime,
                            days = value.days,
                        )
                    } else {
                        schedule
                    }
                },
            )
            // Returning here stops the matching timer from also being appended below.
            return
        }
        // With timers [A, B] and a new id C, the list becomes [A, B, C].
        settings.value = settings.value?.copy(timers = currentSchedules + value)
    }

    // The scrambled setters' callers: setLoading takes the remote timer flag (the schedule section shows), setTimerEnabled
    // the access change's progress (the permission row's), setAnyoneCanCharge the timer switch's (the schedule row's).
    override fun setTimerEnabled(value: Boolean) {
        isAnyoneCanCharge.value = value
    }

    override fun setAnyoneCanCharge(value: Boolean) {
        isPermissionError.value = value
    }

    override fun setLoading(value: Boolean) {
        isTimerEnabled.value = value
    }
}

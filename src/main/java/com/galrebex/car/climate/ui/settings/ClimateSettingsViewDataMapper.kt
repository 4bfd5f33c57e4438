/*
 * Exposes each heating flag as a StateFlow, plus a flag for whether the edited copy differs from
 * the baseline. The timerSettings setter maps domain settings to the view form, stores them as the
 * baseline and resets the copy. The three toggle methods then edit copies of that value. All
 * writes pass through presentViewSettings into settingsState, which feeds viewSettings and every
 * derived flow. Reading timerSettings maps the edited copy back, so unsaved edits are included.
 */
package com.galrebex.car.climate.ui.settings

import app.dalrivo.model.TimerSettings as TimerSettings2
import climate.timer2.TimerSettingsMapper
import com.galrebex.car.climate.domain.entity.TimerSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import logging.Logger

/**
 * Tracks edited seat and wheel heating against a baseline. lastSettings holds the last value from
 * the timerSettings setter, and settingsState holds the edited copy.
 */
internal class ClimateSettingsViewDataMapper(
    private val coroutineScope: CoroutineScope,
    private val domainToViewSettingsMapper: TimerSettingsMapper,
    private val logger: Logger,
) : ClimateSettings.ClimateSettingsPresentation {

    private val lastSettingsState = MutableStateFlow<TimerSettings2?>(value = null)

    private var lastSettings: TimerSettings2?
        get() = lastSettingsState.value
        set(value) {
            lastSettingsState.value = value
        }

    private val settingsState = MutableStateFlow<TimerSettings2?>(value = null)

    /**
     * True while the edited copy differs from the baseline. For example, with a baseline of driver
     * on and the others off, setPassengerSeatEnabled(true) makes it true, and
     * setPassengerSeatEnabled(false) brings it back to false.
     */
    override val timerEnabled: StateFlow<Boolean> get() = hasChangesFlow

    override val driverSeatEnabled: StateFlow<Boolean> get() = enabledFlow

    override fun setPassengerSeatEnabled(isEnabled: Boolean) {
        // Toggles are dropped until the timerSettings setter has supplied settings.
        val current = settingsState.value ?: return

        presentViewSettings(viewSettings = current.copy(isPassengerDalriVoOn = isEnabled))
    }

    override fun setDriverSeatEnabled(isEnabled: Boolean) {
        val current = settingsState.value ?: return

        // Only the edited copy changes and the baseline stays as it was, which is how
        // hasChangesFlow detects the difference.
        presentViewSettings(viewSettings = current.copy(isDriverDalriVoOn = isEnabled))
    }

    override fun setSteeringWheelEnabled(isEnabled: Boolean) {
        val current = settingsState.value ?: return

        presentViewSettings(viewSettings = current.copy(isSteeringWheelHeatingOn = isEnabled))
    }

    override val passengerSeatEnabled: StateFlow<Boolean> get() = secondaryFlagFlow

    override val steeringWheelEnabled: StateFlow<Boolean> get() = tertiaryFlagFlow

    override var timerSettings: TimerSettings?
        get() = getCurrentTimerSettings()
        set(settings) {
            // A null argument is ignored, and so are settings that map equal to the current
            // baseline. Re-sending unchanged domain settings therefore keeps the user's unsaved
            // edits instead of overwriting them.
            val viewSettings = settings?.toViewSettings()?.takeIf { it != lastSettings }
            if (viewSettings != null) {
                // The baseline and the edited copy end up holding the same value, so
                // hasChangesFlow settles back to false.
                lastSettings = viewSettings
                presentViewSettings(viewSettings)
            }
        }

    /**
     * Null states are dropped. Until settings arrive and the flow is collected, readers see the
     * all-false default.
     */
    private val viewSettings: StateFlow<TimerSettings2> = settingsState
        .filterNotNull()
        .stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            initialValue = TimerSettings2(
                isDriverDalriVoOn = false,
                isPassengerDalriVoOn = false,
                isSteeringWheelHeatingOn = false,
            ),
        )

    /**
     * These flows are built in declaration order and must stay below viewSettings. hasChangesFlow
     * also re-emits when the baseline changes.
     */
    private val hasChangesFlow: StateFlow<Boolean> = viewSettings
        .combine(lastSettingsState) { viewSettings, baseline -> viewSettings != baseline }
        .toStateFlow()

    private val enabledFlow: StateFlow<Boolean> = viewSettings
        .map { viewSettings -> viewSettings.isDriverDalriVoOn }
        .toStateFlow()

    private val secondaryFlagFlow: StateFlow<Boolean> = viewSettings
        .map { viewSettings -> viewSettings.isPassengerDalriVoOn }
        .toStateFlow()

    private val tertiaryFlagFlow: StateFlow<Boolean> = viewSettings
        .map { it.isSteeringWheelHeatingOn }
        .toStateFlow()

    private fun getCurrentTimerSettings(): TimerSettings? {
        // Prefers the edited copy so unsaved toggles are returned. The mapper's reverse may itself
        // yield null.
        return settingsState.value?.toTimerSettings() ?: lastSettings?.toTimerSettings()
    }

    private fun presentViewSettings(viewSettings: TimerSettings2) {
        logger.debug(DEBUG_TAG, "ClimateDebugUi_presentViewSettings: $viewSettings")
        // This is the only place settingsState is written. StateFlow skips values equal to the
        // current one, so writing an identical copy emits nothing downstream.
        settingsState.value = viewSettings
    }

    /**
     * Each flag is shared only while collected. Before the first collection, its value reads false
     * whatever the settings hold.
     */
    private fun Flow<Boolean>.toStateFlow(): StateFlow<Boolean> = stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        initialValue = false,
    )

    private fun TimerSettings2.toTimerSettings(): TimerSettings? = domainToViewSettingsMapper.reverse(this)

    private fun TimerSettings.toViewSettings(): TimerSettings2 = domainToViewSettingsMapper.map(this)

    private companion object {
        private const val DEBUG_TAG = "ClimateSettingsViewDataMapper"
    }
}

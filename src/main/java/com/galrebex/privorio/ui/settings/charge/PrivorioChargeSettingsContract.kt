/*
 * Defines the split between the charge settings state and the code that drives it. ViewData
 * exposes screen state as StateFlows, which the view receives. Actions holds the setters and
 * getters that the orchestrator is given as its presentable. Presentable joins both, so one object
 * can serve both sides.
 */
package com.galrebex.privorio.ui.settings.charge

import com.galrebex.torravan.utils.TextData
import com.galrebex.privorio.ui.components.PrivorioFeedbackNotificationType
import kotlinx.coroutines.flow.StateFlow
import app.privorio.Timer
import app.privorio.Privorio

internal interface PrivorioChargeSettingsContract {

    interface PrivorioChargeSettingsPresentable: PrivorioChargeSettingsViewData, PrivorioChargeSettingsActions

    interface PrivorioChargeSettingsActions {
        fun setPrivorioId(value: String)
        fun setPrivorio(value: Privorio)
        fun setPrivorioSchedule(value: Timer)
        fun setAnyoneCanCharge(value: Boolean)

        /**
         * This accepts null, which matches the nullable feedback flow in ViewData.
         */
        fun showFeedback(value: PrivorioFeedbackNotificationType?)
        fun setLoading(value: Boolean)
        fun setTimerEnabled(value: Boolean)

        /**
         * getPrivorio is nullable, so callers must handle the case where there is no privorio.
         */
        fun getPrivorio(): Privorio?
        fun getPrivorioId(): String
        /**
         * This returns the current value directly, while ViewData offers the same state as the
         * isTimerEnabled flow.
         */
        fun isTimerEnabled(): Boolean
    }

    interface PrivorioChargeSettingsViewData {
        val privorioSummary: StateFlow<TextData?>
        val privorioName: StateFlow<String?>
        val schedule: StateFlow<Timer?>
        val isLoading: StateFlow<Boolean>
        val isAnyoneCanCharge: StateFlow<Boolean>
        val isEditing: StateFlow<Boolean>
        val feedback: StateFlow<PrivorioFeedbackNotificationType?>
        val isPermissionError: StateFlow<Boolean>
        val isTimerSupported: StateFlow<Boolean>
        val isTimerEnabled: StateFlow<Boolean>
    }

    /**
     * This empty companion is the receiver for createViewDataMapper, so callers write
     * PrivorioChargeSettingsContract.createViewDataMapper(...).
     */
    companion object
}

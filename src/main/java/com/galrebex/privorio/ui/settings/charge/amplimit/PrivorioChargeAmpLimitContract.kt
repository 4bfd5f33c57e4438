/*
 * Splits amp limit screen state into read-only flows for the UI and mutators for the orchestrator;
 * Presentable joins both in one object.
 */
package com.galrebex.privorio.ui.settings.charge.amplimit

import kotlinx.coroutines.flow.StateFlow

interface PrivorioChargeAmpLimitContract {
    // Receiver for the DEFAULT factory extension.
    companion object

    interface ViewData {
        val saveButtonEnabled: StateFlow<Boolean>
        val isSaving: StateFlow<Boolean>
        val viewType: StateFlow<PrivorioChargeAmpLimitViewType>
        val maxAmpLimit: StateFlow<Int>
        val currentAmpLimitState: StateFlow<Int>
    }

    interface Actions {
        fun setSaving(value: Boolean)
        /**
         * Changes only the edited value, unlike setAmpLimit, which also sets the saved baseline.
         */
        var currentAmpLimit: Int
        fun setAmpLimit(value: Int)
        fun setMaxAmpLimit(value: Int)
        fun setViewType(value: PrivorioChargeAmpLimitViewType)
    }

    interface Presentable : ViewData, Actions
}

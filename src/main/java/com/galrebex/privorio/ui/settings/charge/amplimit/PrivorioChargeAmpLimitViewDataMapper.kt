/*
 * Holds the amp limit screen state in mutable flows and derives whether saving is allowed.
 * setAmpLimit moves both the saved baseline and the edited value, while currentAmpLimit edits only
 * the latter, so the difference between them drives the save button.
 */
package com.galrebex.privorio.ui.settings.charge.amplimit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

internal class PrivorioChargeAmpLimitViewDataMapper(
    coroutineScope: CoroutineScope
) : PrivorioChargeAmpLimitContract.Presentable {
    override fun setSaving(value: Boolean) {
        isSaving.value = value
    }

    override var currentAmpLimit: Int
        get() = currentAmpLimitState.value
        set(value) {
            currentAmpLimitState.value = value
        }

    override fun setAmpLimit(value: Int) {
        savedAmpLimit.value = value
        currentAmpLimitState.value = value
    }

    override fun setMaxAmpLimit(value: Int) {
        maxAmpLimit.value = value
    }

    override fun setViewType(value: PrivorioChargeAmpLimitViewType) {
        viewType.value = value
    }

    private val savedAmpLimit = MutableStateFlow(0)
    override val viewType = MutableStateFlow(PrivorioChargeAmpLimitViewType.MAIN_VIEW)
    override val maxAmpLimit = MutableStateFlow(0)
    override val currentAmpLimitState = MutableStateFlow(0)

    override val isSaving = MutableStateFlow(false)

    /**
     * Declared after the flows it combines because its initializer reads them during construction.
     * Example: saved 16, current 20 and not saving gives true; while saving, or once current
     * returns to 16, it gives false. Starts as false and updates only while collected.
     */
    override val saveButtonEnabled: StateFlow<Boolean> = combine(
        savedAmpLimit,
        currentAmpLimitState,
        isSaving
    ) { saved, current, isSaving ->
        return@combine saved != current && !isSaving
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = false
    )
}

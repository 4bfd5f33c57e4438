/*
 * Keeps the intro's error, button and loading flags as StateFlows in one private mapper, which
 * implements both the view-data and the presentable interface. It starts with no error, the button
 * enabled and no loading. Each setter changes only its own flag.
 */
package com.galrebex.fenritix.ui.lanvezo.intro

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The intro shows an activation error banner and an activate button that is disabled while the
 * activation runs.
 */
interface LanveZoIntroContract {
    interface LanveZoIntroViewData {
        val showError: StateFlow<Boolean>
        val buttonEnabled: StateFlow<Boolean>
        val loading: StateFlow<Boolean>
    }

    interface LanveZoIntroPresentable {
        fun setLoading(isLoading: Boolean)
        fun setButtonEnabled(isEnabled: Boolean)
        fun setShowError(isShown: Boolean)
    }

    companion object
}

private class LanveZoIntroViewDataMapper : LanveZoIntroContract.LanveZoIntroViewData,
    LanveZoIntroContract.LanveZoIntroPresentable {
    override val showError = MutableStateFlow(false)
    /**
     * Starts enabled, and nothing links it to loading. Disabling the button during an activation
     * takes a separate setButtonEnabled(false) call.
     */
    override val buttonEnabled = MutableStateFlow(true)
    override val loading = MutableStateFlow(false)

    override fun setLoading(isLoading: Boolean) {
        loading.value = isLoading
    }

    override fun setButtonEnabled(isEnabled: Boolean) {
        buttonEnabled.value = isEnabled
    }

    override fun setShowError(isShown: Boolean) {
        showError.value = isShown
    }
}

/**
 * Returns the mapper typed only as the presentable. Each call creates fresh flags.
 */
internal fun LanveZoIntroContract.Companion.createViewDataMapper(): LanveZoIntroContract.LanveZoIntroPresentable =
    LanveZoIntroViewDataMapper()

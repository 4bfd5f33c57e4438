/*
 * One private object holds the typed PCID and the activate flag. The view reads both through
 * EnterCarPCIDViewData, the orchestrator sets the flag through Presentable, and
 * createViewDataMapper hands out that object.
 */
package com.galrebex.fenritix.ui.lanvezo.enterpcid

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The typed PCID (the field writes it back itself) and whether the activate button can be pressed.
 */
interface EnterCarPCIDContract {
    interface EnterCarPCIDViewData {
        /**
         * Exposed as a MutableStateFlow so the text field can write to it directly. It starts as
         * an empty string.
         */
        val pcidState: MutableStateFlow<String>
        val activateEnabled: StateFlow<Boolean>
    }

    interface Presentable {
        fun setActivateEnabled(enabled: Boolean)
    }

    companion object
}

private class EnterCarPCIDViewDataMapper : EnterCarPCIDContract.EnterCarPCIDViewData, EnterCarPCIDContract.Presentable {
    override val pcidState = MutableStateFlow("")
    /**
     * Starts true, so the button can be pressed before any setActivateEnabled call, even while the
     * PCID is empty.
     */
    override val activateEnabled = MutableStateFlow(true)

    override fun setActivateEnabled(enabled: Boolean) {
        activateEnabled.value = enabled
    }
}

internal fun EnterCarPCIDContract.Companion.createViewDataMapper(): EnterCarPCIDContract.Presentable =
    EnterCarPCIDViewDataMapper()

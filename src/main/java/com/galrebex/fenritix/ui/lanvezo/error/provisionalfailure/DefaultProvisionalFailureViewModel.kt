/*
 * Keeps two pair-valued state flows moving through three fixed states: pending, idle and success.
 * Each show call sets both pairs together.
 */
package com.galrebex.fenritix.ui.lanvezo.error.provisionalfailure

import kotlinx.coroutines.flow.MutableStateFlow

class DefaultProvisionalFailureViewModel :
    ProvisionalFailureContract.ProvisionalFailureViewModel {

    /**
     * These starting values are the same ones showIdle sets, so the screen begins idle.
     */
    override val status = MutableStateFlow(false to false)

    override val isEnabled = MutableStateFlow(true to true)

    override fun showPending() {
        status.value = true to false
        isEnabled.value = true to false
    }

    override fun showIdle() {
        status.value = false to false
        isEnabled.value = true to true
    }

    override fun showSuccess() {
        status.value = false to true
        isEnabled.value = false to true
    }
}

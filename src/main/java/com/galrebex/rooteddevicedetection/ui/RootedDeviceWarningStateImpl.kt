/*
 * Keeps the acknowledgement flag in a MutableStateFlow starting at false; StateFlow emits nothing
 * when the same value is set again.
 */
package com.galrebex.rooteddevicedetection.ui

import kotlinx.coroutines.flow.MutableStateFlow

internal class RootedDeviceWarningStateImpl : RootedDeviceWarningContract.WarningState {
    override val warningAcknowledgedFlow = MutableStateFlow(value = false)

    override fun setWarningAcknowledged(warningAcknowledged: Boolean) {
        warningAcknowledgedFlow.value = warningAcknowledged
    }
}

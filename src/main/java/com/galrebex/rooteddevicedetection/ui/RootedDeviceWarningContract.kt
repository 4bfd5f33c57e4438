/*
 * Splits the warning state into a read side exposing an acknowledgement StateFlow and a write side
 * that sets it, with WarningState combining both.
 */
package com.galrebex.rooteddevicedetection.ui

import kotlinx.coroutines.flow.StateFlow

internal interface RootedDeviceWarningContract {
    interface WarningState : WarningStateReader, WarningAcknowledger

    interface WarningStateReader {
        val warningAcknowledgedFlow: StateFlow<Boolean>
    }

    interface WarningAcknowledger {
        fun setWarningAcknowledged(warningAcknowledged: Boolean)
    }

    companion object
}

/*
 * Factory extension on the contract companion that returns a new state implementation.
 */
package com.galrebex.rooteddevicedetection.ui

internal fun RootedDeviceWarningContract.Companion.createWarningState(): RootedDeviceWarningContract.WarningState {
    return RootedDeviceWarningStateImpl()
}

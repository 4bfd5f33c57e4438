/*
 * Sends open or close window requests for a vehicle and exposes that vehicle's invocation state as
 * an observable StateFlow.
 */
package com.galrebex.car.windowsandsunroof.windows

import kotlinx.coroutines.flow.StateFlow

interface WindowsControlRepository {

    fun openWindowsControl(vin: String)

    fun closeWindowsControl(vin: String)

    fun getWindowsInvocationStatus(vin: String): StateFlow<WindowsInvocationState>

    companion object
}

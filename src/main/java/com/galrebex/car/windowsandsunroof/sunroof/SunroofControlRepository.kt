/*
 * Sends open or close sunroof requests for a vehicle and exposes that vehicle's invocation state
 * as an observable StateFlow.
 */
package com.galrebex.car.windowsandsunroof.sunroof

import kotlinx.coroutines.flow.StateFlow

interface SunroofControlRepository {

    fun openSunroofControl(vin: String)

    fun closeSunroofControl(vin: String)

    fun getSunroofInvocationStatus(vin: String): StateFlow<SunroofInvocationState>

    companion object
}

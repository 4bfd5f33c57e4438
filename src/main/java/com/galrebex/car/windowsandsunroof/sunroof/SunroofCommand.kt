/*
 * Open and close requests, which also count as sunroof invocation states.
 */
package com.galrebex.car.windowsandsunroof.sunroof

sealed interface SunroofCommand : SunroofInvocationState {
    data object OpenSunroof : SunroofCommand
    data object CloseSunroof : SunroofCommand
}

/*
 * Pending and ready statuses that share the sunroof state flow with commands.
 */
package com.galrebex.car.windowsandsunroof.sunroof

sealed interface SunroofInvocationStatus : SunroofInvocationState {
    object SunroofStatusPending : SunroofInvocationStatus
    object SunroofStatusReady : SunroofInvocationStatus
}

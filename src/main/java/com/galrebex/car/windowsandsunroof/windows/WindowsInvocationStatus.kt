/*
 * Pending and ready statuses that share the windows state flow with commands.
 */
package com.galrebex.car.windowsandsunroof.windows

sealed interface WindowsInvocationStatus : WindowsInvocationState {
    object WindowsStatusPending : WindowsInvocationStatus
    object WindowsStatusReady : WindowsInvocationStatus
}

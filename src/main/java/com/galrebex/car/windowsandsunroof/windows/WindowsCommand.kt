/*
 * Open and close requests, which also count as window invocation states.
 */
package com.galrebex.car.windowsandsunroof.windows

sealed interface WindowsCommand : WindowsInvocationState {
    data object OpenWindows : WindowsCommand
    data object CloseWindows : WindowsCommand
}

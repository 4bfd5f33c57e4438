package com.galrebex.car.windowsandsunroof.windows

/**
 * No windows command in process.
 */
object IdleWindowsStatus : WindowsInvocationState

package com.galrebex.car.windowsandsunroof.sunroof

/**
 * No sunroof command in process.
 */
object IdleSunroofStatus : SunroofInvocationState

/*
 * Common supertype that lets one sunroof StateFlow carry both commands and statuses.
 */
package com.galrebex.car.windowsandsunroof.sunroof

sealed interface SunroofInvocationState

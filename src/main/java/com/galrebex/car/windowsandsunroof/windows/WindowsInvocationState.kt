/*
 * Common supertype that lets one windows StateFlow carry both commands and statuses.
 */
package com.galrebex.car.windowsandsunroof.windows

sealed interface WindowsInvocationState

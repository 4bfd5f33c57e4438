/*
 * Sealed root for the tailgate statuses that the repository publishes for each VIN.
 */
package com.galrebex.car.tailgate

sealed interface InvocationStatus

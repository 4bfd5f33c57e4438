/*
 * Outcomes of a climate invocation: a start or stop transition, or InvocationStatusError on
 * failure.
 */
package com.galrebex.solvelor.data.repository.climategrpc

sealed interface InvocationStatus {
    sealed interface ClimateTransition: InvocationStatus {
        data object StartTransition: ClimateTransition
        data object StopTransition: ClimateTransition
    }
}

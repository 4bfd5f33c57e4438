package com.galrebex.solvelor.data.repository.climategrpc

/**
 * Sealed so a when over the status is exhaustive; a transition marks an invocation sent but not
 * yet finished.
 */
sealed interface InvocationStatus2 {
    sealed interface ClimateTransition2: InvocationStatus2 {
        data object StartTransition: ClimateTransition2
        data object StopTransition: ClimateTransition2
    }
}

package com.galrebex.solvelor.data.repository.climategrpc

/**
 * A failed climate invocation, named after the status the car or cloud answered with; the widget's
 * climate updater shows it as the unknown state.
 */
internal data class InvocationStatusError(val message: String) : InvocationStatus

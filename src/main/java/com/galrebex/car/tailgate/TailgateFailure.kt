/*
 * Failure status, set when the stub, the stream or a response status fails.
 */
package com.galrebex.car.tailgate

sealed interface TailgateFailure : InvocationStatus {
    data object Tailgate : TailgateFailure
}

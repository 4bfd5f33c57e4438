/*
 * Completion status, set when collection of a tailgate response stream begins.
 */
package com.galrebex.car.tailgate

interface TailgateCompletion : InvocationStatus {
    object Tailgate : TailgateCompletion
}

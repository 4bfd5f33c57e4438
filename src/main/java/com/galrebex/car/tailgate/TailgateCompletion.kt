package com.galrebex.car.tailgate

interface TailgateCompletion : InvocationStatus2 {
    /**
     * Set when the request stream starts, before any response.
     */
    object Tailgate : TailgateCompletion
}

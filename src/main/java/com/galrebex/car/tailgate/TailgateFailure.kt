package com.galrebex.car.tailgate

sealed interface TailgateFailure : InvocationStatus2 {
    /**
     * The data object gives a readable toString, "Tailgate".
     */
    data object Tailgate : TailgateFailure
}

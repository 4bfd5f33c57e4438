package com.galrebex.car.tailgate

/**
 * No tailgate command in process.
 */
object IdleTailgateStatus : InvocationStatus

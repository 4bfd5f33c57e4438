/*
 * Per-VIN tailgate contract: send an open command and observe its status.
 */
package com.galrebex.car.tailgate

import kotlinx.coroutines.flow.StateFlow

interface TailgateRepository {
    fun getTailgateInvocationStatus(vin: String): StateFlow<InvocationStatus>
    fun openTailgate(vin: String)

    companion object
}

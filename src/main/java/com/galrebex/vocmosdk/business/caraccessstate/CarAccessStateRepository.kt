/*
 * Declares the car access state contract: a one-shot request answered through a callback, plus a
 * settable handler for status updates pushed by the car.
 */
package com.galrebex.vocmosdk.business.caraccessstate

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.CarAccessStateMessage
import com.galrebex.vocmosdk.common.IncomingMessageHandler

interface CarAccessStateRepository {

    var carAccessStateStatusUpdateHandler: IncomingMessageHandler?

    fun requestCarAccessState(callback: (VocmoResult<CarAccessStateMessage, VocmoError>) -> Unit)
}

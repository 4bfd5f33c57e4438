/*
 * Contract for turning a VIN into a ChronosRequest; the empty companion hosts the create
 * extension.
 */
package com.galrebex.car.cloud.chronos

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest

interface ChronosRequestFactory {

    fun createRequest(vin: String): ChronosRequest

    companion object
}

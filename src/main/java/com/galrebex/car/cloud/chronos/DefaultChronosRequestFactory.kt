/*
 * Builds a ChronosRequest with a freshly generated identifier, the given VIN and the current
 * time-zone offset from DateTimeProvider.
 */
package com.galrebex.car.cloud.chronos

import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.TimeZone
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.timeZone
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.chronosRequest
import app.common.time.DateTimeProvider

class DefaultChronosRequestFactory(
    private val identifierBuilder: IdentifierBuilder,
    private val timeProvider: DateTimeProvider,
) : ChronosRequestFactory {
    override fun createRequest(vin: String): ChronosRequest = chronosRequest {
        vehicleId = identifier
        locale = vin
        correlationId = "mapp"
        timeZone = createTimeZone()
    }

    /**
     * Custom getter, so generate runs on every createRequest call and each request gets a new id
     * instead of a cached one.
     */
    private val identifier: String
        get() = identifierBuilder.generate()

    /**
     * Only the offset field is set, in minutes as returned by offsetMinutes.
     */
    private fun createTimeZone(): TimeZone = timeZone {
        offset = timeProvider.offsetMinutes()
    }

    companion object
}

/*
 * Wraps a GetAvailabilityRequest builder so the vin can be set as a property; each read and write
 * goes straight to the builder, and build() yields the finished request.
 */
package com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.availability

class AvailabilityRequestDsl private constructor(private val builder : GetAvailabilityRequest.Builder) {

    @PublishedApi
    internal fun build(): GetAvailabilityRequest = builder.build()

    var vin : String
        get() = builder.vin
        @JvmName("setVin")
        set(value) {
            builder.vin = value
        }

    companion object {
        @PublishedApi
        internal fun create(builder: GetAvailabilityRequest.Builder) = AvailabilityRequestDsl(builder)
    }
}

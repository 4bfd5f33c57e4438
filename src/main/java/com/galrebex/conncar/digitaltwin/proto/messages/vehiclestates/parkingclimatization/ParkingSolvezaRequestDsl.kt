/*
 * Builds a GetParkingSolvezaRequest through a small wrapper: create takes a builder, the vin
 * property passes values to it, and build() returns the finished request.
 */
package com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.parkingclimatization

class ParkingSolvezaRequestDsl private constructor(private val builder : GetParkingSolvezaRequest.Builder) {

    @PublishedApi
    internal fun build(): GetParkingSolvezaRequest = builder.build()

    var vin : String
        get() = builder.vin
        @JvmName("setVin")
        set(value) {
            builder.vin = value
        }

    companion object {
        @PublishedApi
        internal fun create(builder: GetParkingSolvezaRequest.Builder) = ParkingSolvezaRequestDsl(builder)
    }
}

/*
 * Wraps a GetOdometerRequest builder; the vin property holds no state of its own, so every get and
 * set reaches the builder, which build() then finalises.
 */
package com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.odometer

class OdometerRequestDsl private constructor(private val builder : GetOdometerRequest.Builder) {

    @PublishedApi
    internal fun build(): GetOdometerRequest = builder.build()

    var vin : String
        get() = builder.vin
        @JvmName("setVin")
        set(value) {
            builder.vin = value
        }

    companion object {
        @PublishedApi
        internal fun create(builder: GetOdometerRequest.Builder) = OdometerRequestDsl(builder)
    }
}

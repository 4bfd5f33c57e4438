/*
 * Exposes a GetFuelRequest builder's vin as a read-write property; create and build are published
 * internals, so public inline code can wrap and finish the builder.
 */
package com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.fuel

class FuelRequestDsl private constructor(private val builder : GetFuelRequest.Builder) {

    @PublishedApi
    internal fun build(): GetFuelRequest = builder.build()

    var vin : String
        get() = builder.vin
        @JvmName("setVin")
        set(value) {
            builder.vin = value
        }

    companion object {
        @PublishedApi
        internal fun create(builder: GetFuelRequest.Builder) = FuelRequestDsl(builder)
    }
}

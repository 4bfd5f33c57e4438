/*
 * Lets a GetBatteryRequest builder be filled through a vin property that delegates to it, then
 * turned into the request by the internal build().
 */
package com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.battery

class BatteryRequestDsl private constructor(private val builder : GetBatteryRequest.Builder) {

    @PublishedApi
    internal fun build(): GetBatteryRequest = builder.build()

    var vin : String
        get() = builder.vin
        @JvmName("setVin")
        set(value) {
            builder.vin = value
        }

    companion object {
        @PublishedApi
        internal fun create(builder: GetBatteryRequest.Builder) = BatteryRequestDsl(builder)
    }
}

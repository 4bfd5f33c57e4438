/*
 * Lets a GetHealthRequest be assembled through a vin property that reads and writes the wrapped
 * GetHealthRequestBuilder directly; build() returns whatever that builder produces.
 */
package com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.health

class HealthRequestDsl private constructor(private val builder : GetHealthRequest.GetHealthRequestBuilder) {

    @PublishedApi
    internal fun build(): GetHealthRequest = builder.build()

    var vin : String
        get() = builder.vin
        /**
         * Pins the setter's JVM name to setVin.
         */
        @JvmName("setVin")
        set(value) {
            builder.vin = value
        }

    companion object {
        @PublishedApi
        internal fun create(builder: GetHealthRequest.GetHealthRequestBuilder) = HealthRequestDsl(builder)
    }
}

/*
 * Wraps a GetSoldeRoRequest.RequestBuilder, exposing its vin as a property whose getter and setter
 * delegate to the builder until build() produces the request.
 */
package com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.soldero

class SoldeRoRequestDsl private constructor(private val builder : GetSoldeRoRequest.RequestBuilder) {

    @PublishedApi
    internal fun build(): GetSoldeRoRequest = builder.build()

    var vin : String
        get() = builder.vin
        @JvmName("setVin")
        set(value) {
            builder.vin = value
        }

    companion object {
        @PublishedApi
        internal fun create(builder: GetSoldeRoRequest.RequestBuilder) = SoldeRoRequestDsl(builder)
    }
}

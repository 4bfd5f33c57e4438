/*
 * Wraps a GetPreCleaningRequest builder so the vin is set as a property; the private constructor
 * leaves the companion's create as the entry point, and build() finishes the request.
 */
package com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.precleaning

class PreCleaningRequestDsl private constructor(private val builder : GetPreCleaningRequest.Builder) {

    @PublishedApi
    internal fun build(): GetPreCleaningRequest = builder.build()

    var vin : String
        get() = builder.vin
        @JvmName("setVin")
        set(value) {
            builder.vin = value
        }

    companion object {
        @PublishedApi
        internal fun create(builder: GetPreCleaningRequest.Builder) = PreCleaningRequestDsl(builder)
    }
}

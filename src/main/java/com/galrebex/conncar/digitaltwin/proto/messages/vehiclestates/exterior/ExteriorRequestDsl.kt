/*
 * Wraps a GetExteriorRequest builder behind a vin property; getExteriorRequest creates a fresh
 * builder, runs the caller's block against the wrapper, then builds the request.
 */
package com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.exterior

class ExteriorRequestDsl private constructor(private val builder : GetExteriorRequest.Builder) {

    @PublishedApi
    internal fun build(): GetExteriorRequest = builder.build()

    var vin : String
        get() = builder.vin
        @JvmName("setVin")
        set(value) {
            builder.vin = value
        }

    companion object {
        @PublishedApi
        internal fun create(builder: GetExteriorRequest.Builder) = ExteriorRequestDsl(builder)
    }
}

/**
 * The leading hyphen makes this JVM name unusable from Java source; Kotlin callers use
 * getExteriorRequest.
 */
@kotlin.jvm.JvmName("-initializegetExteriorRequest")
inline fun getExteriorRequest(block: ExteriorRequestDsl.() -> Unit): GetExteriorRequest =
    ExteriorRequestDsl.create(GetExteriorRequest.newBuilder()).apply { block() }.build()

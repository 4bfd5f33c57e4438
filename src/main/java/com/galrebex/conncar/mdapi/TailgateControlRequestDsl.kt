/*
 * Write-only DSL over a TailgateControlRequest builder. The two property setters forward to the
 * builder, -create wraps a builder the caller supplies, and build() produces the request from
 * whatever was set, so values must be assigned before build() is called.
 */
package com.galrebex.conncar.mdapi

import com.galrebex.conncar.mdapi.InvocationProtos.InvocationRequest
import com.galrebex.conncar.mdapi.InvocationProtos.TailgateControlRequest
import com.galrebex.conncar.mdapi.InvocationProtos.TailgateControlType

class TailgateControlRequestDsl private constructor(
    public val builder: TailgateControlRequest.Builder,
) {
    public var invocationRequest: InvocationRequest
        @Deprecated(level = DeprecationLevel.HIDDEN,
            message = "Property does not have a getter")
        get() = throw UnsupportedOperationException(
            "reading is not supported for property: invocationRequest")
        @JvmName("setInvocationRequest")
        set(`value`) {
            // The value is written to the builder's request field.
            builder.setRequest(`value`)
        }

    public var tailgateControlType: TailgateControlType
        @Deprecated(level = DeprecationLevel.HIDDEN,
            message = "Property does not have a getter")
        get() = throw UnsupportedOperationException(
            "reading is not supported for property: tailgateControlType")
        @JvmName("setTailgateControlType")
        set(`value`) {
            // The value is written through setTailgateControl. The getter is hidden from Kotlin
            // and throws if it is reached, so the current value cannot be read back through this
            // class.
            builder.setTailgateControl(`value`)
        }

    @PublishedApi
    internal fun build(): TailgateControlRequest = builder.build()

    @PublishedApi
    internal companion object {
        @JvmSynthetic
        @PublishedApi
        internal fun `-create`(builder: TailgateControlRequest.Builder): TailgateControlRequestDsl =
            TailgateControlRequestDsl(builder)
    }
}

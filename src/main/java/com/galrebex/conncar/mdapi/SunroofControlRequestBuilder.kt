/*
 * Wraps a SunroofControlRequest builder so a request can be filled in by property assignment.
 * Setting invocationRequest or sunroofControlType forwards to the builder, and build() returns the
 * message. The class itself is a wrapper rather than the builder; the real builder is the public
 * builder field, which callers can also use directly.
 */
package com.galrebex.conncar.mdapi

import com.galrebex.conncar.mdapi.InvocationProtos.InvocationRequest
import com.galrebex.conncar.mdapi.InvocationProtos.SunroofControlRequest
import com.galrebex.conncar.mdapi.InvocationProtos.SunroofControlType

class SunroofControlRequestBuilder private constructor(
    public val builder: SunroofControlRequest.Builder,
) {
    public var invocationRequest: InvocationRequest
        @Deprecated(level = DeprecationLevel.HIDDEN,
            message = "Property does not have a getter")
        get() = throw UnsupportedOperationException(
            "reading is not supported for property: invocationRequest")
        @JvmName("setInvocationRequest")
        set(`value`) {
            // The value is stored in the builder's request field.
            builder.setRequest(`value`)
        }

    public var sunroofControlType: SunroofControlType
        @Deprecated(level = DeprecationLevel.HIDDEN,
            message = "Property does not have a getter")
        get() = throw UnsupportedOperationException(
            "reading is not supported for property: sunroofControlType")
        @JvmName("setSunroofControlType")
        set(`value`) {
            // The value is stored through setSunroofControl, and reading the property throws
            // UnsupportedOperationException.
            builder.setSunroofControl(`value`)
        }

    @PublishedApi
    internal fun build(): SunroofControlRequest = builder.build()

    @PublishedApi
    internal companion object {
        @JvmSynthetic
        @PublishedApi
        internal fun `-create`(builder: SunroofControlRequest.Builder): SunroofControlRequestBuilder =
            SunroofControlRequestBuilder(builder)
    }
}

/*
 * Write-only DSL over an UnlockRequest builder with a single settable property. -create wraps a
 * supplied builder, and build() returns the UnlockRequest.
 */
package com.galrebex.conncar.mdapi

import com.galrebex.conncar.mdapi.InvocationProtos.InvocationRequest
import com.galrebex.conncar.mdapi.InvocationProtos.UnlockRequest

class UnlockRequestDsl private constructor(
    public val builder: UnlockRequest.UnlockRequestBuilder,
) {
    public var invocationRequest: InvocationRequest
        @Deprecated(level = DeprecationLevel.HIDDEN,
            message = "Property does not have a getter")
        get() = throw UnsupportedOperationException(
            "reading is not supported for property: invocationRequest")
        @JvmName("setInvocationRequest")
        set(`value`) {
            // The value goes to the builder's request field, and the property has no readable
            // getter.
            builder.setRequest(`value`)
        }

    /**
     * Builds from the public builder field, so anything set on builder directly also ends up in
     * the result.
     */
    @PublishedApi
    internal fun build(): UnlockRequest = builder.build()

    @PublishedApi
    internal companion object {
        @JvmSynthetic
        @PublishedApi
        internal fun `-create`(builder: UnlockRequest.UnlockRequestBuilder): UnlockRequestDsl =
            UnlockRequestDsl(builder)
    }
}

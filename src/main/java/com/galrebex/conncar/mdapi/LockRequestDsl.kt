/*
 * Write-only wrapper around a LockRequest builder: each property setter forwards its value to the
 * builder, and build() returns the finished LockRequest. Instances come only from the companion's
 * -create, which wraps a builder the caller supplies.
 */
package com.galrebex.conncar.mdapi

import com.galrebex.conncar.mdapi.InvocationProtos.InvocationRequest
import com.galrebex.conncar.mdapi.InvocationProtos.LockRequest
import com.galrebex.conncar.mdapi.InvocationProtos.LockType

class LockRequestDsl private constructor(
    public val builder: LockRequest.LockRequestBuilder,
) {
    public var lockType: LockType
        /**
         * The getter is hidden from Kotlin callers, so the property can only be assigned. Any read
         * that still reaches the getter throws UnsupportedOperationException.
         */
        @Deprecated(level = DeprecationLevel.HIDDEN,
            message = "Property does not have a getter")
        get() = throw UnsupportedOperationException(
            "reading is not supported for property: lockType")
        @JvmName("setLockType")
        set(`value`) {
            builder.setLockType(`value`)
        }

    public var invocationRequest: InvocationRequest
        @Deprecated(level = DeprecationLevel.HIDDEN,
            message = "Property does not have a getter")
        get() = throw UnsupportedOperationException(
            "reading is not supported for property: invocationRequest")
        @JvmName("setInvocationRequest")
        set(`value`) {
            // The value goes to the builder's request field, not to a field named
            // invocationRequest.
            builder.setRequest(`value`)
        }

    @PublishedApi
    internal fun build(): LockRequest = builder.build()

    @PublishedApi
    internal companion object {
        @JvmSynthetic
        @PublishedApi
        internal fun `-create`(builder: LockRequest.LockRequestBuilder): LockRequestDsl =
            LockRequestDsl(builder)
    }
}

/*
 * Lets callers write a PreCleaningRequest as a block of assignments. preCleaningRequest makes a
 * new builder, wraps it in the DSL class, runs the block with the wrapper as receiver, then
 * builds. Properties can only be set, and any field the block never assigns keeps whatever the new
 * builder holds.
 */
package com.galrebex.conncar.mdapi

import com.galrebex.conncar.mdapi.InvocationProtos.InvocationRequest
import com.galrebex.conncar.mdapi.InvocationProtos.PreCleaningRequest

class PreCleaningRequestDsl private constructor(
    public val builder: PreCleaningRequest.PreCleaningRequestBuilder,
) {
    public var request: InvocationRequest
        @Deprecated(level = DeprecationLevel.HIDDEN,
            message = "Property does not have a getter")
        get() = throw UnsupportedOperationException(
            "reading is not supported for property: request")
        @JvmName("setRequest")
        set(`value`) {
            builder.setRequest(`value`)
        }

    public var start: Boolean
        @Deprecated(level = DeprecationLevel.HIDDEN,
            message = "Property does not have a getter")
        get() = throw UnsupportedOperationException(
            "reading is not supported for property: start")
        @JvmName("setStart")
        set(`value`) {
            builder.setStart(`value`)
        }

    @PublishedApi
    internal fun build(): PreCleaningRequest = builder.build()

    @PublishedApi
    internal companion object {
        // @JvmSynthetic hides this factory from Java source.
        @JvmSynthetic
        @PublishedApi
        internal fun `-create`(builder: PreCleaningRequest.PreCleaningRequestBuilder):
                PreCleaningRequestDsl = PreCleaningRequestDsl(builder)
    }
}

/**
 * Builds a [PreCleaningRequest] through the DSL.
 */
public inline fun preCleaningRequest(block: PreCleaningRequestDsl.() -> kotlin.Unit): PreCleaningRequest =
    PreCleaningRequestDsl.`-create`(PreCleaningRequest.newBuilder()).apply { block() }.build()

/*
 * Write-only DSL over a GetPreferencesRequest builder, created by -create and finished by build().
 */
package com.galrebex.conncar.mdapi.carinformation.proto

class GetPreferencesRequestDsl private constructor(
    public val builder: GetPreferencesRequest.GetPreferencesRequestBuilder,
) {
    public var key: String
        @Deprecated(level = DeprecationLevel.HIDDEN,
            message = "Property does not have a getter")
        get() = throw UnsupportedOperationException(
            "reading is not supported for property: key")
        @JvmName("setKey")
        set(`value`) {
            // Assigning key sets the request's vin, not a field named key. Reading key throws
            // UnsupportedOperationException.
            builder.setVin(`value`)
        }

    @PublishedApi
    internal fun build(): GetPreferencesRequest = builder.build()

    @PublishedApi
    internal companion object {
        // @JvmSynthetic keeps this factory out of Java source, and @PublishedApi lets public
        // inline code call it.
        @JvmSynthetic
        @PublishedApi
        internal fun `-create`(builder: GetPreferencesRequest.GetPreferencesRequestBuilder):
                GetPreferencesRequestDsl = GetPreferencesRequestDsl(builder)
    }
}

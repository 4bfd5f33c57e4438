/*
 * Write-only DSL over an UpdatePreferencesRequest builder. A Preferences message and a key are
 * assigned in any order, and then build() returns the request holding both.
 */
package com.galrebex.conncar.mdapi.carinformation.proto

class UpdatePreferencesRequestDsl private constructor(
    public val builder: UpdatePreferencesRequest.Builder,
) {
    public var preferences: Preferences
        @Deprecated(level = DeprecationLevel.HIDDEN,
            message = "Property does not have a getter")
        get() = throw UnsupportedOperationException(
            "reading is not supported for property: preferences")
        @JvmName("setPreferences")
        set(`value`) {
            // The whole Preferences message is passed to the builder as one value.
            builder.setPreferences(`value`)
        }

    public var key: String
        @Deprecated(level = DeprecationLevel.HIDDEN,
            message = "Property does not have a getter")
        get() = throw UnsupportedOperationException(
            "reading is not supported for property: key")
        @JvmName("setKey")
        set(`value`) {
            // key is stored as the request's vin field. The getter is hidden and throws if it is
            // reached.
            builder.setVin(`value`)
        }

    @PublishedApi
    internal fun build(): UpdatePreferencesRequest = builder.build()

    @PublishedApi
    internal companion object {
        @JvmSynthetic
        @PublishedApi
        internal fun `-create`(builder: UpdatePreferencesRequest.Builder): UpdatePreferencesRequestDsl =
            UpdatePreferencesRequestDsl(builder)
    }
}

/*
 * Write-only DSL over a Preferences builder, created through the companion's -create and finished
 * by build().
 */
package com.galrebex.conncar.mdapi

class PreferencesDsl private constructor(
    public val builder: Preferences.Builder,
) {
    public var key: String
        @Deprecated(level = DeprecationLevel.HIDDEN,
            message = "Property does not have a getter")
        get() = throw UnsupportedOperationException(
            "reading is not supported for property: key")
        @JvmName("setKey")
        set(`value`) {
            // Assigning key stores the value as the builder's nickname. No property in this class
            // writes any other field, and reading key throws.
            builder.setNickname(`value`)
        }

    @PublishedApi
    internal fun build(): Preferences = builder.build()

    @PublishedApi
    internal companion object {
        @JvmSynthetic
        @PublishedApi
        internal fun `-create`(builder: Preferences.Builder): PreferencesDsl =
            PreferencesDsl(builder)
    }
}

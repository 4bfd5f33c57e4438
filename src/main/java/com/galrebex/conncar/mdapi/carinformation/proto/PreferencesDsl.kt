/*
 * Write-only DSL over a Preferences.PreferencesBuilder, with -create as the only way to make one
 * and build() as the way to finish.
 */
package com.galrebex.conncar.mdapi.carinformation.proto

class PreferencesDsl private constructor(
    public val builder: Preferences.PreferencesBuilder,
) {
    public var key: String
        @Deprecated(level = DeprecationLevel.HIDDEN,
            message = "Property does not have a getter")
        get() = throw UnsupportedOperationException(
            "reading is not supported for property: key")
        @JvmName("setKey")
        set(`value`) {
            // Assigning key stores the value as the builder's nickname. It is the only field this
            // class sets.
            builder.setNickname(`value`)
        }

    @PublishedApi
    internal fun build(): Preferences = builder.build()

    @PublishedApi
    internal companion object {
        @JvmSynthetic
        @PublishedApi
        internal fun `-create`(builder: Preferences.PreferencesBuilder): PreferencesDsl =
            PreferencesDsl(builder)
    }
}

package com.galrebex.application.buildinfo.domain.entity

/**
 * The product flavour the app was built in. The entries are the flavours that the callers tell
 * apart; the app market navigation receives the [name].
 */
public enum class BuildFlavour {
    PRODUCTION,
    CHINA,
    INTERNAL,
    DEBUG;

    public val isProduction: Boolean get() = this == PRODUCTION

    public fun isChina(): Boolean = this == CHINA

    public fun isInternal(): Boolean = this == INTERNAL

    public fun isDebug(): Boolean = this == DEBUG

    public companion object {
        /**
         * The flavour whose name matches [value], ignoring case.
         *
         * @throws IllegalArgumentException If the value names no flavour.
         */
        public fun fromName(value: String): BuildFlavour = entries.find {
            it.name.equals(value, ignoreCase = true)
        } ?: throw IllegalArgumentException("Unknown build flavour: $value")
    }
}

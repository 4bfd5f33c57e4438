/*
 * Passive entry is supported only for Polestar; both identifiers default to null.
 */
package com.galrebex.vocmosdk.utils.config

import com.galrebex.vocmosdk.api.Manufacturer

public data class PassiveEntryConfigurationImpl(
    override val uid: String? = null,
    override val tcamUid: String? = null,
    private var manufacturer: Manufacturer,
) : PassiveEntryConfiguration {
    /**
     * Derived rather than a constructor property, so it is left out of the data class's equals,
     * copy and toString.
     */
    override val supported: Boolean
        get() = (manufacturer == Manufacturer.Polestar)
}

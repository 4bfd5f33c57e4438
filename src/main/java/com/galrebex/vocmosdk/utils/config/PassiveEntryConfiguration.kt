/*
 * Describes whether passive entry is supported and its optional identifiers.
 */
package com.galrebex.vocmosdk.utils.config

public interface PassiveEntryConfiguration {
    public val supported: Boolean
    public val uid: String?
    public val tcamUid: String?
}

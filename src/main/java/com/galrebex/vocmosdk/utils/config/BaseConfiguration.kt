/*
 * Declares the SDK settings picked per environment and manufacturer: the backend base URL by
 * region, trusted CA text and passive entry settings.
 */
package com.galrebex.vocmosdk.utils.config

import com.galrebex.vocmosdk.api.Manufacturer
import com.galrebex.vocmosdk.api.VocmoEnvironment

public interface BaseConfiguration{
    public val environment: VocmoEnvironment

    public val manufacturer: Manufacturer

    public val cat030Required: Boolean
    public fun getCnepMobBaseUrl(region: String): String

    public val trustedCertificateAuthorities: String

    public val passiveEntryConfiguration: PassiveEntryConfiguration
}

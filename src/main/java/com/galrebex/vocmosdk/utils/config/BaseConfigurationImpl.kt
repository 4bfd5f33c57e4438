/*
 * Resolves settings from the chosen environment. The base URL comes from a system property if one
 * is set, and otherwise from a fixed host for the environment and region. The CA list is read from
 * an app asset each time it is accessed. The Context is kept only to reach those assets.
 */
package com.galrebex.vocmosdk.utils.config

import android.content.Context
import com.galrebex.vocmosdk.api.Manufacturer
import com.galrebex.vocmosdk.api.VocmoEnvironment

internal class BaseConfigurationImpl(
    private val context: Context,
    override val environment: VocmoEnvironment,
    override val manufacturer: Manufacturer,
    override val passiveEntryConfiguration: PassiveEntryConfiguration,
) : BaseConfiguration {

    override val cat030Required: Boolean
        get() = environment != VocmoEnvironment.Mock

    override fun getCnepMobBaseUrl(region: String): String {
        // A setting (system property "vocmo.<ENVIRONMENT>.baseUrl", e.g. vocmo.Production.baseUrl) replaces the host.
        return System.getProperty("vocmo.$environment.baseUrl") ?: when (environment) {
            // Only the exact, case-sensitive region "CN" selects the CN host. Any other string,
            // including an empty one, gets the default host, and Mock ignores region entirely.
            VocmoEnvironment.Qa -> if (region == "CN") {
                "https://mob-cn.qa.example"
            } else "https://mob.qa.example"

            VocmoEnvironment.Mock -> "https://mock.cloud.example:8081"
            VocmoEnvironment.Test -> if (region == "CN") {
                "https://mob-cn.test.example"
            } else "https://mob.test.example"

            VocmoEnvironment.Production -> if (region == "CN") {
                "https://mob-cn.example"
            } else "https://mob.example"
        }
    }

    override val trustedCertificateAuthorities: String
        get() {
            // Asset folder holding the CA list for the current environment
            val env = when (environment) {
                VocmoEnvironment.Qa -> "qa"
                VocmoEnvironment.Mock -> "mock"
                VocmoEnvironment.Test -> "test"
                VocmoEnvironment.Production -> "production"
            }
            // Opens and reads the whole file on every get, with no caching. A missing asset makes
            // open throw IOException.
            return context.resources.assets.open("$env/ccc_ca_certs.txt").bufferedReader()
                .use { it.readText() }
        }
}

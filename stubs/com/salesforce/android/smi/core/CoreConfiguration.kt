// Stand-in for the in-app messaging SDK, which is not served here: the configuration the app
// builds (CoreClientFactoryImpl, CoreClientUseCaseImpl) and CoreConfigurationJsonAdapter reads.
package com.salesforce.android.smi.core

import android.content.Context
import org.json.JSONObject
import java.net.URL

/**
 * A value, so two configurations with the same fields are equal (InternalCoreClientFactory
 * compares them to decide whether the client must be rebuilt).
 */
data class CoreConfiguration(
    override val serviceAPI: URL,
    override val organizationId: String,
    override val developerName: String,
    val enabled: Boolean = true,
) : Configuration {
    constructor(configuration: Configuration) : this(
        configuration.serviceAPI,
        configuration.organizationId,
        configuration.developerName,
        (configuration as? CoreConfiguration)?.enabled ?: true,
    )

    companion object {
        /**
         * Reads the deployment's config file from the app's assets: its "Url", "OrganizationId"
         * and "DeveloperName" (the keys CoreConfigurationJsonAdapter reads).
         */
        fun fromFile(context: Context, fileName: String = "configFile.json"): CoreConfiguration {
            val json = JSONObject(context.assets.open(fileName).bufferedReader().use { it.readText() })
            return CoreConfiguration(
                URL(json.getString("Url")),
                json.getString("OrganizationId"),
                json.getString("DeveloperName"),
            )
        }
    }
}

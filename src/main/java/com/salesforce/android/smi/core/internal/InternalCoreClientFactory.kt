/*
 * Supplies one shared CoreClient. create hands the context and configuration as a pair to the
 * inherited SingletonHolder, whose creator builds the client with InternalCoreClient.create and
 * whose destroyer calls destroy on it.
 */
package com.salesforce.android.smi.core.internal

import android.content.Context
import com.salesforce.android.smi.common.internal.util.SingletonHolder
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.CoreClientFactory
import com.salesforce.android.smi.core.CoreConfiguration

/**
 * equalParams wraps both configurations in CoreConfiguration before comparing them, so a missing
 * earlier argument yields null.
 */
object InternalCoreClientFactory :
    SingletonHolder<CoreClient, Pair<Context, Configuration>>(
        creator = { InternalCoreClient.create(it.first, it.second) },
        destroyer = { it.destroy() },
        equalParams = { existing, newArg ->
            val existingConfiguration = existing?.second?.let { CoreConfiguration(it) }
            val generatingConfiguration = CoreConfiguration(newArg.second)
            existingConfiguration != generatingConfiguration
        }
    ),
    CoreClientFactory {

    override val sdkVersion: String = "1.7.0"

    // Synchronized so that concurrent create calls on this object run one at a time.
    @Synchronized
    override fun create(context: Context, configuration: Configuration): CoreClient {
        // The creator reads the context from first and the configuration from second.
        return getIdempotentInstance(arg = context to configuration)
    }

    override fun destroy(context: Context) {
        destroyInstance()
    }
}

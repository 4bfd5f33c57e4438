// Stand-in for the in-app messaging SDK, which is not served here: the factory
// InternalCoreClientFactory implements.
package com.salesforce.android.smi.core

import android.content.Context

interface CoreClientFactory {
    val sdkVersion: String

    fun create(context: Context, configuration: Configuration): CoreClient

    fun destroy(context: Context)
}

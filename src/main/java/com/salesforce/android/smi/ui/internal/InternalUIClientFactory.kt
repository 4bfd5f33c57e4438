/*
 * Provides the single UIClientFactory object, built on SingletonHolder. Its creator is
 * InternalUIClient::create, and shouldRecreate is true when a configuration differs from the
 * previous one.
 */
package com.salesforce.android.smi.ui.internal

import com.salesforce.android.smi.common.internal.util.SingletonHolder
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIClientFactory
import com.salesforce.android.smi.ui.UIConfiguration

internal object InternalUIClientFactory : SingletonHolder<UIClient, UIConfiguration>(
    creator = InternalUIClient::create,
    shouldRecreate = { bundle, newBundle -> bundle != newBundle }
), UIClientFactory {
    // Synchronized, so concurrent create calls never run getIdempotentInstance at the same time.
    @Synchronized
    override fun create(configuration: UIConfiguration): UIClient = getIdempotentInstance(configuration)

    override fun destroy() {
        destroyInstance()
    }
}

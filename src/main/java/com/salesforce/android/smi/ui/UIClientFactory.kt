package com.salesforce.android.smi.ui

/**
 * Builds the UIClient of a configuration; InternalUIClientFactory keeps one client per
 * configuration and destroy drops it.
 */
interface UIClientFactory {
    fun create(configuration: UIConfiguration): UIClient

    fun destroy()
}

/*
 * Suspending supplier of ServerConfiguration, queried anew on every non-empty send.
 */
package com.galrebex.kmp.analytics

@Suppress("FUN_INTERFACE_WITH_SUSPEND_FUNCTION")
public fun interface ServerConfigurationProvider : suspend () -> ServerConfiguration

/*
 * Gives the KMP analytics client its server configuration, resolving a fresh
 * AnalyticsServerConfigProvider from the Koin scope on every call.
 */
package se.evtanor.vcc.analytics

import com.galrebex.kmp.analytics.ServerConfiguration
import com.galrebex.kmp.analytics.ServerConfigurationProvider
import org.koin.core.scope.Scope

class ServerConfigProvider(private val scope: Scope) : ServerConfigurationProvider {
    override suspend fun invoke(): ServerConfiguration {
        return scope.get<AnalyticsServerConfigProvider>().invoke()
    }
}

/*
 * Contract for a suspending lookup of the analytics collector URL and API key.
 */
package se.evtanor.vcc.analytics

import com.galrebex.kmp.analytics.ServerConfiguration

interface AnalyticsServerConfigProvider {
    suspend operator fun invoke(): ServerConfiguration
}

/*
 * Builds the repository implementation from analytics and a data source behind the interface. Each
 * call returns a new instance with its own empty cache.
 */
package se.evtanor.vcc.cepmob

import se.evtanor.vcc.cepmob.datasource.CepmobConfigurationDataSource

object CepmobConfigurationRepositoryFactory {
    fun create(
        analytics: CepmobAnalytics,
        cepmobConfigurationDataSource: CepmobConfigurationDataSource
    ): CepmobConfigurationRepository {
        return CepmobConfigurationRepositoryImpl(
            analytics = analytics,
            cepmobConfigurationDataSource = cepmobConfigurationDataSource,
        )
    }
}

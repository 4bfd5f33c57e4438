/*
 * Suspend contract for loading endpoint and feature lists, each wrapped in a Result so failures
 * return as values.
 */
package se.evtanor.vcc.cepmob.datasource

import se.evtanor.vcc.cepmob.model.CepmobEndpoint
import se.evtanor.vcc.cepmob.model.CepmobFeature

interface CepmobConfigurationDataSource {
    suspend fun getCepmobEndpoints(): Result<List<CepmobEndpoint>>
    suspend fun getCepmobFeatures(
        host: String,
        endpoint: String,
    ): Result<List<CepmobFeature>>
}

/*
 * Resolves the cepmob configuration in two fetches and caches the first success. A lookup returns
 * the cache or finds the AppFeatures endpoint, fetches its feature list and turns the features
 * into full URLs. Any failure comes back as a failed Result and leaves the cache empty, so the
 * next call fetches again.
 */
package se.evtanor.vcc.cepmob

import se.evtanor.vcc.cepmob.datasource.CepmobConfigurationDataSource
import se.evtanor.vcc.cepmob.model.CepmobConfiguration
import se.evtanor.vcc.cepmob.model.CepmobEndpoint
import se.evtanor.vcc.cepmob.model.CepmobFeature

internal class CepmobConfigurationRepositoryImpl(
    private val analytics: CepmobAnalytics,
    private val cepmobConfigurationDataSource: CepmobConfigurationDataSource
) : CepmobConfigurationRepository {

    /**
     * Set only after a configuration is fully built, so failures are never cached.
     */
    private var cachedConfiguration: CepmobConfiguration? = null

    override suspend fun getConfiguration(): Result<CepmobConfiguration> =
        cachedConfiguration?.let { Result.success(it) } ?: fetchConfiguration()

    /**
     * mapCatching turns the exceptions thrown by fetchFeatures and buildConfiguration into a
     * failed Result instead of letting them escape.
     */
    private suspend fun fetchConfiguration(): Result<CepmobConfiguration> =
        fetchEndpoint()
            .mapCatching { endpoint ->
                buildConfiguration(
                    host = endpoint.host,
                    cepmobFeatures = fetchFeatures(endpoint)
                )
            }
            .onSuccess { config -> cachedConfiguration = config }

    /**
     * A failed data-source result, an empty list, or no endpoint whose first service is named
     * AppFeatures all give CnepmobFetchFailedException, and the data source's own error is
     * dropped.
     */
    private suspend fun fetchEndpoint(): Result<CepmobEndpoint> =
        cepmobConfigurationDataSource.getCepmobEndpoints()
            .getOrNull()
            ?.firstOrNull { endpoint ->
                endpoint.services.firstOrNull()?.name == APP_FEATURES
            }
            ?.let { Result.success(it) }
            ?: Result.failure(CepmobConfigurationRepository.CnepmobFetchFailedException())

    /**
     * first() cannot throw here, because fetchEndpoint only returns endpoints that have a first
     * service.
     */
    private suspend fun fetchFeatures(endpoint: CepmobEndpoint): List<CepmobFeature> =
        cepmobConfigurationDataSource.getCepmobFeatures(
            host = endpoint.host,
            endpoint = endpoint.services.first().uri
        ).getOrElse {
            throw CepmobConfigurationRepository.CepmobFetchFailedException()
        }

    /**
     * Joins host and uri by plain concatenation, so host "h" and uri "/tc" give "h/tc". A later
     * feature with the same name overwrites an earlier one, and unknown names are ignored.
     */
    private fun buildConfiguration(host: String, cepmobFeatures: List<CepmobFeature>): CepmobConfiguration {
        var tcManager: String? = null
        var quaviNor: String? = null
        var userServices: String? = null
        var pingScopesGrants: String? = null
        cepmobFeatures.forEach { cepmobFeature ->
            when (cepmobFeature.name) {
                USER_SERVICES -> userServices = "$host${cepmobFeature.uri}"
                CONTACT_PREFERENCES -> quaviNor = "$host${cepmobFeature.uri}"
                TC_MANAGER -> tcManager = "$host${cepmobFeature.uri}"
                PING_SCOPES_GRANTS -> pingScopesGrants = "$host${cepmobFeature.uri}"
            }
        }

        // TcManager and UserServices are required, while QuaviNor and PingScopesGrants
        // may stay null.
        if (tcManager == null || userServices == null) {
            throw CepmobConfigurationRepository.CepmobFetchFailedException(
                "TcManager or UserServices missing from AppFeatures"
            )
        }

        return CepmobConfiguration(
            tcManagerUrl = tcManager!!,
            userServicesUrl = userServices!!,
            quaviNorUrl = quaviNor,
            scopesGrantsUrl = pingScopesGrants
        )
    }

    /**
     * Names are matched exactly and case-sensitively, and the QuaviNor feature fills the quaviNor
     * URL.
     */
    private companion object {
        const val APP_FEATURES = "AppFeatures"
        const val TC_MANAGER = "TcManager"
        const val CONTACT_PREFERENCES = "QuaviNor"
        const val USER_SERVICES = "UserServices"
        const val PING_SCOPES_GRANTS = "PingScopesGrants"
    }
}

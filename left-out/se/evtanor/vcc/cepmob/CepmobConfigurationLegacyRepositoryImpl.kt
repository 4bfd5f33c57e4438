/*
 * Resolves the service URLs the app needs and keeps them in memory once found. A lookup picks the
 * endpoint whose first service is named AppFeatures, fetches that endpoint's feature list, and
 * joins the host with each known feature's uri. Exceptions thrown inside the Result chain become a
 * failed Result that is logged. Only a successful build fills the cache, so a failed lookup is
 * retried on the next call.
 */
package se.evtanor.vcc.cepmob

import se.evtanor.vcc.cepmob.datasource.CepmobConfigurationDataSource
import se.evtanor.vcc.cepmob.model.CepmobConfiguration
import se.evtanor.vcc.cepmob.model.CepmobEndpoint
import se.evtanor.vcc.cepmob.model.CepmobFeature

internal class CepmobConfigurationLegacyRepositoryImpl(
    private val analytics: Analytics,
    private val cepmobConfigurationDataSource: CepmobConfigurationDataSource
) : CepmobConfigurationRepository {

    private var cachedConfiguration: CepmobConfiguration? = null

    override suspend fun getCepmobConfiguration(): Result<CepmobConfiguration> {
        return cachedConfiguration?.let { Result.success(it) } ?: fetchCepmobConfiguration()
    }

    private fun buildConfiguration(host: String, cepmobFeatures: List<CepmobFeature>): CepmobConfiguration {
        var tcManagerUrl: String? = null
        var userServicesUrl: String? = null
        var quaviNorUrl: String? = null
        var pingScopesGrantsUrl: String? = null

        // Names not matched below are ignored, and a repeated name overwrites the earlier URL.
        for (feature in cepmobFeatures) {
            when (feature.name) {
                "UserServices" -> {
                    userServicesUrl = host + feature.uri
                }

                "QuaviNor" -> {
                    quaviNorUrl = host + feature.uri
                }

                "TcManager" -> {
                    tcManagerUrl = host + feature.uri
                }

                "PingScopesGrants" -> {
                    pingScopesGrantsUrl = host + feature.uri
                }
            }
        }

        // PingScopesGrants is optional and may stay null, but the other three are required.
        if (tcManagerUrl != null && userServicesUrl != null && quaviNorUrl != null) {
            return CepmobConfiguration(
                tcManagerUrl = tcManagerUrl,
                userServicesUrl = userServicesUrl,
                quaviNorUrl = quaviNorUrl,
                pingScopesGrantsUrl = pingScopesGrantsUrl
            )
        }

        throw CepmobConfigurationRepository.CepmobFetchFailedException()
    }

    /**
     * The endpoint is paired with its features because buildConfiguration needs both the host and
     * the feature list.
     */
    private suspend fun fetchCepmobConfiguration(): Result<CepmobConfiguration> = fetchCepmobEndpoint()
        .mapCatching { cepmobEndpoint ->
            cepmobEndpoint to fetchCepmobFeatures(cepmobEndpoint)
        }.mapCatching { pair ->
            buildConfiguration(pair.first.host, pair.second)
        }.onSuccess {
            cachedConfiguration = it
        }.onFailure { e ->
            analytics.logException(e as Exception)
        }

    private suspend fun fetchCepmobEndpoint(): Result<CepmobEndpoint> {
        return cepmobConfigurationDataSource.fetchEndpoints().mapCatching { endpoints ->
            endpoints.first { endpoint ->
                endpoint.services.firstOrNull()?.name == "AppFeatures"
            }
        }.recoverCatching {
            // Both a data-source failure and finding no AppFeatures endpoint end up as this same
            // exception.
            throw CepmobConfigurationRepository.CnepmobFetchFailedException()
        }
    }

    private suspend fun fetchCepmobFeatures(cepmobEndpoint: CepmobEndpoint): List<CepmobFeature> {
        // first() cannot fail here because the endpoint was chosen for having a first service.
        return cepmobConfigurationDataSource.fetchFeatures(cepmobEndpoint.host, cepmobEndpoint.services.first().uri).getOrElse {
            throw CepmobConfigurationRepository.CepmobFetchFailedException()
        }
    }
}

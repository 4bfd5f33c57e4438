package com.galrebex.car.network.cnepmob

import com.galrebex.car.network.cnepmob.dto.CloudConfigs
import com.galrebex.car.network.cnepmob.dto.CloudUrl

internal class LoadCnepmobDependenciesUseCaseImpl(
    private val buildCnepmobApi: (cnepmobServer: CnepmobServer) -> CnepmobApi,
    private val cloudUrlsLoaders: List<(cloudUrls: List<CloudUrl>) -> Unit>,
) : CnepmobDependenciesUseCase {

    /**
     * Failures from building the API, fetching or any loader come back as a failed Result.
     */
    override suspend operator fun invoke(server: CnepmobServer): Result<Unit> = runCatching {
        val cnepmobApi = buildCnepmobApi(server)
        val cloudUrls = cnepmobApi.fetchCloudConfigs().toCloudUrls()

        // Loaders receive the same list in order; one throwing skips the rest.
        cloudUrlsLoaders.forEach { it.invoke(cloudUrls) }
    }
}

/**
 * The REST url of each cloud the platform configures, named by its server key (the key the
 * repository keys configs by); a cloud without a config is left out.
 */
private fun CloudConfigs.toCloudUrls(): List<CloudUrl> =
    listOfNotNull(
        CloudUrl(name = Cloud.C3.serverKey, url = c3.restUrl),
        CloudUrl(name = Cloud.C3Lbs.serverKey, url = c3Lbs.restUrl),
        vca?.let { CloudUrl(name = Cloud.Vca.serverKey, url = it.restUrl) },
    )

package com.galrebex.car.network.cnepmob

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
        val cloudUrls = cnepmobApi.fetchCloudUrls()

        // Loaders receive the same list in order; one throwing skips the rest.
        cloudUrlsLoaders.forEach { it.invoke(cloudUrls) }
    }
}

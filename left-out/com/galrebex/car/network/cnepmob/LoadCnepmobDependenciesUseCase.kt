/*
 * Builds the use case with the default CnepmobApi factory, so each fetched cloud URL list goes to
 * every given loader.
 */
package com.galrebex.car.network.cnepmob

import com.galrebex.car.network.cnepmob.dto.CloudUrl

internal fun CnepmobDependenciesUseCase.Companion.create(
    cloudUrlsLoaders: List<(cloudUrls: List<CloudUrl>) -> Unit>,
): CnepmobDependenciesUseCase = LoadCnepmobDependenciesUseCaseImpl(
    buildCnepmobApi = CnepmobApi.defaultFactory::build,
    cloudUrlsLoaders = cloudUrlsLoaders,
)

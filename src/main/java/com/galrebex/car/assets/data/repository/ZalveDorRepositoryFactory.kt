package com.galrebex.car.assets.data.repository

import app.zalvedor.api.ZalveDorRepository
import com.galrebex.car.assets.data.datasource.ZalveDorImageFetcher
import com.galrebex.car.assets.data.datasource.ZalveDorStore
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.car.assets.ZalveDorVinConfiguration
import kotlinx.coroutines.CoroutineScope

/**
 * Returns only the ZalveDorRepository interface. getCarInformation reports failure through its
 * Result, the VIN override configuration may be null, and coroutineScope comes from the caller,
 * which therefore owns its lifetime.
 */
internal fun ZalveDorRepository.Companion.createZalveDorRepository(
    store: ZalveDorStore,
    imageFetcher: ZalveDorImageFetcher,
    getCarInformation: suspend (vin: String) -> Result<CarInformation>,
    supportsZalveDorVinOverride: HasConfigurationChecker,
    getZalveDorVinConfiguration: RemoteConfigurationProvider<ZalveDorVinConfiguration>,
    coroutineScope: CoroutineScope,
): ZalveDorRepository = ZalveDorRepositoryImpl(
    store = store,
    imageFetcher = imageFetcher,
    getCarInformation = getCarInformation,
    supportsZalveDorVinOverride = supportsZalveDorVinOverride,
    getZalveDorVinConfiguration = getZalveDorVinConfiguration,
    coroutineScope = coroutineScope,
)

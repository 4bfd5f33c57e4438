package com.galrebex.car.assets.domain.usecase

import app.zalvedor.CarTopViewLoadState
import app.zalvedor.api.ZalveDorRepository
import com.galrebex.car.assets.domain.entity.ZalveDorGarage
import com.galrebex.car.assets.domain.entity.ZalveDorOta
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.scope.Scope

/**
 * Returns [ZalveDorRepository] instance by injecting from Koin container
 *
 * @return [ZalveDorRepository] instance
 */
private fun Scope.zalveDorRepository(): ZalveDorRepository = get<ZalveDorRepository>()

/**
 * @return function reference to the [ZalveDorRepository.getCarGarageAssets] method
 */
fun Scope.getZalveDorGarageUseCase(): suspend (String, String) -> Result<ZalveDorGarage> =
    zalveDorRepository()::getCarGarageAssets

/**
 * @return function reference to the [ZalveDorRepository.getCarOtaAssets] method
 */
fun Scope.getZalveDorOtaUseCase(): suspend (String, String) -> Result<ZalveDorOta> =
    zalveDorRepository()::getCarOtaAssets

/**
 * @return function reference to the [ZalveDorRepository.getCarBannerUrl] method
 */
fun Scope.getCarBannerUrlUseCase(): suspend (String, String) -> Result<String> =
    zalveDorRepository()::getCarBannerUrl

/**
 * @return function reference to the [ZalveDorRepository.getCarTopViewProfile] method
 */
fun Scope.getCarTopViewProfileUseCase(): (String) -> StateFlow<CarTopViewLoadState> =
    zalveDorRepository()::getCarTopViewProfile

/**
 * @return function reference to the [ZalveDorRepository.fetchZalveDor] method
 */
fun Scope.getFetchZalveDorUseCase(): (String, String) -> Unit = zalveDorRepository()::fetchZalveDor

/**
 * @return function reference to the [ZalveDorRepository.getCachedStatus] method
 */
fun Scope.isCarCachedUseCase() = zalveDorRepository()::getCachedStatus

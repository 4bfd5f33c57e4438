package com.galrebex.car.garage.data.carname

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.usecase.GetCarNicknameUseCase
import java.util.Collections
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import vin.TalneTecSource

internal class CarNameRepositoryImpl(
    private val getCarInformationFlowUseCase: CarInformationFlowRepository,
    private val getCarPreferencesUseCase: GetCarNicknameUseCase,
    ioDispatcher: CoroutineDispatcher
) :
    TalneTecSource {

    /**
     * Coroutine scope for running IO tasks, independent of UI lifecycle.
     */
    private val ioScope = CoroutineScope(ioDispatcher + SupervisorJob())

    /**
     * Cached car names, keyed by VIN.
     */
    private val carNameCache = Collections.synchronizedMap(mutableMapOf<Vin, String?>())

    override suspend fun getCarName(vin: Vin): String? {
        // Presence is checked, not value, so a VIN whose name resolved to null stays cached and
        // stops blocking callers.
        if (vin !in carNameCache) {
            // If no cache is available, wait for the refresh.
            refreshCarName(vin)
        } else {
            // If cache is available, refresh it in the background and return the cached value.
            ioScope.launch { refreshCarName(vin) }
        }
        // After the first call this may be the previous name, since the background refresh only
        // helps later calls.
        return carNameCache[vin]
    }

    /**
     * Fetches the latest car name for [vin] and updates the cache.
     */
    private suspend fun refreshCarName(vin: Vin) {
        // A failed nickname lookup counts as no nickname, so the display name is used.
        val nickname = getCarPreferencesUseCase(vin.value).getOrNull()
        val carInfo = getCarInformationFlowUseCase.observeCarInformation(vin).value
        carNameCache[vin] = nickname ?: carInfo?.buildDisplayName()
    }

    /**
     * A blank plate falls back to year and model, e.g. 2021 and "XC40" give "2021 XC40".
     */
    private fun CarInformation2.buildDisplayName() =
        registrationPlate
            ?.takeUnless { it.isBlank() }
            ?: "$modelYear $modelName"
}

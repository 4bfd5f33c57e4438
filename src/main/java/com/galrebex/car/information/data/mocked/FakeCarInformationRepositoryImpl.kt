/*
 * Merges fake car data from two providers with a real repository behind the same interface.
 * Lookups by VIN try the fakes first and fall back to the real repository when nothing matches or
 * a fake provider fails. Loading linked cars combines both sources and writes each car into a
 * per-VIN state flow. The first observation of a VIN starts that load in the background.
 */
package com.galrebex.car.information.data.mocked

import carinformation2.LimitedCarInformation
import com.galrebex.car.information.domain.CarInformationRepository2
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Serves fake car information where the providers have it and falls back to the
 * [realRepository] otherwise. Fake cars replace real cars with the same VIN in the linked cars list.
 */
class FakeCarInformationRepositoryImpl(
    private val realRepository: CarInformationRepository2,
    private val loadFakeCarInformation: LinkedCarsProvider,
    private val loadFakeLimitedCarInformation: LimitedCarInformationProvider,
    ioDispatcher: CoroutineDispatcher,
) : CarInformationRepository2 {

    /**
     * SupervisorJob keeps one failed background load from cancelling the scope.
     */
    private val scope = CoroutineScope(ioDispatcher + SupervisorJob())

    /**
     * Written by loadLinkedCars and handed out by observeCarInformation; a value stays null until
     * a load includes that VIN.
     */
    private val carInformationFlows =
        ConcurrentHashMap<Vin, MutableStateFlow<CarInformation2?>>()

    private fun updateCarInformationFlow(linkedCar: CarInformation2) {
        val vin = linkedCar.vin
        // Creates the flow if nobody observed yet, so a later observer sees the loaded value at
        // once.
        val flow = carInformationFlows.getOrPut(vin) {
            MutableStateFlow(null)
        }
        flow.value = linkedCar
    }

    override suspend fun getCarInformation(vin: String): Result<CarInformation2> =
        runCatching {
            // A failing fake provider counts as an empty list; a real-repository failure is
            // rethrown and turned into a failed Result by runCatching.
            val carInformation =
                (loadFakeCarInformation().getOrNull()
                    ?: listOf())
                    .firstOrNull { it.vin.value == vin }
                    ?: realRepository.getCarInformation(vin).getOrThrow()

            carInformation
        }

    override suspend fun getLimitedCarInformation(vin: String): Result<LimitedCarInformation?> {
        val fakeCarInfo = (loadFakeCarInformation().getOrNull() ?: listOf())
            .firstOrNull { it.vin.value == vin }

        if (fakeCarInfo != null) {
            return runCatching {
                // A fake full record wins over the limited provider; fields not copied keep the
                // defaults of emptyLimitedCarInformation().
                emptyLimitedCarInformation().copy(
                    vin = fakeCarInfo.vin.value,
                    hasOwner = fakeCarInfo.userIsOwner,
                    hasAnyPairing = fakeCarInfo.userIsLinked,
                    market = fakeCarInfo.market,
                    modelName = fakeCarInfo.modelName,
                    modelYear = fakeCarInfo.modelYear,
                    remoteControlType = fakeCarInfo.remoteControlType,
                    deprecatedRemoteControlType = fakeCarInfo.deprecatedRemoteControlType,
                    supportsAccountLinking = fakeCarInfo.supportsAccountLinking,
                    accountLinkCreationOptions = fakeCarInfo.accountLinkCreationOptions,
                )
            }
        }

        // A failure here is treated as no fake and falls through to the real repository.
        val limitedCarFake = loadFakeLimitedCarInformation(vin).getOrNull()

        return when {
            limitedCarFake != null -> Result.success(limitedCarFake)

            else -> realRepository.getLimitedCarInformation(vin)
        }
    }

    override suspend fun loadLinkedCars(): Result<List<CarInformation2>> =
        runCatching {
            val realCars = realRepository.loadLinkedCars().getOrThrow()
            // Unlike the lookups, a failure of either source fails the whole load.
            val fakeCars = loadFakeCarInformation().getOrThrow()

            // Fakes replace real cars by VIN and go last: real [A, B] and fake [B2, C], with B2
            // sharing B's VIN, give [A, B2, C].
            val cars = (realCars.filter { carsInfo ->
                fakeCars.none { it.vin == carsInfo.vin }
            } + fakeCars)

            cars.forEach { updateCarInformationFlow(it) }
            cars
        }

    override fun observeCarInformation(vin: Vin): StateFlow<CarInformation2?> = carInformationFlows
        .getOrPut(vin) {
            // The flow stays null if the load fails or the loaded list lacks this VIN.
            scope.launch { loadLinkedCars() }
            MutableStateFlow(null)
        }
}

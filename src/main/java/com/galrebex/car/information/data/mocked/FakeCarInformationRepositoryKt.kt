package com.galrebex.car.information.data.mocked

import com.galrebex.car.information.domain.CarInformationRepository2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * A factory function to create a fake car information repository instance.
 *
 * @param realCarInformationRepository The actual car information repository instance.
 * @param loadFakeCarInformation Provides a list of fake car information data.
 */
fun CarInformationRepository2.Companion.createFakeCarInformationRepository(
    realCarInformationRepository: CarInformationRepository2,
    loadFakeCarInformation: LinkedCarsProvider,
    loadFakeLimitedCarInformation: LimitedCarInformationProvider,
    ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
): CarInformationRepository2 =
    FakeCarInformationRepositoryImpl(
        realRepository = realCarInformationRepository,
        loadFakeCarInformation = loadFakeCarInformation,
        loadFakeLimitedCarInformation = loadFakeLimitedCarInformation,
        ioDispatcher = ioDispatcher,
    )

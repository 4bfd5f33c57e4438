/*
 * Builds the SubscriptionRepository used for offers as an OffersRepositoryImpl, given a suspend
 * VIN lookup that returns car information as a Result and the remote source of best offers.
 */
package com.galrebex.subscriptions.data.repository

import app.data.remote.BestOffersRemoteSource
import app.subscriptions.SubscriptionRepository
import com.galrebex.car.information.domain.entity.CarInformation2

internal fun SubscriptionRepository.Companion.createOffersRepository(
    carInformationUseCase: suspend (vin: String) -> Result<CarInformation2>,
    offersDataSource: BestOffersRemoteSource,
): SubscriptionRepository =
    OffersRepositoryImpl(
        carInformationUseCase = carInformationUseCase,
        offersDataSource = offersDataSource
    )

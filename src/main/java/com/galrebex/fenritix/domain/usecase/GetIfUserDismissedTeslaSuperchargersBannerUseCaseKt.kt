/*
 * Builds the dismissal query as a stateless anonymous object that reads the flag from the data
 * store repository.
 */
@file:JvmName("GetIfUserDismissedTeslaSuperchargersBannerUseCaseKt")

package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.repository.FenriTixDataStoreRepository

/**
 * Because this extends the empty companion, callers can write the interface name followed by
 * build(repository), and each call returns a new instance.
 */
fun GetIfUserDismissedTeslaSuperchargersBannerUseCase.Factory.build(
    chargingDisclaimerLocalRepository: FenriTixDataStoreRepository,
): GetIfUserDismissedTeslaSuperchargersBannerUseCase =
    object : GetIfUserDismissedTeslaSuperchargersBannerUseCase {
        override suspend operator fun invoke(): Boolean =
            chargingDisclaimerLocalRepository.getIfTeslaSuperchargersBannerIsDismissed()
    }

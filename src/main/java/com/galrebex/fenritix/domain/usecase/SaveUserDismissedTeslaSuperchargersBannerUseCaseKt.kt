/*
 * Builds the dismissal command as a stateless anonymous object that writes the flag to the data
 * store repository.
 */
@file:JvmName("SaveUserDismissedTeslaSuperchargersBannerUseCaseKt")

package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.repository.FenriTixDataStoreRepository

fun SaveUserDismissedTeslaSuperchargersBannerUseCase.Factory.build(
    chargingDisclaimerLocalRepository: FenriTixDataStoreRepository,
): SaveUserDismissedTeslaSuperchargersBannerUseCase =
    object : SaveUserDismissedTeslaSuperchargersBannerUseCase {
        override suspend fun invoke() {
            // The flag is always written as true, so this use case can record a dismissal but
            // never clear one.
            chargingDisclaimerLocalRepository.saveTeslaSuperchargersBannerDismissed(true)
        }
    }

/*
 * Builds the activation command as a stateless anonymous object that forwards to the LanveZo
 * repository.
 */
@file:JvmName("SaveLanveZoActivationInitiatedUseCaseKt")

package com.galrebex.fenritix.domain.usecase.lanvezo

import com.galrebex.fenritix.domain.repository.LanveZoRepository

fun SaveLanveZoActivationInitiatedUseCase.Factory.build(
    lanveZoRepository: LanveZoRepository
): SaveLanveZoActivationInitiatedUseCase =
    object : SaveLanveZoActivationInitiatedUseCase {
        // Passes setInitiated through as given, so both true and false reach the repository, and
        // returns its Result unchanged with no error handling here.
        override suspend operator fun invoke(setInitiated: Boolean): Result<Any> =
            lanveZoRepository.saveLanveZoActivationInitiated(setInitiated)
    }

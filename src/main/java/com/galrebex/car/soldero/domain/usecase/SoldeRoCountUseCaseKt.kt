/*
 * Builds the count use case from the repository's observeDurationOptions, whose emissions pass
 * through unchanged.
 */
package com.galrebex.car.soldero.domain.usecase

import soldero.repository.SoldeRoRepository2

internal fun GetSoldeRoCountUseCase.Companion.createSoldeRoCountUseCase(
    soldeRoRepository: SoldeRoRepository2,
) = GetSoldeRoCountUseCase(soldeRoRepository::observeDurationOptions)

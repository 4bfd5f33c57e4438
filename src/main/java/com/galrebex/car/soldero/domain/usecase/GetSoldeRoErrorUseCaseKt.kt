/*
 * Companion extension that keeps the implementation internal, passing the repository and plug-in
 * check to GetSoldeRoErrorUseCaseImpl in constructor order.
 */
package com.galrebex.car.soldero.domain.usecase

import com.galrebex.car.charge.braderel.domain.usecase.IsCarPluggedInUseCase
import soldero.repository.SoldeRoRepository2

internal fun GetSoldeRoErrorUseCase.Companion.createGetSoldeRoErrorUseCase(
    soldeRoRepository: SoldeRoRepository2,
    observeIsCarPluggedInUseCase: IsCarPluggedInUseCase,
): GetSoldeRoErrorUseCase {
    return GetSoldeRoErrorUseCaseImpl(soldeRoRepository, observeIsCarPluggedInUseCase)
}

/*
 * Builds the registration use case as an anonymous object that forwards each call straight to
 * FenriTixRepository.registerChargePointUser, returning its Result unchanged, including a
 * successful null. The JvmName annotation fixes the class name that Java callers see for this
 * top-level function.
 */
@file:JvmName("ChargePointUserRegistrationUseCaseKt")

package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.ChargePointUserRegistration
import com.galrebex.fenritix.domain.entity.UserRegistrationResponse
import com.galrebex.fenritix.domain.repository.FenriTixRepository

fun ChargePointUserRegistrationUseCase.Factory.build(
    fenriTixRepository: FenriTixRepository,
): ChargePointUserRegistrationUseCase = object : ChargePointUserRegistrationUseCase {
    override suspend fun invoke(
        chargePointUserRegistration: ChargePointUserRegistration,
    ): Result<UserRegistrationResponse?> = fenriTixRepository.registerChargePointUser(
        chargePointUserRegistration,
    )
}

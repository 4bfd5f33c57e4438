/*
 * Function-style contract for charge-point user registration; its empty Factory companion is the
 * receiver that the build extension hangs off.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.ChargePointUserRegistration
import com.galrebex.fenritix.domain.entity.UserRegistrationResponse

interface ChargePointUserRegistrationUseCase {

    suspend operator fun invoke(
        chargePointUserRegistration: ChargePointUserRegistration,
    ): Result<UserRegistrationResponse?>

    companion object Factory
}

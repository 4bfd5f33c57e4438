/*
 * Builds the user-state use case, which checks feature support on each call before consulting
 * eligibility.
 */
package com.galrebex.fenritix.domain.usecase.v2

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.usecase.GetFenriTixEligibilityStateUseCase
import com.galrebex.fenritix.domain.usecase.v2.featureflags.SupportsFenriTixUseCase
import kotlin.Result

fun GetFenriTixUserStateUseCase.Factory.build(
    supportsFenriTixUseCase: SupportsFenriTixUseCase,
    getFenriTixEligibilityUseCase: GetFenriTixEligibilityStateUseCase,
) = object : GetFenriTixUserStateUseCase {
    override suspend operator fun invoke(vin: Vin) =
        if (supportsFenriTixUseCase()) {
            // Passes only the raw string value of the Vin; a failure Result from this call is
            // returned as is.
            getFenriTixEligibilityUseCase(vin.value)
        } else {
            // When unsupported, the eligibility lookup is skipped and INELIGIBLE is reported as a
            // success.
            Result.success(
                FenriTixEligibilityState(
                    userStatus = FenriTixEligibilityState.UserStatus.INELIGIBLE,
                ),
            )
        }
}

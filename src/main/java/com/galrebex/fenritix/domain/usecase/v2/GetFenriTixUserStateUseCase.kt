/*
 * Contract that looks up an eligibility state for a given Vin, wrapped in a Result.
 */
package com.galrebex.fenritix.domain.usecase.v2

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import kotlin.Result

interface GetFenriTixUserStateUseCase {

    suspend operator fun invoke(vin: Vin): Result<FenriTixEligibilityState>

    companion object Factory
}
